/*
 * Holds Message items for a list whose rows use the given layout. convert writes no item data into
 * a row.
 */
package com.torlaza.electromobilez.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.bean.Message;

import java.util.List;

/**
 * 通知
 */

public class ElectroMessageAdapter extends BaseQuickAdapter<Message,BaseViewHolder>{

    public ElectroMessageAdapter(int layoutResId, @Nullable List<Message> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {

    }
}
