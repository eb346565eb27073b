/*
 * Requests alarm message history from the web service and passes each parsed result to the
 * attached view's showRecordResult.
 */
package com.torlaza.electromobilez.activity.record;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.AlarmRecord;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class AlarmRecordPrenenter extends BasePresenter<AlarmRecordContract.View> implements AlarmRecordContract.Presenter {
    /**
     * Kept only to build the BaseObserverForWS that receives the response.
     */
    private Context mContext;

    public AlarmRecordPrenenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void getRecord( String funcName, String params) {
        // mView must already be set, because bindToLife is read from it while the chain is built.
        // The request runs through the shared RxSchedulers transformer and the view's bindToLife.
        // Only success is handled here; other outcomes are left to BaseObserverForWS.
        NetWorkForWebService.getInstance().mServiceStore.getAlarmMessageHistory(funcName,params)
                .compose(RxSchedulers.<AlarmRecord>applySchedulers())
                .compose(mView.<AlarmRecord>bindToLife())
                .subscribe(new BaseObserverForWS<AlarmRecord>(mContext) {

                    @Override
                    public void onSuccess(AlarmRecord alarmRecord) {
                        mView.showRecordResult(alarmRecord);
                    }
                });
    }
}
