/*
 * Fills each row with one map search result's name and address. The caller chooses the row layout,
 * which must contain the poi_title and poi_address text views.
 */
package com.torlaza.electromobilez.adapter;

import android.support.annotation.Nullable;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<PoiInfo,BaseViewHolder> {

    public AddressAdapter(int layoutResId, @Nullable List<PoiInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        helper.setText(R.id.poi_title,item.getName());
        helper.setText(R.id.poi_address,item.address);
    }
}
