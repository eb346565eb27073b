/*
 * Robolectric test that logs in, opens DataActivity for vehicle "2" and checks its two tab titles,
 * the plate and monthly alarm-count texts, the first tab's margin and the alarm list's item count.
 * The plate and count texts are empty when setup() returns, so each is awaited before it is
 * compared.
 */
package com.torlaza.electromobilez.activity.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataActivityTest {

    @Test
    public void bothTabsAreFilledForTheVehicle() {
        TestEnv.login("13800000001", "123456");
        // The activity reads the vehicle id as a string from the "VehicleId" extra; the expected
        // plate and the count of 3 belong to that vehicle.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataActivity.class).putExtra("VehicleId", "2");
        DataActivity activity = Robolectric.buildActivity(DataActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.data_tablayout);
        assertEquals("报警数据", tabs.getTabAt(0).getText());
        assertEquals("行驶数据", tabs.getTabAt(1).getText());

        TextView code = activity.findViewById(R.id.vehicle_code_tv);
        // Any non-empty text counts as loaded, so the exact value is compared only after the wait.
        TestEnv.waitFor(() -> code.getText().length() > 0);
        assertEquals("车牌号：桂A10002", code.getText().toString());
        TextView num = activity.findViewById(R.id.alarm_data_num);
        TestEnv.waitFor(() -> num.getText().length() > 0);
        assertEquals("本月报警3条", num.getText().toString());
        // setIndicator (posted) has given the tab views their margins through TabLayout's mTabStrip
        View firstTab = ((ViewGroup) tabs.getChildAt(0)).getChildAt(0);
        // A left margin above zero shows that the posted indicator setup has already run.
        assertTrue(((ViewGroup.MarginLayoutParams) firstTab.getLayoutParams()).leftMargin > 0);
        // Three rows, matching the count given in the alarm-number text above.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.alarm_data_recyclerview)).getAdapter().getItemCount());
    }
}
