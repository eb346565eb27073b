/*
 * Checks the range picker on the Baidu map: the radius label follows the zoom level and holds at a
 * lower limit. OK returns the radius and the centre coordinates passed in. The label's value is
 * compared with the map distance from a point 80 px from the left edge at half height to the map
 * centre.
 */
package com.torlaza.electromobilez.activity.range;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Looper;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.utils.DistanceUtil;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RangeSettingActivityTest {

    @Test
    public void radiusIsClampedAndReturnedWithTheCentre() {
        TestEnv.server(); // also re-enables Butter Knife clicks
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RangeSettingActivity.class)
                .putExtra("radius", 500).putExtra("lat", 22.817).putExtra("lng", 108.3669).putExtra("address", "区域中心位置:民族大道");
        ActivityController<RangeSettingActivity> controller = Robolectric.buildActivity(RangeSettingActivity.class, intent).setup();
        RangeSettingActivity activity = controller.get();
        TextView radius = activity.findViewById(R.id.range_setting_center_radius_tv);
        // The label is set after window focus and idle, so both are needed before it is read.
        controller.windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("范围:1000米", radius.getText().toString());

        MapView mapView = activity.findViewById(R.id.bmapView);
        BaiduMap map = mapView.getMap();
        // A lies 80 px from the left, level with the centre image, so the radius is about the
        // distance from there across to the middle
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16f).build()));
        // All non-digits are stripped from the label. For example, "范围:1000米" parses to 1000.
        int metres = Integer.parseInt(radius.getText().toString().replaceAll("\\D", ""));
        int level = (int) DistanceUtil.getDistance(map.getProjection().fromScreenLocation(
                new Point(80, mapView.getHeight() / 2)), map.getMapStatus().target);
        // The label must lie within 20 m above the measured distance, from level up to level + 19.
        assertTrue(radius.getText() + ", not " + level, metres >= level && metres < level + 20);
        // Zooming in four levels shrinks the ground distance of the same 80 px gap, and the label
        // stops at 100.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(20f).build()));
        assertEquals("范围:100米", radius.getText().toString());

        activity.findViewById(R.id.range_setting_ok).performClick();
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The radius returned is the clamped 100, and the centre is the one passed in, within
        // 1e-4.
        assertEquals(100, result.getIntExtra("radius", 0));
        assertEquals(22.817, result.getDoubleExtra("lat", 0), 1e-4);
        assertEquals(108.3669, result.getDoubleExtra("lng", 0), 1e-4);
    }
}
