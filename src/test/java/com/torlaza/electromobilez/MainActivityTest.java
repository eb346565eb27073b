/*
 * Robolectric tests of the home screen against the test server. Each test starts from launchHome,
 * which logs in a seeded user and opens MainActivity for vehicle 1. The first test follows the
 * screen's data: the service it starts, the toolbar and weather filled asynchronously, the map
 * centre, the weather panel toggle, and a switch to vehicle 2 pushed through ObserverManager. The
 * second test clicks each button and every menu item and checks which screen and extras each one
 * opens.
 */
package com.torlaza.electromobilez;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.torlaza.electromobilez.activity.assurance.AssuranceActivity;
import com.torlaza.electromobilez.activity.filing.FilingInfoActivity;
import com.torlaza.electromobilez.activity.message.MessageActivity;
import com.torlaza.electromobilez.activity.setting.SettingActivity;
import com.torlaza.electromobilez.activity.webview.HelpReadmeActivity;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.message.ObserverManager;
import com.torlaza.electromobilez.observer.ObserverService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static ActivityController<MainActivity> launchHome() {
        TestEnv.login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("vehicleID", 1);
        // setup() takes the activity through create, start and resume before returning the
        // controller, which the tests later use to destroy it.
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    @Test
    public void homeShowsDefaultVehicleWeatherOwnerAndFollowsDefaultChange() {
        ActivityController<MainActivity> controller = launchHome();
        MainActivity activity = controller.get();
        // Robolectric records the service start, so its class name can be read without running the
        // service.
        assertEquals(ObserverService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        TextView weather = activity.findViewById(R.id.home_weather_detail);
        // Title, subtitle and weather arrive from the server asynchronously; waitFor idles the
        // main looper until all three are set.
        TestEnv.waitFor(() -> "桂A10001".equals(String.valueOf(toolbar.getTitle()))
                && "张伟".equals(String.valueOf(toolbar.getSubtitle())) && weather.getText().toString().contains("多云"));
        LatLng centre = ((MapView) activity.findViewById(R.id.home_mapview)).getMap().getMapStatus().target;
        // The 1e-6 degree delta allows for floating-point rounding in the map status.
        assertEquals(22.817, centre.latitude, 1e-6);
        assertEquals(108.3669, centre.longitude, 1e-6);

        View panel = activity.findViewById(R.id.weather_fl);
        // The weather panel starts hidden, and a click on its row shows it.
        assertEquals(View.GONE, panel.getVisibility());
        activity.findViewById(R.id.weather_linearlayout).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // DefaultVehicleManagerActivity notifies the new default vehicle's id
        ObserverManager.getInstance().notifyObserver("2");
        // The notified id "2" makes the screen reload, so the title and the map centre both move
        // to the second vehicle.
        TestEnv.waitFor(() -> "桂A10002".equals(String.valueOf(toolbar.getTitle())));
        centre = ((MapView) activity.findViewById(R.id.home_mapview)).getMap().getMapStatus().target;
        assertEquals(22.8326, centre.latitude, 1e-6);

        // once destroyed the home page no longer listens
        controller.destroy();
        // Nothing is asserted after this call; the test only requires that notifying after destroy
        // does not fail.
        ObserverManager.getInstance().notifyObserver("1");
    }

    @Test
    public void buttonsAndMenuOpenScreensWithTheirExtras() {
        ActivityController<MainActivity> controller = launchHome();
        MainActivity activity = controller.get();
        shadowOf(activity).getNextStartedService();

        assertEquals(MessageActivity.class.getName(), click(activity, R.id.home_msg).getComponent().getClassName());
        Intent setting = click(activity, R.id.home_alarm_setting);
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        // The launch intent carries vehicleID as an int, while the settings screen receives
        // VehicleId as the string "1".
        assertEquals("1", setting.getStringExtra("VehicleId"));

        Map<String, Intent> started = new HashMap<>();
        String[] items = activity.getResources().getStringArray(R.array.home_menu);
        // The menu dialog is opened again for each item. Keying the map by class name means the
        // size check proves each item opens a different screen.
        for (int i = 0; i < items.length; i++) {
            click(activity, R.id.home_menu);
            ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            list.performItemClick(null, i, i);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            started.put(intent.getComponent().getClassName(), intent);
        }
        assertEquals(items.length, started.size());
        assertEquals("1", started.get(AssuranceActivity.class.getName()).getStringExtra("VehicleId"));
        // The filing screen receives the whole vehicle record as a serializable, not just its id.
        assertEquals(1, ((VehicleInfo.DataBean) started.get(FilingInfoActivity.class.getName())
                .getSerializableExtra("data")).getVehicleId());
        Intent help = started.get(HelpReadmeActivity.class.getName());
        assertEquals("使用帮助", help.getStringExtra("title"));
        assertTrue(help.getStringExtra("url").endsWith("/file/help.html"));
        controller.destroy();
    }

    private static Intent click(MainActivity activity, int id) {
        // Idling before the click runs pending main-looper tasks, such as Butter Knife re-enabling
        // clicks after the previous one. Idling after lets the click's posted work finish. The
        // method returns null if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }
}
