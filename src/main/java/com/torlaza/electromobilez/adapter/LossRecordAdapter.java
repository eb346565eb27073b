/*
 * Lists lost-vehicle records and writes the plate number, status, loss time and loss place into
 * four text views per row. Each value is appended to its Chinese label, so a null field shows as
 * the text "null", for example 丢失地点：null.
 */
package com.torlaza.electromobilez.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.LossRecord;

import java.util.List;

/**
 * 丢失列表
 */

public class LossRecordAdapter extends BaseQuickAdapter<LossRecord.DataBean,BaseViewHolder> {

    private Context context;

    public LossRecordAdapter(Context context, int layoutResId, @Nullable List<LossRecord.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, LossRecord.DataBean item) {
        helper.setText(R.id.loss_vehicle_num,"车牌号："+item.getVehicleCode());
        helper.setText(R.id.loss_type,"【"+item.getStatusName()+"】");
        helper.setText(R.id.loss_time,"丢失时间："+item.getLossDateTime());
        helper.setText(R.id.loss_point,"丢失地点："+item.getLossAddress());
    }
}
