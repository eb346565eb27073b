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

    private Context mContext;

    public HomePrenenter(Context context) {
        mContext = context;
    }

    @Override
    public void getVehicleCodeAndPosition(String jsonStr, String token) {
        NetWorkForWebService.getInstance().mServiceStore.getVehicleCodeAndPosition(jsonStr, token)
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
    public void updateRegistratrionId(String jsonStr, String token) {
        NetWorkForWebService.getInstance().mServiceStore.updateRegistrationId(jsonStr, token)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Gpush>(mContext) {
                    @Override
                    public void onSuccess(Gpush gpush) {

                    }
                });
    }

    @Override
    public void weather(String jsonStr, String token) {
        NetWorkForWebService.getInstance().mServiceStore.getWeatherNow(jsonStr, token)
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
    public void getUserOwnerInfo(String jsonStr, String token) {
        NetWorkForWebService.getInstance().mServiceStore.getUserOwnerInfo(jsonStr, token)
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
