/*
 * Pairs the vehicle-list view callbacks with the presenter calls that fetch and delete vehicles;
 * each presenter method takes a service method name and a parameter string that is already built.
 */
package com.torlaza.electromobilez.activity.my;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.VehicleInfo;

public interface MyVehicleContract {
    interface View extends BaseContract.BaseView{
        void showVehicleListResult(VehicleInfo vehicleListResult);
        void showDelResult(FilingInfo delResult);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getVehicleList(String method, String param);
        void del(String method, String param);
    }
}
