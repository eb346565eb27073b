/*
 * Robolectric tests of the insurance screen for two seeded vehicles. Vehicle 1 has a policy whose
 * company, number, phone and end date are shown. Vehicle 2 has none, so a dialog appears whose OK
 * button closes the screen. Both tests go through open, which logs in first and passes the id as a
 * string extra.
 */
package com.torlaza.electromobilez.activity.assurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AssuranceActivityTest {

    @Test
    public void showsThePolicy() {
        AssuranceActivity activity = open("1");
        TextView company = activity.findViewById(R.id.assurance_company_tv);
        // The policy loads asynchronously. Once the company field is non-empty the reply has been
        // applied, so the other fields are read directly afterwards.
        TestEnv.waitFor(() -> company.getText().length() > 0);
        assertEquals("中国人民财产保险股份有限公司南宁分公司", company.getText().toString());
        assertEquals("PICC450100202600001", text(activity, R.id.assurance_code_tv));
        assertEquals("0771-5550101", text(activity, R.id.assurance_tel_tv));
        assertEquals("2027-12-31", text(activity, R.id.assurance_end_date_tv));
    }

    @Test
    public void noPolicyDialogClosesTheScreen() {
        AssuranceActivity activity = open("2");
        // The dialog also appears only after the server replies.
        TestEnv.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Until OK is pressed, the screen stays open behind the dialog.
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.assurance_ok_tv).performClick();
        assertFalse(dialog.isShowing());
        // One click both dismisses the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }

    private static AssuranceActivity open(String vehicleId) {
        TestEnv.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AssuranceActivity.class).putExtra("VehicleId", vehicleId);
        return Robolectric.buildActivity(AssuranceActivity.class, intent).setup().get();
    }

    private static String text(AssuranceActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
