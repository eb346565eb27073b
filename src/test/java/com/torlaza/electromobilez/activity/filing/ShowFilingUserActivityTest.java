/*
 * Checks that ShowFilingUserActivity, given a filing DataBean for vehicle 1 that is marked as
 * bound to an identity, shows the name, ID card and phone of the logged-in account.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowFilingUserActivityTest {

    @Test
    public void showsTheLoggedInOwner() {
        TestEnv.login("13800000001", "123456");
        VehicleFilingInfo.DataBean data = new VehicleFilingInfo.DataBean();
        data.setVehicleId(1);
        data.setIsBindIdentity(true);
        ShowFilingUserActivity a = Robolectric.buildActivity(ShowFilingUserActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        // Only the name is awaited; the ID card and phone are read right after it, so they must be
        // filled no later than the name.
        TestEnv.waitFor(() -> a.tvName.getText().length() > 0);
        assertEquals("姓名:张伟", a.tvName.getText().toString());
        assertEquals("身份证号:450103199001011234", a.tvIDcard.getText().toString());
        assertEquals("联系电话:13800000001", a.tvPhone.getText().toString());
    }
}
