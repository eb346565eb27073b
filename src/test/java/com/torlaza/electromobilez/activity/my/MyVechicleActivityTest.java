/*
 * Covers the owner's vehicle list: a vehicle with no device is bound through the web service
 * first, then the screen lists it alongside the seeded ones. Row taps open the filing screen that
 * matches each vehicle. Long presses refuse to delete a vehicle with a device and delete one
 * without a device after confirmation. Rows are found by terminal id through indexOf, and row()
 * needs every row to be laid out, which the waits ensure.
 */
package com.torlaza.electromobilez.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.filing.IncompletedActivity;
import com.torlaza.electromobilez.activity.filing.ShowManagerFilingVehicleActivity;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyVechicleActivityTest {

    @Test
    public void listsOpensFilingScreensAndDeletesOnlyVehiclesWithoutDevice() {
        TestEnv.login("13800000001", "123456");
        Map<String, String> map = new HashMap<>();
        map.put("UserId", "1001");
        map.put("VehicleCode", "D9");
        // The binding is made directly through the service store, and blockingFirst returns only
        // after the call answers, so the list loaded next includes D9.
        NetWorkForWebService.getInstance().mServiceStore.bindingVehicle("BindingVehicle",
                Node.getRequestParams("BindingVehicle", map, "")).blockingFirst();
        ActivityController<MyVechicleActivity> controller = Robolectric.buildActivity(MyVechicleActivity.class).setup();
        MyVechicleActivity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.my_recycclerview);
        refresh(controller);
        // Waiting until the child count equals the list size means every row is laid out, so row()
        // does not get a null view holder.
        TestEnv.waitFor(() -> indexOf(activity, "D9") > 0 && list.getChildCount() == activity.list.size());

        row(list, indexOf(activity, "865001000000001")).performClick();
        Intent filed = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowManagerFilingVehicleActivity.class.getName(), filed.getComponent().getClassName());
        // A vehicle with a device opens the filed-vehicle screen with id 1.
        assertEquals(1, filed.getIntExtra("id", 0));
        // The first vehicle whose terminal id equals the empty string opens the incomplete-filing
        // screen with id 3.
        row(list, indexOf(activity, "")).performClick();
        Intent incomplete = shadowOf(activity).getNextStartedActivity();
        assertEquals(IncompletedActivity.class.getName(), incomplete.getComponent().getClassName());
        assertEquals(3, incomplete.getIntExtra("id", 0));

        row(list, indexOf(activity, "865001000000001")).performLongClick();
        assertEquals("该车辆已绑定定位设备，无法删除", TestEnv.latestToast());
        // D9 has no device, so a long press asks for confirmation instead of refusing.
        row(list, indexOf(activity, "D9")).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(() -> indexOf(activity, "D9") < 0);
        // A second reload shows that D9 is gone from the server as well, not just from the local
        // list.
        refresh(controller);
        TestEnv.waitFor(() -> !activity.swipeRefreshLayout.isRefreshing());
        assertEquals(-1, indexOf(activity, "D9"));
        assertFalse(activity.list.isEmpty());
    }

    private static void refresh(ActivityController<MyVechicleActivity> controller) {
        // Reports window focus to the activity, which this test uses to reload the list. The main
        // looper clock then advances 100 ms so delayed work runs.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Returns the first position whose terminal id equals the given one, or -1. A null terminal id
     * never matches.
     */
    private static int indexOf(MyVechicleActivity activity, String terminalId) {
        for (int i = 0; i < activity.list.size(); i++) {
            VehicleInfo.DataBean v = activity.list.get(i);
            if (terminalId.equals(v.getTerminalId())) return i;
        }
        return -1;
    }

    private static android.view.View row(RecyclerView list, int position) {
        // Returns null's itemView, and throws, if the position is not laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
