/*
 * Sends the default-vehicle web-service requests and hands each parsed reply to the view. Every
 * method builds the same chain on NetWorkForWebService's shared service store: the endpoint call,
 * RxSchedulers' schedulers, the view's bindToLife transformer, then a BaseObserverForWS whose
 * onSuccess forwards the result. mView is used while the chain is built, so a view has to be
 * attached before any request is made. Both list requests report to showVehicleListResult, and
 * setDefault reports to showSetDefaultResult.
 */
package com.torlaza.electromobilez.activity.defaultvehicle;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.DefaultSetting;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class DefaultVehicleManagerPrenenter extends BasePresenter<DefaultVehicleManagerContract.View>
        implements DefaultVehicleManagerContract.Presenter {

    /**
     * Passed to each BaseObserverForWS that is created for a request.
     */
    private Context mContext;

    public DefaultVehicleManagerPrenenter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Uses the vehicleList endpoint with the same label-and-params form as exchangeVehicleList;
     * the activity here fetches through exchangeVehicleList only.
     */
    @Override
    public void getVehicleList(String interfaceLabel, String params) {
        NetWorkForWebService
                .getInstance()
                .mServiceStore
                .vehicleList(interfaceLabel, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleInfo>(mContext) {


                    @Override
                    public void onSuccess(VehicleInfo vehicleInfo) {
                        // A null reply is passed on as is; showVehicleListResult returns early on
                        // null.
                        mView.showVehicleListResult(vehicleInfo);
                    }
                });
    }

    /**
     * The activity passes the full request string built by Node.getRequestParams as params. The
     * replies share showVehicleListResult with getVehicleList.
     */
    @Override
    public void exchangeVehicleList(String interfaceLabel, String params) {
        NetWorkForWebService
                .getInstance()
                .mServiceStore
                .exchangevehicleList(interfaceLabel, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleInfo>(mContext) {


                    @Override
                    public void onSuccess(VehicleInfo vehicleInfo) {
                        mView.showVehicleListResult(vehicleInfo);
                    }
                });
    }

    /**
     * The reply goes to showSetDefaultResult, which closes the screen when the code is 0.
     */
    @Override
    public void setDefault(String interfaceLabel, String params) {
        NetWorkForWebService
                .getInstance()
                .mServiceStore
                .setDefaultVehicle(interfaceLabel, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<DefaultSetting>(mContext) {


                    @Override
                    public void onSuccess(DefaultSetting defaultSetting) {
                        mView.showSetDefaultResult(defaultSetting);
                    }
                });
    }
}
