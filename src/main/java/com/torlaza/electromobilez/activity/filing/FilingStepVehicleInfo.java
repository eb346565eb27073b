/*
 * Collects a vehicle's brand, colour, type, purchase date, motor number, frame number and price
 * and sends them as a BindingVehicle request. initData asks the presenter for the brand, colour
 * and type lists; their replies arrive through the matching show callbacks and fill three lists
 * that the chooser dialogs read at tap time. Submit checks the fields in form order and builds the
 * request through Node with the stored user id and token. showbindingVehicle then reports success
 * to the caller and closes the screen. Callbacks for requests this screen never makes are empty.
 */
package com.torlaza.electromobilez.activity.filing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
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
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 填写车辆信息
 *
 * Opened from the filing overview (its vehicle under "vehicleId", which the submit fills in) and
 * from My vehicles' add button (a new vehicle). A bound vehicle answers RESULT_OK and the screen closes.
 */
public class FilingStepVehicleInfo extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.filing_vehicle_brand_tv)
    TextView tvBrand;
    @BindView(R.id.filing_vehicle_color_tv)
    TextView tvColor;
    @BindView(R.id.filing_vehicle_type_tv)
    TextView tvType;
    @BindView(R.id.filing_vehicle_buy_date_tv)
    TextView tvBuyDate;
    @BindView(R.id.filing_vehicle_machine_num_et)
    EditText etMachineNum;
    @BindView(R.id.filing_vehicle_vin_et)
    EditText etVIN;
    @BindView(R.id.filing_vehicle_price_et)
    EditText etPrice;

    /**
     * These lists start empty and only ever grow through the show callbacks, so a chooser tapped
     * before its reply arrives opens with no items.
     */
    List<VehicleProperty.DataBean> brands = new ArrayList<>();
    List<VehicleProperty.DataBean> colors = new ArrayList<>();
    List<VehicleProperty.DataBean> types = new ArrayList<>();
    /**
     * Null when the screen was opened without a "vehicleId" extra; this decides whether submit
     * sends a VehicleId.
     */
    private String mVehicleId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_filing_step_vehicle_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FilingInfoPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVehicleId = getIntent().getStringExtra("vehicleId");
    }

    /**
     * Brand, colour and type lists are loaded once; the choosers show what has arrived.
     */
    @Override
    public void initData() {
        // The same user-id map and token feed all three list requests, and each request is named
        // by its method string.
        Map<String, String> map = new HashMap<>();
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        String token = PrefsUtils.getCfg(this, "userToken", "");
        mPresenter.getVehicleBrand("GetVehicleBrand", Node.getRequestParams("GetVehicleBrand", map, token));
        mPresenter.getVehicleColor("GetVehicleColor", Node.getRequestParams("GetVehicleColor", map, token));
        mPresenter.getVehicleType("GetVehicleType", Node.getRequestParams("GetVehicleType", map, token));
    }

    @OnClick(R.id.filing_vehicle_brand_tv)
    public void brand() {
        choose("车辆品牌", brands, tvBrand);
    }

    @OnClick(R.id.filing_vehicle_color_tv)
    public void color() {
        choose("车辆颜色", colors, tvColor);
    }

    @OnClick(R.id.filing_vehicle_type_tv)
    public void type() {
        choose("车辆类型", types, tvType);
    }

    private void choose(String title, final List<VehicleProperty.DataBean> list, final TextView tv) {
        // Names are copied at tap time, so each dialog reflects the list as it stands at that
        // moment.
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle(title).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the row position in names, built from the same list in the same order;
                // since the lists are only appended to, that index still points at the entry that
                // was shown.
                tv.setText(list.get(which).getName());
            }
        }).show();
    }

    /**
     * Purchase dates run from 2000 to today.
     */
    @OnClick(R.id.filing_vehicle_buy_date_tv)
    public void buyDate() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so 0 is January. The hour and minute keep the current
        // time, which does not matter because only the date is shown.
        startDate.set(2000, 0, 1);
        // Now serves both as the latest allowed day and as the day the picker opens on.
        Calendar endDate = Calendar.getInstance();
        // The setType flags show year, month and day and hide hour, minute and second.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats as a four-digit year followed by a zero-padded month and day, joined by
                // hyphens; submit later sends this same text as BuyDate.
                tvBuyDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endDate).setDate(endDate)
                .build();
        pvTime.show();
    }

    @OnClick(R.id.filing_vehicle_submit)
    public void submit() {
        // The chooser fields are not trimmed because only the dialog and the date picker set their
        // text. A hint is not part of getText, so an unchosen field reads empty.
        String brand = tvBrand.getText().toString();
        String color = tvColor.getText().toString();
        String type = tvType.getText().toString();
        String buyDate = tvBuyDate.getText().toString();
        String machineNum = etMachineNum.getText().toString().trim();
        String vin = etVIN.getText().toString().trim();
        String price = etPrice.getText().toString().trim();
        // Checks follow the form from top to bottom, and only the first one that fails shows a
        // message.
        if (TextUtils.isEmpty(brand)) {
            ViewUtil.showToastGravityCenter(this, "请选择车辆品牌", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(color)) {
            ViewUtil.showToastGravityCenter(this, "请选择车辆颜色", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(type)) {
            ViewUtil.showToastGravityCenter(this, "请选择车辆类型", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(buyDate)) {
            ViewUtil.showToastGravityCenter(this, "请选择购买日期", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(machineNum)) {
            ViewUtil.showToastGravityCenter(this, "电机号不能为空", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(vin)) {
            ViewUtil.showToastGravityCenter(this, "车架号不能为空", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(price)) {
            ViewUtil.showToastGravityCenter(this, "购买价格不能为空", Toast.LENGTH_SHORT);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
            map.put("VehicleBrand", brand);
            map.put("VehicleColor", color);
            map.put("VehicleType", type);
            map.put("BuyDate", buyDate);
            map.put("MachineNumber", machineNum);
            map.put("VIN", vin);
            // Price goes out as the typed text; it is not parsed or range-checked here.
            map.put("Price", price);
            // Omitting the key, rather than sending an empty value, is how a request without a
            // vehicle id is built.
            if (mVehicleId != null) {
                map.put("VehicleId", mVehicleId);
            }
            String params = Node.getRequestParams("BindingVehicle", map, PrefsUtils.getCfg(this, "userToken", ""));
            // The presenter's reply returns through showbindingVehicle.
            mPresenter.bindingVehicle("BindingVehicle", params);
        }
    }

    @Override
    public void showbindingVehicle(Bind bind) {
        // A null reply or any code other than 0 leaves the form open with no message, so the user
        // can change the fields and submit again.
        if (bind != null && bind.getCode() == 0) {
            ViewUtil.showToastGravityCenter(this, "提交成功", Toast.LENGTH_SHORT);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showVehicleBrand(VehicleProperty vehicleProperty) {
        // A null reply or a null data list is ignored, leaving the brand chooser with whatever it
        // already holds.
        if (vehicleProperty != null && vehicleProperty.getData() != null) {
            brands.addAll(vehicleProperty.getData());
        }
    }

    @Override
    public void showVehicleColor(VehicleProperty vehicleProperty) {
        // Same guard as for brands; data is appended, not replaced.
        if (vehicleProperty != null && vehicleProperty.getData() != null) {
            colors.addAll(vehicleProperty.getData());
        }
    }

    @Override
    public void showVehicleType(VehicleProperty vehicleProperty) {
        if (vehicleProperty != null && vehicleProperty.getData() != null) {
            types.addAll(vehicleProperty.getData());
        }
    }

    @Override
    public void showfilingUser(FilingInfo filingInfo) {

    }

    @Override
    public void showVehicleInfo(VehicleFilingInfo vehicleFilingInfo) {

    }

    @Override
    public void showUserOwnerInfo(OwnerInfo ownerInfo) {

    }

    @Override
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {

    }

    @Override
    public void showFilingVehicleByRandomCode(VehicleByRandomCode vehicleByRandomCode) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }
}
