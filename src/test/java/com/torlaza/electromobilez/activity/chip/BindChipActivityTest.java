/*
 * Robolectric test of the chip binding form, logged in as a staff account with the plate passed as
 * vehicleCode. Empty chip, phone and plate are reported in that order, then a malformed phone, and
 * none of these starts a screen. A valid form binds, shows a success toast, finishes and opens
 * SearchUserActivity.
 */
package com.torlaza.electromobilez.activity.chip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.search.SearchUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindChipActivityTest {

    @Test
    public void checksRunInOrderAndABindOpensSearch() {
        TestEnv.login("staff01", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindChipActivity.class).putExtra("vehicleCode", "桂A10004");
        BindChipActivity activity = Robolectric.buildActivity(BindChipActivity.class, intent).setup().get();
        // The plate extra pre-fills its field; the test reads the activity's view fields directly.
        assertEquals("桂A10004", activity.vehicleCodeEt.getText().toString());

        // The toast shows only the first failing check: with both chip and phone empty, only the
        // chip is reported.
        assertEquals("芯片ID不能为空", complete(activity, "", "", "桂A10004"));
        assertEquals("手机号不能为空", complete(activity, "CHIP9004", "", "桂A10004"));
        assertEquals("车牌号不能为空", complete(activity, "CHIP9004", "13800000002", ""));
        // A 7-digit phone passes the empty checks and fails the format check.
        assertEquals("手机号有误", complete(activity, "CHIP9004", "1380000", "桂A10004"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        complete(activity, "CHIP9004", "13800000002", "桂A10004");
        TestEnv.waitFor(activity::isFinishing);
        assertEquals("绑定成功", TestEnv.latestToast());
        assertEquals(SearchUserActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets all three fields, clicks complete and idles the looper so the toast gets shown. It
     * returns the latest toast, which would still be an earlier one if this click shows none.
     */
    private static String complete(BindChipActivity activity, String chip, String phone, String vehicleCode) {
        activity.chipIDEt.setText(chip);
        activity.phoneEt.setText(phone);
        activity.vehicleCodeEt.setText(vehicleCode);
        activity.findViewById(R.id.bind_chip_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return TestEnv.latestToast();
    }
}
