/*
 * Checks how FilingInfoActivity turns a vehicle's filing status from the server into a step image,
 * three state texts and the toast shown on a chip click. Vehicles 1 and 2 come from the server
 * data. bind() adds two more through the service store: one without a brand and one with a brand
 * but no owner. For the last vehicle the test follows the owner step and saves an owner directly
 * through the store. It then hands the activity RESULT_OK and waits for the states to reload.
 * store and token are set at the start of the test and used by the helpers.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.net.ServiceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FilingInfoActivityTest {

    private ServiceStore store;
    private String token;

    @Test
    public void stepImageAndStatesFollowTheServerAndReloadAfterAStep() {
        token = TestEnv.login("13800000001", "123456").getToken();
        store = NetWorkForWebService.getInstance().mServiceStore;
        // The ids are whatever the server assigns; bind() reads them back from the owner's vehicle
        // list.
        int notBound = bind("F1", null), noOwner = bind("F2", "雅迪");

        check(open(1), R.drawable.filing_vehicle_step3, "已完成", "已备案", "已安装", "您已安装定位设备");
        check(open(2), R.drawable.filing_vehicle_step2, "已完成", "已备案", "未安装", "请联系工作人员安装电动车定位设备");
        // Step 0 means the background is none of the three step drawables.
        check(open(notBound), 0, "未完成", "未完成", "未安装", "请联系工作人员安装电动车定位设备");
        FilingInfoActivity activity = open(noOwner);
        check(activity, R.drawable.filing_vehicle_step1, "未完成", "未备案", "未安装", "请联系工作人员安装电动车定位设备");

        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.filing_info_user_fl).performClick();
        Intent step = shadowOf(activity).getNextStartedActivity();
        // The owner step receives the vehicle id as a string under "vehicleId".
        assertEquals("" + noOwner, step.getStringExtra("vehicleId"));
        Map<String, String> owner = params("VehicleId", "" + noOwner, "OwnerName", "张伟", "IdCard", "450103199001011234");
        // The owner is saved straight through the store rather than through the step screen, so
        // only the overview's reaction to RESULT_OK is tested here.
        store.upDataUserOwnerInfo("UpDataUserOwnerInfo", Node.getRequestParams("UpDataUserOwnerInfo", owner, token)).blockingFirst();
        shadowOf(activity).receiveResult(step, Activity.RESULT_OK, null);
        // The user state changes only once the reload finishes, so the other states are checked
        // after this wait.
        TestEnv.waitFor(() -> text(activity, R.id.filing_user_state).equals("已完成"));
        check(activity, R.drawable.filing_vehicle_step2, "已完成", "未备案", "未安装", "请联系工作人员安装电动车定位设备");
    }

    /**
     * Passes only a DataBean carrying the id under "data" and waits until the chip state text is
     * filled from the server.
     */
    private FilingInfoActivity open(int vehicleId) {
        VehicleInfo.DataBean data = new VehicleInfo.DataBean();
        data.setVehicleId(vehicleId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilingInfoActivity.class).putExtra("data", data);
        FilingInfoActivity activity = Robolectric.buildActivity(FilingInfoActivity.class, intent).setup().get();
        TestEnv.waitFor(() -> text(activity, R.id.filing_chip_state).length() > 0);
        return activity;
    }

    private static void check(FilingInfoActivity activity, int step, String user, String vehicle, String chip, String chipToast) {
        // getCreatedFromResId gives the resource the background came from; any other drawable is
        // turned into 0 below so callers can expect "no step image" as 0.
        int shown = shadowOf(activity.imgVehcleStep.getBackground()).getCreatedFromResId();
        boolean isStep = shown == R.drawable.filing_vehicle_step1 || shown == R.drawable.filing_vehicle_step2
                || shown == R.drawable.filing_vehicle_step3;
        assertEquals(step, isStep ? shown : 0);
        assertEquals(user, text(activity, R.id.filing_user_state));
        assertEquals(vehicle, text(activity, R.id.filing_vehicle_state));
        assertEquals(chip, text(activity, R.id.filing_chip_state));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.filing_info_chip_fl).performClick();
        // The expected toast differs between an installed and a missing device.
        assertEquals(chipToast, TestEnv.latestToast());
    }

    /** A new vehicle of the owner (with a brand: entered); returns its id. */
    private int bind(String device, String brand) {
        // The device code is the lookup key: after binding, the owner's list is scanned for the
        // vehicle whose terminal id equals it. If no vehicle matches, an AssertionError naming the
        // device is thrown.
        Map<String, String> map = params("VehicleCode", device);
        if (brand != null) map.put("VehicleBrand", brand);
        // Binding is sent with an empty token, while the list request uses the login token.
        store.bindingVehicle("BindingVehicle", Node.getRequestParams("BindingVehicle", map, "")).blockingFirst();
        VehicleInfo list = store.vehicleList("VehicleList", Node.getRequestParams("VehicleList", params(), token)).blockingFirst();
        for (VehicleInfo.DataBean v : list.getData()) {
            if (device.equals(v.getTerminalId())) return v.getVehicleId();
        }
        throw new AssertionError(device);
    }

    /**
     * Every map starts with UserId "1001" and then takes the arguments as key/value pairs, so
     * params("VehicleCode", "F1") gives {UserId=1001, VehicleCode=F1}. An odd count of arguments
     * throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static Map<String, String> params(String... kv) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", "1001");
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return map;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
