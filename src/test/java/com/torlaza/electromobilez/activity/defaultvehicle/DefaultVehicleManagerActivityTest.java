/*
 * Takes DefaultVehicleManagerActivity through listing, deleting and choosing a default vehicle,
 * with vehicle 2 passed in as the current one. The helpers find rows through view holders at
 * adapter positions, and they find those positions by vehicle id in the activity's vehicleList.
 * The test therefore waits until every vehicle has a laid-out row before it looks any row up.
 * Deleting vehicle 3 goes through a confirmation dialog and is checked against the activity's own
 * list. Tapping vehicle 1 must send "1" to ObserverManager listeners, toast and finish the
 * activity.
 */
package com.torlaza.electromobilez.activity.defaultvehicle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.message.ObserverListener;
import com.torlaza.electromobilez.message.ObserverManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultVehicleManagerActivityTest {

    @Test
    public void listsChecksCurrentDeletesLocallyAndSetsDefault() {
        TestEnv.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DefaultVehicleManagerActivity.class)
                .putExtra("VehicleId", "2");
        DefaultVehicleManagerActivity activity = Robolectric.buildActivity(DefaultVehicleManagerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.manager_recycclerview);
        // Requiring the child count to equal the list size ensures that each position used below
        // has a bound holder; findViewHolderForAdapterPosition returns null for a row that is not
        // laid out.
        TestEnv.waitFor(() -> activity.vehicleList.size() >= 3 && list.getChildCount() == activity.vehicleList.size());
        assertFalse(checkBox(list, indexOf(activity, 1)).isChecked());
        // The "VehicleId" extra "2" makes vehicle 2 the one whose box is checked.
        assertTrue(checkBox(list, indexOf(activity, 2)).isChecked());

        int size = activity.vehicleList.size();
        list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        row(list, indexOf(activity, 3)).findViewById(R.id.manager_item_del).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any posted work from the confirmation before the list size
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(size - 1, activity.vehicleList.size());
        // After the removal no entry has id 3, so indexOf falls through to -1.
        assertEquals(-1, indexOf(activity, 3));

        List<String> heard = new ArrayList<>();
        // The listener collects every message it receives, and it is removed after the first one
        // so that it does not stay registered beyond this test.
        ObserverListener listener = heard::add;
        ObserverManager.getInstance().add(listener);
        row(list, indexOf(activity, 1)).performClick();
        TestEnv.waitFor(() -> !heard.isEmpty());
        ObserverManager.getInstance().remove(listener);
        // The message is the new default vehicle's id as a string.
        assertEquals("1", heard.get(0));
        assertEquals("设置成功", TestEnv.latestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Scans vehicleList in order and returns the position of the first vehicle whose id matches,
     * or -1 if none does.
     */
    private static int indexOf(DefaultVehicleManagerActivity activity, int vehicleId) {
        for (int i = 0; i < activity.vehicleList.size(); i++) {
            if (activity.vehicleList.get(i).getVehicleId() == vehicleId) return i;
        }
        return -1;
    }

    /**
     * Throws a NullPointerException when the position has no laid-out holder, including -1.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static CheckBox checkBox(RecyclerView list, int position) {
        return row(list, position).findViewById(R.id.manager_item_checkbox);
    }
}
