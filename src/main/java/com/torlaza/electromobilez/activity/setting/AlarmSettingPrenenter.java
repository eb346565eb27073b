/*
 * Sends alarm-setting read and write requests to the vehicle web service and hands each decoded
 * reply to the attached view. Both calls follow the same chain: the service call, the shared
 * schedulers, binding to the view's lifetime, and then a web-service observer whose onSuccess
 * forwards the result.
 */
package com.torlaza.electromobilez.activity.setting;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.Setting;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class AlarmSettingPrenenter  extends BasePresenter<AlarmSettingContract.View> implements AlarmSettingContract.Presenter{
    private Context mContext;
    public AlarmSettingPrenenter(Context mContext){
        this.mContext=mContext;
    }

    @Override
    public void setSetting( String methodName,String nodes) {
        // mView is dereferenced right away, so a view must be attached before this runs.
        // bindToLife ties the subscription to that view's lifetime.
        NetWorkForWebService.getInstance().mServiceStore.setVehiclelAlarmSetting(methodName,nodes).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<FilingInfo>(mContext) {
                    @Override
                    public void onSuccess(FilingInfo filingInfo) {
                        mView.showSetSettingResult(filingInfo);
                    }
                });
    }

    @Override
    public void getSetting( String methodName,String nodes) {
        // Same chain as setSetting, but the reply is a Setting carrying the stored fence and
        // cross-domain values.
        NetWorkForWebService.getInstance().mServiceStore.getVehiclelAlarmSetting(methodName,nodes).compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Setting>(mContext) {
                    @Override
                    public void onSuccess(Setting setting) {
                        mView.showGetSettingResult(setting);
                    }
                });
    }
}
