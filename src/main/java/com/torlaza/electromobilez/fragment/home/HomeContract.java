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

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getVehicleCodeAndPosition(String jsonStr, String token);

        void updateRegistratrionId(String jsonStr, String token);

        void weather(String jsonStr, String registerId);

        void getUserOwnerInfo(String jsonStr, String registerId);
    }
}
