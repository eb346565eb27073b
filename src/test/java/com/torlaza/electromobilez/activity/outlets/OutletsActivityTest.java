/*
 * Checks the outlets list: the first page of 10 loads, and a refresh empties the list at once and
 * then refills it. A refresh that fails on an expired token shows the login toast, stops the
 * spinner and leaves no row showing outlet data. Refresh is driven by calling the screen's private
 * listener, read through reflection.
 */
package com.torlaza.electromobilez.activity.outlets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class OutletsActivityTest {

    @Test
    public void listsTheFirstPageAndRefreshesIt() throws Exception {
        TestEnv.login("13800000001", "123456");
        OutletsActivity activity = Robolectric.buildActivity(OutletsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.outlets_list_recycclerview);
        TestEnv.waitFor(() -> activity.outletsList.size() == 10 && list.getChildCount() > 0);
        assertEquals("南宁市兴宁区电动车登记服务点（1）", ((TextView) list.getChildAt(0).findViewById(R.id.outlets_name)).getText().toString());

        // The listener is a private field read by its name, so renaming it breaks this test.
        Field field = OutletsActivity.class.getDeclaredField("onRefreshListener");
        field.setAccessible(true);
        SwipeRefreshLayout.OnRefreshListener refresh = (SwipeRefreshLayout.OnRefreshListener) field.get(activity);
        activity.swipeRefreshLayout.setRefreshing(true);
        refresh.onRefresh();
        // The list is cleared synchronously, before the server answers.
        assertEquals(0, activity.outletsList.size());
        list.scrollBy(0, 200); // scrolled before the answer: no stale row is bound
        TestEnv.waitFor(() -> activity.outletsList.size() == 10 && !activity.swipeRefreshLayout.isRefreshing());

        // a refresh that fails stops the spinner and leaves no stale row
        PrefsUtils.saveCfg(activity, "userToken", "expired");
        activity.swipeRefreshLayout.setRefreshing(true);
        refresh.onRefresh();
        TestEnv.waitFor(() -> "登录已失效，请重新登录".equals(TestEnv.latestToast()));
        assertFalse(activity.swipeRefreshLayout.isRefreshing());
        // The first child no longer has an outlets_name view, so no outlet row is left bound.
        assertNull(list.getChildAt(0).findViewById(R.id.outlets_name));
    }
}
