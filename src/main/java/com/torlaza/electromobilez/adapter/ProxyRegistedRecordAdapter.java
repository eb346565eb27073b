/*
 * Lists vehicles registered by proxy, showing plate number, owner name and registration time on
 * each row. The chip text view appears only for records whose chip is not bound.
 */
package com.torlaza.electromobilez.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.ProxyRegistedRecord;

import java.util.List;

/**
 * 代理注册记录
 */

public class ProxyRegistedRecordAdapter extends BaseQuickAdapter<ProxyRegistedRecord.DataBean.DataListBean,BaseViewHolder> {

    private Context context;

    public ProxyRegistedRecordAdapter(Context context,int layoutResId, @Nullable List<ProxyRegistedRecord.DataBean.DataListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyRegistedRecord.DataBean.DataListBean item) {
        helper.setText(R.id.proxy_record_item_vehicle_code,"车牌号:"+item.getVehicleCode());
        helper.setText(R.id.proxy_record_item_owner,item.getOwnerName());
        helper.setText(R.id.proxy_record_item_date,item.getRegisterTime());
        TextView chip = helper.getView(R.id.proxy_record_item_chip);
        // Both branches set visibility because rows are recycled. Without the VISIBLE branch, a
        // row hidden for a bound record would stay hidden when it is reused for an unbound one.
        if(item.isBindChip()){
            chip.setVisibility(View.GONE);
        }else{
            chip.setVisibility(View.VISIBLE);
        }
    }


}
