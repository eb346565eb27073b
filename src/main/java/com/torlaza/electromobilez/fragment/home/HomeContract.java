/*
 * Declares the home screen's view callbacks and the presenter requests behind them. The presenter
 * fetches the default vehicle, weather and owner info, and updates a registration id; three of
 * those four requests answer through a matching show method.
 */
package com.torlaza.electromobilez.fragment.home;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.DefaultVehicle;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.Weather;

public interface HomeContract {
    interface View extends BaseContract.BaseView{
        void showDefaultVehicle(DefaultVehicle defaultVehicle);

        void showWeather(Weather weather);

        void showUserOwnerInfo(OwnerInfo ownerInfo);
    }

    /**
     * Each request takes a service method name and a params string that are passed through to the
     * web service.
     */
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getVehicleCodeAndPosition(String method, String params);

        void updateRegistratrionId(String method, String params);

        void weather(String method, String params);

        void getUserOwnerInfo(String method, String params);
    }
}
