/*
 * Reuses the whole VehicleEnteredActivity flow of photo upload, validation and submission, but
 * with its own layout and starting from an empty form. Instead of loading a filing, staff choose
 * vehicle type, brand and colour from lists fetched from the server, and a purchase date from a
 * date picker. Each list request opens the loading dialog, and its answer arrives in the matching
 * show callback, which offers the names in a dialog and writes the chosen one into the inherited
 * text view.
 */
package com.torlaza.electromobilez.activity.manager;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 工作人员录入未预录入的车辆：车辆类型、品牌、颜色和购车日期由工作人员选择，其余同VehicleEnteredActivity
 */
public class VehicleNotEnteredActivity extends VehicleEnteredActivity {

    @Override
    public int getContentLayout() {
        // The inherited @BindView ids are bound against this layout by BaseActivity.onCreate, so
        // it has to contain every one of them.
        return R.layout.activity_vehicle_not_entered;
    }

    /**
     * 没有备案可载入，提交时备案id为空
     */
    @Override
    public void initData() {

    }

    @OnClick(R.id.no_entered_filing_vehicle_type)
    public void type() {
        // The list is fetched again on every click, and the answer comes back in showVehicleType,
        // showVehicleBrand or showVehicleColor.
        showLoadingDialog();
        mPresenter.getVehicleType("GetVehicleType", propertyParams("GetVehicleType"));
    }

    @OnClick(R.id.no_entered_filing_vehicle_brand)
    public void brand() {
        showLoadingDialog();
        mPresenter.getVehicleBrand("GetVehicleBrand", propertyParams("GetVehicleBrand"));
    }

    @OnClick(R.id.no_entered_filing_vehicle_color)
    public void color() {
        showLoadingDialog();
        mPresenter.getVehicleColor("GetVehicleColor", propertyParams("GetVehicleColor"));
    }

    @OnClick(R.id.no_entered_filing_vehicle_purchasing_date)
    public void purchasingDate() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months count from 0, so month 0 here is January of 2000, the earliest
        // selectable date. The latest date and the initial one are both the current moment.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // setType enables only the year, month and day columns, so no time of day is picked.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The pattern zero-pads the fields, so a single-digit month or day gets a leading
                // 0.
                tvPurchasingDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).setRangDate(startDate, endDate).setDate(endDate)
                .build();
        pvTime.show();
    }

    private String propertyParams(String method) {
        Map<String, String> map = new HashMap<>();
        // List requests identify the staff member by the id saved under e-userID, which is empty
        // if none is stored.
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        return Node.getRequestParams(method, map, PrefsUtils.getCfg(this, "userToken", ""));
    }

    @Override
    public void showVehicleType(VehicleProperty vehicleProperty) {
        showPropertyDialog("车辆类型", vehicleProperty, tvType);
    }

    @Override
    public void showVehicleBrand(VehicleProperty vehicleProperty) {
        showPropertyDialog("车辆品牌", vehicleProperty, tvBrand);
    }

    @Override
    public void showVehicleColor(VehicleProperty vehicleProperty) {
        showPropertyDialog("车辆颜色", vehicleProperty, tvColor);
    }

    /**
     * 列出服务端返回的名称，选中的一项填入textView
     */
    private void showPropertyDialog(String title, VehicleProperty vehicleProperty, final TextView textView) {
        // Hides the dialog opened by type(), brand() or color(). On a non-zero code or missing
        // data, no choice dialog appears.
        hideLoadingDialog();
        if (vehicleProperty != null && vehicleProperty.getCode() == 0 && vehicleProperty.getData() != null) {
            // Names keep the server's order, and which indexes into this same array, so the tapped
            // row's text is what gets written. An empty list still opens the dialog, with no
            // items.
            final String[] names = new String[vehicleProperty.getData().size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = vehicleProperty.getData().get(i).getName();
            }
            new AlertDialog.Builder(this).setTitle(title).setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    textView.setText(names[which]);
                }
            }).show();
        }
    }
}
