/*
 * Opens IncompletedActivity for filing 3 and checks the filing-code line, that the filled-fields
 * text contains the brand line, and that the missing-fields text ends with the vehicle-photo
 * entry.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IncompletedActivityTest {

    /** Seeded filing 3: vehicle fields entered, no photos, no vehicle code yet. */
    @Test
    public void showsRandomCodeWithFilledAndMissingFields() {
        TestEnv.login("13800000001", "123456");
        IncompletedActivity a = Robolectric.buildActivity(IncompletedActivity.class,
                new Intent().putExtra("id", 3)).setup().get();
        // The code text is empty until the server answers, so the test waits for it before any
        // assertion.
        TestEnv.waitFor(() -> a.tvRandomCode.getText().length() > 0);
        assertEquals("备案码:T5W9C4", a.tvRandomCode.getText().toString());
        assertTrue(a.tvFilled.getText().toString().contains("\n车辆品牌:台铃\n"));
        assertTrue(a.tvMissing.getText().toString().endsWith("\n车辆照片"));
    }
}
