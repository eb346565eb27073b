/*
 * Shows the user's vehicles, with the plate number or id, the device number and a status icon on
 * each row. One test, whether the plate number is empty, decides both the first line and the icon.
 */
package com.torlaza.electromobilez.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.VehicleInfo;

import java.util.List;

/**
 * 我的车
 */

public class MyVehicleAdapter extends BaseQuickAdapter<VehicleInfo.DataBean,BaseViewHolder>{
    public MyVehicleAdapter(int layoutResId, @Nullable List<VehicleInfo.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInfo.DataBean item) {
        String vehicleCode = item.getVehicleCode();
        // A null or empty plate number falls back to the vehicle id, for example 车辆ID: 12.
        if (TextUtils.isEmpty(vehicleCode)) {
            //车牌号为空显示id
            helper.setText(R.id.my_item_vid,"车辆ID: "+item.getVehicleId());
        } else {
            helper.setText(R.id.my_item_vid,"车牌号: "+vehicleCode);
        }
        // An empty or null terminal id shows 未绑定 and not a blank device number.
        if (!TextUtils.isEmpty(item.getTerminalId())) {
            helper.setText(R.id.my_item_mid,"设备号: "+item.getTerminalId());
        } else {
            helper.setText(R.id.my_item_mid,"设备号: 未绑定");
        }
        // No plate number gives the incomplete icon and any plate number the finished one; the
        // terminal id has no effect on the icon.
        if (TextUtils.isEmpty(vehicleCode)) {
            helper.setBackgroundRes(R.id.my_item_state,R.drawable.icon_incomplete);
        } else {
            helper.setBackgroundRes(R.id.my_item_state,R.drawable.icon_finish);
        }
    }
}
