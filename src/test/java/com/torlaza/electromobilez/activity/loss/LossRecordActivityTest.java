/*
 * Checks that tapping the first row of the loss-record list opens the detail screen with that
 * row's record attached. The test logs in as an owner who has seeded loss records and builds the
 * list screen. Once a bound row is present it clicks it and inspects the intent the activity
 * started.
 */
package com.torlaza.electromobilez.activity.loss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.bean.LossRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LossRecordActivityTest {

    @Test
    public void tapOnARecordOpensItsDetail() {
        TestEnv.login("13800000001", "123456");
        LossRecordActivity activity = Robolectric.buildActivity(LossRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.loss_record_recyclerview);
        // The condition needs a child that carries the loss_point view, not just any child, so the
        // click below lands on a bound record row.
        TestEnv.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.loss_point) != null);

        list.getChildAt(0).performClick();
        // Robolectric records started activities instead of launching them, so the intent is read
        // back and not run.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LossDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The record travels as a Serializable extra under "data"; the cast throws
        // ClassCastException if another type is stored there.
        LossRecord.DataBean record = (LossRecord.DataBean) intent.getSerializableExtra("data");
        assertEquals("桂A10001", record.getVehicleCode());
    }
}
