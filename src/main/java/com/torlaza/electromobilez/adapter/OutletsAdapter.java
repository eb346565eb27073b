/*
 * Lists service outlets with name, phone, business hours and address on each row. Name, phone and
 * address come from the getShowItem getters. Only the hours and the address get a label put in
 * front.
 */
package com.torlaza.electromobilez.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.OutletsList;

import java.util.List;

/**
 * 网点adapter
 */

public class OutletsAdapter extends BaseQuickAdapter<OutletsList.DataBean.DataListBean,BaseViewHolder>{
    private Context context;

    public OutletsAdapter(Context context,int layoutResId, @Nullable List<OutletsList.DataBean.DataListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OutletsList.DataBean.DataListBean item) {
        helper.setText(R.id.outlets_name,item.getShowItemName());
        helper.setText(R.id.outlets_tel,item.getShowItemPhone());
        helper.setText(R.id.outlets_time,"营业时间："+item.getBusinessHours());
        helper.setText(R.id.outlets_address,"地址："+item.getShowItemAddress());
    }
}
