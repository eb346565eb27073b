/*
 * Collects a vehicle loss report and submits it as ReportLoss. The vehicle row fetches
 * MyVehicleList, and showVehicleListResult stores the chosen vehicleId. The type row stores a
 * numeric lossType, and the date row writes only the label text. The address row starts
 * AddressActivity, and onActivityResult stores the address, lng and lat. reportOk checks the
 * fields in a fixed order and either toasts the first gap or sends every value; showReportResult
 * closes the screen on code 0.
 */
package com.torlaza.electromobilez.activity.loss;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.LossRecord;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车辆挂失
 */
public class ReportTheLossActivity extends BaseActivity<LossPrenenter> implements LossContract.View {

    /**
     * Ties the AddressActivity result back to this request in onActivityResult.
     */
    private static final int ADDRESS_REQUEST_CODE = 101;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.report_loss_vehicle_tv)
    TextView tvVehicle;
    @BindView(R.id.report_loss_type_tv)
    TextView tvType;
    @BindView(R.id.report_loss_date_tv)
    TextView tvDate;
    @BindView(R.id.report_loss_address_tv)
    TextView tvAddress;
    @BindView(R.id.report_loss_name_et)
    EditText etOwner;
    @BindView(R.id.report_loss_contact_et)
    EditText etContactWay;
    @BindView(R.id.report_loss_remark_et)
    EditText etRemark;
    @BindView(R.id.report_loss_ok)
    Button btnOK;

    /**
     * 挂失类型，与LossDetailActivity一致：0整车 1电池 99其它
     */
    private String[] types = {"整车挂失", "电池挂失", "其它"};
    /**
     * Runs parallel to types: dialog index i maps to typeCodes[i], so both arrays must keep the
     * same length and order.
     */
    private int[] typeCodes = {0, 1, 99};

    /**
     * An empty string means not chosen yet. reportOk tests vehicleId and lossType for emptiness,
     * while lat and lng stay empty until an address is returned.
     */
    private String vehicleId = "";
    private String lossType = "";
    private String lat = "";
    private String lng = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_report_the_loss;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LossPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Nothing loads when the screen opens; the vehicle list is fetched only when the vehicle row
     * is tapped.
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.report_loss_vehicle_fl)
    public void vehicle() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        String param = Node.getRequestParams("MyVehicleList", map, PrefsUtils.getCfg(this, "userToken", ""));
        showLoadingDialog();
        // Each tap sends a new request; the loading dialog is hidden in showVehicleListResult.
        mPresenter.getVehicleList("MyVehicleList", param);
    }

    @OnClick(R.id.report_loss_type_fl)
    public void type() {
        new AlertDialog.Builder(this).setTitle("挂失类型").setItems(types, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvType.setText(types[which]);
                // For example, picking the third item shows 其它 and sets lossType to "99".
                lossType = typeCodes[which] + "";
            }
        }).show();
    }

    @OnClick(R.id.report_loss_date_fl)
    public void date() {
        Calendar startDate = Calendar.getInstance();
        // The picker allows dates from one year before now up to now, and it opens at now.
        startDate.add(Calendar.YEAR, -1);
        Calendar endDate = Calendar.getInstance();
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the label holds the date, and reportOk sends this exact text as
                // LossDateTime.
                tvDate.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
            }
        }).setType(new boolean[]{true, true, true, true, true, false}).setRangDate(startDate, endDate).setDate(endDate)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.report_loss_address_fl)
    public void address() {
        startActivityForResult(new Intent(this, AddressActivity.class), ADDRESS_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or one without data changes nothing, so any earlier address and
        // coordinates are kept.
        if (requestCode == ADDRESS_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            tvAddress.setText(data.getStringExtra("address"));
            // AddressActivity返回"经度,纬度"
            String[] location = data.getStringExtra("location").split(",");
            // The location extra must be present and split into at least two parts, or this
            // throws; any parts after the second are ignored.
            lng = location[0];
            lat = location[1];
        }
    }

    @OnClick(R.id.report_all_tv)
    public void allRecords() {
        startActivity(new Intent(this, LossRecordActivity.class));
    }

    @OnClick(R.id.report_loss_ok)
    public void reportOk() {
        // Text fields are trimmed, so input of only spaces counts as empty.
        String owner = etOwner.getText().toString().trim();
        String contact = etContactWay.getText().toString().trim();
        String remark = etRemark.getText().toString().trim();
        // Checks run in this fixed order and stop at the first failure, so each tap shows at most
        // one toast.
        if (TextUtils.isEmpty(vehicleId)) {
            Toast.makeText(this, "请选择挂失车辆", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(lossType)) {
            Toast.makeText(this, "请选择挂失类型", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tvDate.getText())) {
            Toast.makeText(this, "请选择丢失时间", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tvAddress.getText())) {
            Toast.makeText(this, "请选择丢失地点", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(owner)) {
            Toast.makeText(this, "请输入挂失人", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(contact)) {
            Toast.makeText(this, "请输入联系电话", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(remark)) {
            Toast.makeText(this, "请输入情况说明", Toast.LENGTH_SHORT).show();
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
            map.put("VehicleId", vehicleId);
            map.put("LossType", lossType);
            map.put("LossDateTime", tvDate.getText().toString());
            map.put("LossAddress", tvAddress.getText().toString());
            map.put("Lat", lat);
            map.put("Lng", lng);
            map.put("ReportName", owner);
            map.put("LinkPhone", contact);
            map.put("Remarks", remark);
            // Params carry the stored token, and the loading dialog is hidden in showReportResult.
            String param = Node.getRequestParams("ReportLoss", map, PrefsUtils.getCfg(this, "userToken", ""));
            showLoadingDialog();
            mPresenter.reportLoss("ReportLoss", param);
        }
    }

    @Override
    public void showVehicleListResult(VehicleInfo vehicleInfo) {
        hideLoadingDialog();
        // A failed code, null data and an empty list all end in the same no-vehicles toast, with
        // no dialog shown.
        if (vehicleInfo.getCode() != 0 || vehicleInfo.getData() == null || vehicleInfo.getData().size() == 0) {
            Toast.makeText(this, "暂无车辆", Toast.LENGTH_SHORT).show();
            return;
        }
        final List<VehicleInfo.DataBean> list = vehicleInfo.getData();
        // codes and list are final because the click listener reads them, and the index which
        // selects both the label and the vehicle.
        final String[] codes = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            // 车牌号为空显示id
            codes[i] = TextUtils.isEmpty(list.get(i).getVehicleCode()) ? "车辆ID: " + list.get(i).getVehicleId() : list.get(i).getVehicleCode();
        }
        // For example, if the first of two vehicles has no plate and id 7, the items read 车辆ID: 7
        // and the second plate; picking the first sets vehicleId to "7".
        new AlertDialog.Builder(this).setTitle("挂失车辆").setItems(codes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                tvVehicle.setText(codes[which]);
                vehicleId = list.get(which).getVehicleId() + "";
            }
        }).show();
    }

    @Override
    public void showReportResult(FilingInfo filingInfo) {
        hideLoadingDialog();
        // On code 0 the screen closes; otherwise the server message is shown and the form stays
        // filled for another try. Appending an empty string turns a null msg into the text null.
        if (filingInfo.getCode() == 0) {
            Toast.makeText(this, "挂失成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            Toast.makeText(this, filingInfo.getMsg() + "", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLossListResult(LossRecord lossRecord) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showNoNet() {

    }
}
