/*
 * Lists alarm records. Each row shows the warning message, the time it was received and an address
 * looked up from the record's coordinates. convert sets the two texts at once and passes the
 * coordinates to getAddress. getAddress geocodes on the shared thread pool and posts the result
 * back to the main thread. Item ids are the row positions.
 */
package com.torlaza.electromobilez.adapter;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.bean.AlarmRecord;
import com.torlaza.electromobilez.net.ThreadPoolExecutorManager;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 报警记录
 */

public class AlarmRecordAdapter extends BaseQuickAdapter<AlarmRecord.DataBean.DataListBean,BaseViewHolder> {

    /**
     * Used only to build the Geocoder. The result posts cast the base adapter's mContext to
     * Activity, so that context must be an Activity.
     */
    private Context context;

    public AlarmRecordAdapter(Context context,int layoutResId, @Nullable List<AlarmRecord.DataBean.DataListBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmRecord.DataBean.DataListBean item) {
        helper.setText(R.id.alarm_record_item_type,item.getWarningMsg());
        helper.setText(R.id.alarm_record_item_date,item.getReceivingTime());
        TextView address = helper.getView(R.id.alarm_record_item_address);
        Log.e("address",item.getLatitude()+"----"+item.getLongitude());
        // Dividing by 1000000.0 turns the stored values into the degrees the Geocoder expects; for
        // example, 31230416 becomes 31.230416.
        getAddress(item.getLatitude()/1000000.0,item.getLongitude()/1000000.0,address);
    }

    /**
     * 根据经纬度得到地址
     */
    private void getAddress(final double latitude, final double longitude, final TextView textView){
        // A recycled row is cleared and tagged with this lookup, so an answer that comes after
        // the row was bound again is dropped.
        final Object lookup = new Object();
        textView.setTag(lookup);
        textView.setText("");
        // getFromLocation is a blocking call, so it runs on the pool and not on the main thread.
        // Every bind starts a new lookup, including rebinds while the list scrolls.
        ThreadPoolExecutorManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                final StringBuilder sb = new StringBuilder();
                try {
                    // Only the first address line of a single result is used. With no result, the
                    // text view stays empty.
                    List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (addresses != null && addresses.size()>0) {
                        sb.append(addresses.get(0).getAddressLine(0));
                        ((Activity)mContext).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (textView.getTag() == lookup) textView.setText(sb.toString());
                            }
                        });
                    }
                } catch (IOException e) {
                    // If the lookup fails, the row shows 数据解析异常 in place of an address.
                    e.printStackTrace();
                    ((Activity)mContext).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (textView.getTag() == lookup) textView.setText("数据解析异常");
                        }
                    });
                }
            }
        });
    }

    /**
     * Using the position as the id ties ids to rows, not to records, so an insert or removal
     * shifts the ids of all later rows.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
