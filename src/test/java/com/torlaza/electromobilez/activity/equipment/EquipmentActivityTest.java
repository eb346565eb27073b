/*
 * Opens EquipmentActivity with no extras and no login, and checks that its list adapter holds 21
 * items and that the first laid-out row is a plain TextView header with the fixed title.
 */
package com.torlaza.electromobilez.activity.equipment;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquipmentActivityTest {

    @Test
    public void listsHeaderAndEquipmentRows() {
        EquipmentActivity activity = Robolectric.buildActivity(EquipmentActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.equipment_recycclerview);
        assertEquals(21, list.getAdapter().getItemCount());
        // The first child is cast straight to TextView, so the header row must be a bare TextView
        // and not a layout that wraps one.
        assertEquals("我的设备", ((TextView) list.getChildAt(0)).getText().toString());
    }
}
