/*
 * Fills the staff screen for filing a vehicle not yet entered: server-supplied choice lists, a
 * purchase date picker, eight text fields and eight photos. It then submits and expects chip
 * binding to open. It relies on VehicleEnteredActivityTest for photo upload, submission and text
 * reading, and it idles the main looper before clicks so the shared click debounce lets them
 * through.
 */
package com.torlaza.electromobilez.activity.manager;

import static com.torlaza.electromobilez.activity.manager.VehicleEnteredActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VehicleNotEnteredActivityTest {

    private VehicleNotEnteredActivity activity;

    /** Runs what the clicks posted, so Butter Knife's shared click debounce is open for the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenAndTypedVehicleIsFiledAsNewThenChipBindingOpens() throws Exception {
        TestEnv.login("staff01", "123456");
        activity = Robolectric.buildActivity(VehicleNotEnteredActivity.class).setup().get();
        // Submitting the empty form first names the vehicle type as missing.
        activity.findViewById(R.id.no_entered_btn_filing_complete).performClick();
        assertEquals("车辆类型不能为空", TestEnv.latestToast());

        // The second argument is a list position. For example, type 2, brand 0, colour 1 and
        // credential 0 give the texts joined in the assertion below.
        choose(R.id.no_entered_filing_vehicle_type, 2);
        choose(R.id.no_entered_filing_vehicle_brand, 0);
        choose(R.id.no_entered_filing_vehicle_color, 1);
        choose(R.id.filing_user_credential_fl, 0);
        assertEquals("电动摩托车 雅迪 白色 身份证", text(activity, R.id.no_entered_filing_vehicle_type_tv) + " "
                + text(activity, R.id.no_entered_filing_vehicle_brand_tv) + " "
                + text(activity, R.id.no_entered_filing_vehicle_color_tv) + " "
                + text(activity, R.id.no_entered_filing_user_credential_tv));
        activity.findViewById(R.id.no_entered_filing_vehicle_purchasing_date).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()),
                text(activity, R.id.no_entered_filing_vehicle_purchasing_date_tv));

        int[] edits = {R.id.no_entered_filing_vehicle_num_et, R.id.no_entered_filing_vehicle_machine_num_et,
                R.id.no_entered_filing_vehicle_vin_num_et, R.id.no_entered_filing_vehicle_price_et, R.id.no_entered_filing_name_et,
                R.id.no_entered_filing_idcard_et, R.id.no_entered_filing_address_et, R.id.no_entered_filing_phone_et};
        // values[i] goes into edits[i], so the two arrays must keep the same length and order.
        String[] values = {"NO20269001", "DJ48V9001", "LVIN2026000901", "2599", "王强", "450103198808081234", "南宁市兴宁区朝阳路8号", "13900000009"};
        for (int i = 0; i < edits.length; i++) {
            ((EditText) activity.findViewById(edits[i])).setText(values[i]);
        }
        // No crop here: ClipActivity is answered directly with the file path.
        VehicleEnteredActivityTest.addPhotos(activity, new int[]{R.id.no_entered_filing_proof_purchase_add,
                R.id.no_entered_filing_vehicle_profile_add, R.id.no_entered_filing_vehicle_front_add,
                R.id.no_entered_filing_vehicle_back_add, R.id.no_entered_filing_vehicle_right_front_add,
                R.id.no_entered_filing_vehicle_left_front_add, R.id.no_entered_filing_idcard_front_add,
                R.id.no_entered_filing_idcard_contrary_add}, false);
        // The plate number is assigned on submit, so only its prefix is checked.
        assertTrue(VehicleEnteredActivityTest.submit(activity).startsWith("桂A"));
    }

    /** Taps a choice row and picks the item at position from the list the server answered. */
    private void choose(int row, int position) {
        // Idling first lets the debounce pass this row click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(row).performClick();
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }
}
