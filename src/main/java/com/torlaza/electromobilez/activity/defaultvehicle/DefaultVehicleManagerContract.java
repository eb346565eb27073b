/*
 * Pairs the default-vehicle screen with its presenter: each presenter method takes an interface
 * label and a prepared request string, and the replies come back through the two View callbacks.
 */
package com.torlaza.electromobilez.activity.defaultvehicle;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.DefaultSetting;
import com.torlaza.electromobilez.bean.VehicleInfo;

public interface DefaultVehicleManagerContract {

    interface View extends BaseContract.BaseView {
        void showVehicleListResult(VehicleInfo vehicleInfo);

        void showSetDefaultResult(DefaultSetting defaultSetting);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        public void getVehicleList(String interfaceLabel, String params);

        public void exchangeVehicleList(String interfaceLabel, String params);

        public void setDefault(String interfaceLabel, String params);

    }


}
