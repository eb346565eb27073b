/*
 * Binds vehicles for a management list, always with manager_recyclerview_item. Each row's checkbox
 * shows what isChecked returns at bind time. Taps on the checkbox and the delete button go to the
 * base adapter's child-click listener, so a checked change must be written to the item before the
 * row is rebound.
 */
package com.torlaza.electromobilez.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.VehicleInfo;

public class ManagerAdapter extends BaseQuickAdapter<VehicleInfo.DataBean,BaseViewHolder> {

    public ManagerAdapter() {
        super(R.layout.manager_recyclerview_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleInfo.DataBean item) {
        helper.setChecked(R.id.manager_item_checkbox,item.isChecked());
        helper.addOnClickListener(R.id.manager_item_checkbox);
        helper.addOnClickListener(R.id.manager_item_del);
        helper.setText(R.id.manager_item_num,"车牌号 "+item.getVehicleCode());
        helper.setText(R.id.manager_item_equipment_num,"设备号 "+item.getTerminalId());
    }
}
