/*
 * Opens ShowManagerFilingVehicleActivity for filing 1, passed as the int extra "id". It checks the
 * opening lines of the vehicle and owner texts, and that the first of the two photo rows is the
 * purchase-proof photo.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShowManagerFilingVehicleActivityTest {

    @Test
    public void showsVehicleOwnerAndPhotosOfTheFiling() {
        TestEnv.login("13800000001", "123456");
        ShowManagerFilingVehicleActivity a = Robolectric.buildActivity(ShowManagerFilingVehicleActivity.class,
                new Intent().putExtra("id", 1)).setup().get();
        // The wait ends only when both photo rows are laid out; the two texts are read after it
        // and must be filled by then.
        TestEnv.waitFor(() -> a.photoRecyclerview.getChildCount() == 2);
        assertTrue(a.tvVehicle.getText().toString().startsWith("车牌号:桂A10001\n车辆品牌:雅迪\n车辆颜色:白色"));
        assertTrue(a.tvOwner.getText().toString().startsWith("车主:张伟\n身份证:450103199001011234"));
        // Each photo row labels its photo's kind in completed_item_type.
        TextView name = a.photoRecyclerview.getChildAt(0).findViewById(R.id.completed_item_type);
        assertEquals("购车凭证", name.getText().toString());
    }
}
