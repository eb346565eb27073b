/*
 * Covers the vehicle step of a filing. The first test registers a new phone number, logs in, binds
 * one device and reads back that user's only vehicle. It opens the filing overview for that
 * vehicle and follows the overview's vehicle row to FilingStepVehicleInfo. There it fills every
 * field through the list dialogs, the date picker and the text boxes, then submits. After the step
 * finishes with RESULT_OK, the overview gets that result and must reload to the filed-vehicle
 * state, and the stored filing must hold exactly the chosen values. The second test submits a form
 * repeatedly, filling one more field each round, to check the order of the validation toasts.
 */
package com.torlaza.electromobilez.activity.filing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.net.ServiceStore;
import com.torlaza.electromobilez.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FilingStepVehicleInfoTest {

    private static void click(FilingStepVehicleInfo a, int id) {
        a.findViewById(id).performClick();
        // The condition is already true, so this call only adds whatever waitFor does apart from
        // checking it.
        TestEnv.waitFor(() -> true);
    }

    /**
     * Opens the list dialog behind a field and clicks the entry at the given index; which value
     * that is depends on the order in which the activity loaded brands, colors or types.
     */
    private static void choose(FilingStepVehicleInfo a, int id, int item) {
        click(a, id);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With a null view, the position and the id are both the item index.
        dialog.getListView().performItemClick(null, item, item);
    }

    /** A new owner binds a device, then fills that vehicle in from its filing overview, which reloads. */
    @Test
    public void overviewVehicleStepFillsTheDeviceBoundVehicle() {
        TestEnv.server();
        ServiceStore store = NetWorkForWebService.getInstance().mServiceStore;
        Map<String, String> map = new HashMap<>();
        map.put("Phone", "13900000077");
        map.put("Password", "123456");
        // Registering comes first so that the login below, with the same phone and password,
        // succeeds; each store call blocks on its first response.
        store.registerByPhone("RegisterByPhone", Node.getRequestParams("RegisterByPhone", map, "")).blockingFirst();
        String userId = TestEnv.login("13900000077", "123456").getData().getUserId();
        map.clear();
        map.put("UserId", userId);
        map.put("VehicleCode", "GXF0806DEV01");
        // Binding is sent with an empty token; the token is read from the "userToken" preference
        // only for the list call below.
        store.bindingVehicle("BindingVehicle", Node.getRequestParams("BindingVehicle", map, "")).blockingFirst();
        // With VehicleCode removed, the map keeps only UserId and is reused for the vehicle list
        // and later the filing lookup.
        map.remove("VehicleCode");
        String token = PrefsUtils.getCfg(RuntimeEnvironment.getApplication(), "userToken", "");
        VehicleInfo.DataBean vehicle = store.vehicleList("MyVehicleList", Node.getRequestParams("MyVehicleList", map, token))
                .blockingFirst().getData().get(0);

        FilingInfoActivity overview = overview(vehicle, "未完成");
        overview.findViewById(R.id.filing_info_vehicle_fl).performClick();
        Intent step = shadowOf(overview).getNextStartedActivity();
        // The step is built from the intent the overview started, so it gets exactly the extras
        // the overview sent.
        FilingStepVehicleInfo a = Robolectric.buildActivity(FilingStepVehicleInfo.class, step).setup().get();
        // All three option lists must arrive from the server first; otherwise choose() would click
        // into an empty dialog.
        TestEnv.waitFor(() -> a.brands.size() > 0 && a.colors.size() > 0 && a.types.size() > 0);
        // Indices 1, 0 and 2 pick the brand, color and type that the final assertion expects.
        choose(a, R.id.filing_vehicle_brand_tv, 1);
        choose(a, R.id.filing_vehicle_color_tv, 0);
        choose(a, R.id.filing_vehicle_type_tv, 2);
        click(a, R.id.filing_vehicle_buy_date_tv);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the stored date reads
        // 2025-05-01.
        picker.updateDate(2025, 4, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.waitFor(() -> a.tvBuyDate.length() > 0);
        a.etMachineNum.setText("DJ48V9001");
        a.etVIN.setText("LVIN2025009001");
        a.etPrice.setText("2999");
        click(a, R.id.filing_vehicle_submit);
        TestEnv.waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());

        // Submitting the step must not add a vehicle: the user still has exactly one.
        assertEquals(1, store.vehicleList("MyVehicleList", Node.getRequestParams("MyVehicleList", map, token))
                .blockingFirst().getData().size());
        // Handing RESULT_OK back makes the overview reload, and the vehicle state then moves to
        // the next text.
        shadowOf(overview).receiveResult(step, Activity.RESULT_OK, null);
        TestEnv.waitFor(() -> "未备案".equals(overview.tvFilingVehicleState.getText().toString()));
        // The FilingId comes from the vehicle read before the step, so the lookup reads the filing
        // the step was meant to fill.
        map.put("FilingId", "" + vehicle.getFilingId());
        FilingVehicleByFilingId.DataBean f = store.getFilingVehicleByFilingId("GetFilingVehicleByFilingId",
                Node.getRequestParams("GetFilingVehicleByFilingId", map, token)).blockingFirst().getData();
        // Joining the seven stored fields with spaces checks them all in one comparison.
        assertEquals("爱玛 黑色 电动摩托车 2025-05-01 DJ48V9001 LVIN2025009001 2999", f.getVehicleBrand() + " " + f.getVehicleColor()
                + " " + f.getVehicleType() + " " + f.getBuyDate() + " " + f.getMachineNumber() + " " + f.getVIN() + " " + f.getPrice());
    }

    /**
     * Opens the overview for the given vehicle and waits until its vehicle state text equals the
     * expected one.
     */
    private static FilingInfoActivity overview(VehicleInfo.DataBean vehicle, String vehicleState) {
        FilingInfoActivity overview = Robolectric.buildActivity(FilingInfoActivity.class,
                new Intent().putExtra("data", vehicle)).setup().get();
        TestEnv.waitFor(() -> vehicleState.equals(overview.tvFilingVehicleState.getText().toString()));
        return overview;
    }

    @Test
    public void missingFieldsAreToastedInFormOrder() {
        TestEnv.login("13800000001", "123456");
        // No extras are passed, because the test only reaches the form's own checks.
        FilingStepVehicleInfo a = Robolectric.buildActivity(FilingStepVehicleInfo.class).setup().get();
        // toasts and fields run in parallel: field i being empty causes toast i. Filling it with
        // "x" after each submit moves the failure on to the next field, so "x" must pass each of
        // these checks.
        String[] toasts = {"请选择车辆品牌", "请选择车辆颜色", "请选择车辆类型", "请选择购买日期", "电机号不能为空", "车架号不能为空", "购买价格不能为空"};
        TextView[] fields = {a.tvBrand, a.tvColor, a.tvType, a.tvBuyDate, a.etMachineNum, a.etVIN, a.etPrice};
        for (int i = 0; i < toasts.length; i++) {
            click(a, R.id.filing_vehicle_submit);
            assertEquals(toasts[i], TestEnv.latestToast());
            fields[i].setText("x");
        }
    }
}
