/*
 * Opens ShowFilingVehicleActivity with vehicle 2 and filing 2 in the "data" extra and checks that
 * the vehicle text begins with that vehicle's plate and brand lines.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowFilingVehicleActivityTest {

    @Test
    public void showsTheFilingOfThePassedVehicle() {
        TestEnv.login("13800000001", "123456");
        VehicleFilingInfo.DataBean data = new VehicleFilingInfo.DataBean();
        data.setVehicleId(2);
        data.setFilingId(2);
        ShowFilingVehicleActivity a = Robolectric.buildActivity(ShowFilingVehicleActivity.class,
                new Intent().putExtra("data", data)).setup().get();
        // The vehicle text is empty until it loads, so any content ends the wait.
        TestEnv.waitFor(() -> a.tvVehicle.getText().length() > 0);
        // Only the start is compared, so lines after the brand may change freely.
        assertTrue(a.tvVehicle.getText().toString().startsWith("车牌号:桂A10002\n车辆品牌:爱玛"));
    }
}
