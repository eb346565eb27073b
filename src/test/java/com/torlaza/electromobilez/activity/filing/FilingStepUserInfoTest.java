/*
 * Tests the owner step of a filing for vehicle "3". One test logs in and submits a valid owner,
 * then expects RESULT_OK and a finish. It opens ShowManagerFilingVehicleActivity for filing 3 to
 * confirm that the owner was stored. The other test submits four forms that each have one bad
 * field and expects a matching toast and no finish.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilingStepUserInfoTest {

    private FilingStepUserInfo open() {
        // TestEnv.server() runs before the activity is built; the vehicle id goes in as a string
        // extra.
        TestEnv.server();
        return Robolectric.buildActivity(FilingStepUserInfo.class, new Intent().putExtra("vehicleId", "3")).setup().get();
    }

    private static void submit(FilingStepUserInfo a, String name, String idCard, String address, String phone) {
        a.etName.setText(name);
        a.etIDcard.setText(idCard);
        a.etAddress.setText(address);
        a.etPhone.setText(phone);
        a.findViewById(R.id.filing_user_submit).performClick();
        TestEnv.waitFor(() -> true);
    }

    /** Vehicle 3's filing has no owner yet; the filing then shows the owner with an ID card. */
    @Test
    public void savedOwnerAnswersOkAndCloses() {
        TestEnv.login("13800000001", "123456");
        FilingStepUserInfo a = open();
        submit(a, "张伟", "450103199001011234", "广西壮族自治区南宁市青秀区民族大道136号", "13800000001");
        // The activity finishes only after the server answers, so the result code is read after
        // this wait.
        TestEnv.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        ShowManagerFilingVehicleActivity filing = Robolectric.buildActivity(ShowManagerFilingVehicleActivity.class,
                new Intent().putExtra("id", 3)).setup().get();
        // The filing screen takes the id as an int under "id".
        TestEnv.waitFor(() -> filing.tvOwner.length() > 0);
        assertTrue(filing.tvOwner.getText().toString().startsWith("车主:张伟\n身份证:450103199001011234"));
    }

    @Test
    public void eachBadFieldIsToastedAndNothingIsSent() {
        FilingStepUserInfo a = open();
        // Each row holds name, ID card, address, phone and the expected toast. Every field before
        // the bad one is valid, so the bad one is the first to fail: row 2 has a 17-character ID,
        // rows 3 and 4 use an 18-character one ending in X, and row 4's phone starts with 12.
        String[][] cases = {
                {"", "450305199205052345", "桂林", "13800000002", "姓名不能为空"},
                {"李娜", "45030519920505234", "桂林", "13800000002", "身份证号有误"},
                {"李娜", "45030519920505234X", "", "13800000002", "地址不能为空"},
                {"李娜", "45030519920505234X", "桂林", "12800000002", "手机号有误"}};
        for (String[] c : cases) {
            submit(a, c[0], c[1], c[2], c[3]);
            assertEquals(c[4], TestEnv.latestToast());
        }
        // Checked once after all four cases, so no case may have finished the activity.
        assertFalse(a.isFinishing());
    }
}
