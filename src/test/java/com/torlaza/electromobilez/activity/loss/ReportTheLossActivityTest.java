/*
 * Drives the report-the-loss form through each of its seven inputs, using the screen's own
 * dialogs, pickers and the address activity's result. One test checks that each press of OK names
 * the first field still empty, filling the fields one by one. The other fills them all, submits,
 * and then opens the loss-record list to find the new record at the top. The EMPTY index doubles
 * as the step number that fill() uses, so the order of EMPTY and the switch cases must match.
 */
package com.torlaza.electromobilez.activity.loss;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportTheLossActivityTest {

    /**
     * The messages appear in the order the screen validates its fields; index i is also the fill()
     * step for the field named by that message.
     */
    private static final String[] EMPTY = {"请选择挂失车辆", "请选择挂失类型", "请选择丢失时间", "请选择丢失地点",
            "请输入挂失人", "请输入联系电话", "请输入情况说明"};

    private ReportTheLossActivity activity;

    @Before
    public void setUp() {
        // Owner B has no seeded loss records, so the newest record listed is this test's.
        TestEnv.login("13800000002", "123456");
        activity = Robolectric.buildActivity(ReportTheLossActivity.class).setup().get();
    }

    @Test
    public void reportOkNamesTheFirstEmptyField() {
        // On step n, fields 0 to n-1 are filled, so OK must name field n. For example, at step 2
        // the vehicle and type are set and the date message is expected.
        for (int step = 0; step < EMPTY.length; step++) {
            click(R.id.report_loss_ok);
            assertEquals(EMPTY[step], TestEnv.latestToast());
            fill(step);
        }
    }

    @Test
    public void reportIsStoredAndListedAsPending() {
        for (int step = 0; step < EMPTY.length; step++) {
            // All seven steps run before the single submit, so no validation toast should appear.
            fill(step);
        }
        click(R.id.report_loss_ok);
        // Only after the activity finishes is the success toast checked.
        TestEnv.waitFor(activity::isFinishing);
        assertEquals("挂失成功", TestEnv.latestToast());

        // A fresh list screen is built so that it loads from the server, including the record just
        // stored.
        LossRecordActivity records = Robolectric.buildActivity(LossRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.loss_record_recyclerview);
        TestEnv.waitFor(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.loss_point) != null);
        // The address text comes from the result injected in fill() step 3, which shows the value
        // was carried through to the stored record.
        assertEquals("丢失地点：民族大道口", text(list.getChildAt(0), R.id.loss_point));
        assertEquals("【待审核】", text(list.getChildAt(0), R.id.loss_type));
    }

    /** Fills the field that EMPTY[step] names, through the screen's own pickers. */
    private void fill(int step) {
        // Steps 0 to 3 go through dialogs or another activity. Steps 4 to 6 are plain text fields.
        switch (step) {
            case 0:
                click(R.id.report_loss_vehicle_fl);
                // The vehicle list dialog is only waited for here, because its items appear after
                // the vehicle query answers.
                TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
                pick(0);
                break;
            case 1:
                click(R.id.report_loss_type_fl);
                // Position 1 of the type list must be the type asserted on the next line;
                // reordering the list breaks this.
                pick(1);
                assertEquals("电池挂失", text(activity.getWindow().getDecorView(), R.id.report_loss_type_tv));
                break;
            case 2:
                click(R.id.report_loss_date_fl);
                // Both dialogs are accepted with their preset values, so the date and time are
                // whatever the pickers start at.
                ok(); // the day, then the time
                ok();
                break;
            case 3:
                click(R.id.report_loss_address_fl);
                // AddressActivity is not run. Its result is handed back directly with an address
                // and a "lng,lat"-style location string.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(AddressActivity.class.getName(), started.getComponent().getClassName());
                shadowOf(activity).receiveResult(started, Activity.RESULT_OK,
                        new Intent().putExtra("address", "民族大道口").putExtra("location", "108.3669,22.817"));
                break;
            default:
                // ids[step - 4] maps step 4 to the name, 5 to the contact phone and 6 to the
                // remark. Only step 5 gets the phone number; the other two get the name text.
                int[] ids = {R.id.report_loss_name_et, R.id.report_loss_contact_et, R.id.report_loss_remark_et};
                ((EditText) activity.findViewById(ids[step - 4])).setText(step == 5 ? "13800000002" : "李娜");
        }
    }

    /** Butter Knife's debouncing drops clicks until the main looper runs again. */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cast targets the platform AlertDialog, the base of the platform date and time pickers,
     * while pick() casts to the support AlertDialog.
     */
    private static void ok() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The item is clicked with a null view and no looper idle follows, so any work the selection
     * posts runs at the next click().
     */
    private static void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    /**
     * Takes any parent view, so it serves both the decor view and a list row.
     */
    private static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
