package com.torlaza.electromobilez.activity.filing;

import com.torlaza.electromobilez.bean.VehicleFilingInfo;

/**
 * 查看车辆备案: the filing details of the vehicle passed under "data" by the filing overview.
 */
public class ShowFilingVehicleActivity extends ShowManagerFilingVehicleActivity {

    @Override
    protected String getFilingId() {
        VehicleFilingInfo.DataBean data = (VehicleFilingInfo.DataBean) getIntent().getSerializableExtra("data");
        return "" + data.getFilingId();
    }
}
