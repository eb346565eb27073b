/*
 * Presenter for the home screen: each method sends one web-service request through the shared
 * service store and passes the parsed result to the attached view. Every request is scheduled with
 * RxSchedulers.applySchedulers(), tied to the view's lifecycle by bindToLife(), and subscribed
 * with a BaseObserverForWS that receives the stored context. Only onSuccess is overridden here. A
 * view must already be attached as mView before any method runs, because bindToLife() is called on
 * it while the chain is built.
 */
package com.torlaza.electromobilez.fragment.home;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.DefaultVehicle;
import com.torlaza.electromobilez.bean.Gpush;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.Weather;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class HomePrenenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    /**
     * Handed to every observer created by this presenter.
     */
    private Context mContext;

    public HomePrenenter(Context context) {
        mContext = context;
    }

    @Override
    public void getVehicleCodeAndPosition(String method, String params) {
        // The method name and params string pass through unchanged; the caller builds them.
        NetWorkForWebService.getInstance().mServiceStore.getVehicleCodeAndPosition(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<DefaultVehicle>(mContext) {
                    @Override
                    public void onSuccess(DefaultVehicle defaultVehicle) {
                        mView.showDefaultVehicle(defaultVehicle);
                    }
                });
    }

    @Override
    public void updateRegistratrionId(String method, String params) {
        // The reply to the registration-id update is consumed but ignored: onSuccess is empty, so
        // nothing reaches the view.
        NetWorkForWebService.getInstance().mServiceStore.updateRegistrationId(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Gpush>(mContext) {
                    @Override
                    public void onSuccess(Gpush gpush) {

                    }
                });
    }

    @Override
    public void weather(String method, String params) {
        // Fetches the current weather and shows it through showWeather once it arrives.
        NetWorkForWebService.getInstance().mServiceStore.getWeatherNow(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Weather>(mContext) {
                    @Override
                    public void onSuccess(Weather weather) {
                        mView.showWeather(weather);
                    }
                });
    }

    @Override
    public void getUserOwnerInfo(String method, String params) {
        // The owner info reply is forwarded as is; checking its contents is left to the view.
        NetWorkForWebService.getInstance().mServiceStore.getUserOwnerInfo(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<OwnerInfo>(mContext) {
                    @Override
                    public void onSuccess(OwnerInfo ownerInfo) {
                        mView.showUserOwnerInfo(ownerInfo);
                    }
                });
    }
}
