/*
 * Exercises SettingActivity for vehicle 2 of an owner account. One ordered test covers several
 * steps: while the cross-domain switch is off, the range row starts nothing; turning the switch on
 * shows a success toast; the row then opens RangeSettingActivity with a placeholder address; a
 * chosen fence is delivered back as a result. A second activity instance finally reads the saved
 * fence. open() waits until the center text view is filled, which marks the activity's initial
 * load as finished.
 */
package com.torlaza.electromobilez.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.range.RangeSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void switchFlipsTheStoredValueRangeNeedsItAndAChosenFenceIsSavedAndReadBack() {
        SettingActivity activity = open();
        SwitchButton crossDomain = activity.findViewById(R.id.cross_domain_switch);
        // The switch starts unchecked, so the range row click below must not start any screen.
        assertFalse(crossDomain.isChecked());
        activity.findViewById(R.id.alarm_setting_range_fl).performClick();
        // Runs the click's posted work first, so the null check covers anything the click queued.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        crossDomain.performClick();
        // The switch change is confirmed by a toast, which is awaited before the checked state is
        // asserted.
        TestEnv.waitFor(() -> "设置成功".equals(TestEnv.latestToast()));
        assertTrue(crossDomain.isChecked());

        activity.findViewById(R.id.alarm_setting_range_fl).performClick();
        TestEnv.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent range = shadowOf(activity).getNextStartedActivity();
        assertEquals(RangeSettingActivity.class.getName(), range.getComponent().getClassName());
        // With no fence saved yet, the address extra carries the placeholder text.
        assertEquals("区域中心位置：暂无区域中心位置", range.getStringExtra("address"));

        // Clears earlier toasts, so the next wait can only be satisfied by the toast from saving
        // the fence.
        ShadowToast.reset();
        Intent chosen = new Intent().putExtra("radius", 300).putExtra("lat", 22.82).putExtra("lng", 108.37)
                .putExtra("address", "南宁市青秀区民族大道");
        // Delivers the fence as the result of the range request. The center text updates at once,
        // while the save is confirmed later by a toast.
        shadowOf(activity).receiveResult(range, Activity.RESULT_OK, chosen);
        assertEquals("南宁市青秀区民族大道", ((TextView) activity.findViewById(R.id.alarm_range_center_tv)).getText().toString());
        TestEnv.waitFor(() -> "设置成功".equals(TestEnv.latestToast()));

        // A fresh instance shows the fence was stored and read back, not just kept in the first
        // activity's fields.
        SettingActivity again = open();
        again.findViewById(R.id.alarm_setting_range_fl).performClick();
        TestEnv.waitFor(() -> shadowOf(again).peekNextStartedActivity() != null);
        Intent readBack = shadowOf(again).getNextStartedActivity();
        assertEquals(300, readBack.getIntExtra("radius", 0));
        assertEquals(22.82, readBack.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(108.37, readBack.getDoubleExtra("lng", 0), 1e-9);
    }

    private static SettingActivity open() {
        TestEnv.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class).putExtra("VehicleId", "2");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        // The center text stays empty until the settings have loaded, so any non-empty text means
        // loading is done.
        TestEnv.waitFor(() -> ((TextView) activity.findViewById(R.id.alarm_range_center_tv)).getText().length() > 0);
        return activity;
    }
}
