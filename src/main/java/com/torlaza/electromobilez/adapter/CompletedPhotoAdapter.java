/*
 * Shows one photo per row with its name. The name goes into completed_item_type, and Picasso loads
 * the item's URL into completed_item_photo. Picasso shows vehicle_default until the image arrives.
 * Because each load targets the row's ImageView, a recycled row switches to its new URL.
 */
package com.torlaza.electromobilez.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.CompletedPhoto;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 图片
 */

public class CompletedPhotoAdapter extends BaseQuickAdapter<CompletedPhoto,BaseViewHolder>{

    public CompletedPhotoAdapter(int layoutResId, @Nullable List<CompletedPhoto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompletedPhoto item) {
        helper.setText(R.id.completed_item_type,item.getName());
        Picasso.with(helper.itemView.getContext()).load(item.getUrl()).placeholder(R.drawable.vehicle_default).into((ImageView) helper.itemView.findViewById(R.id.completed_item_photo));
    }
}
