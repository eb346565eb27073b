/*
 * Declares the contract for the filing screens. Each Presenter request takes a web-service method
 * name and a prepared params string. Each reply is delivered to the matching show callback on the
 * View. FilingInfoPrenenter implements the presenter side, and FilingInfoActivity implements the
 * view side.
 */
package com.torlaza.electromobilez.activity.filing;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;

public interface FilingInfoContract {
    /**
     * The callbacks receive parsed reply objects. Brand, color and type replies all arrive as
     * VehicleProperty, so the callback that is invoked tells which list it holds.
     */
    interface View extends BaseContract.BaseView {
        //完善车主信息
        void showfilingUser(FilingInfo filingInfo);

        //绑定车辆信息
        void showbindingVehicle(Bind bind);

        //查看车辆信息
        void showVehicleInfo(VehicleFilingInfo vehicleFilingInfo);

        //查询车辆的品牌
        void showVehicleBrand(VehicleProperty vehicleProperty);

        //车辆颜色
        void showVehicleColor(VehicleProperty vehicleProperty);

        //查询车辆的类型
        void showVehicleType(VehicleProperty vehicleProperty);

        //查询车主信息
        void showUserOwnerInfo(OwnerInfo ownerInfo);

        //根据备案id查询车辆信息
        void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId);

        //根据备案随机码查询车辆信息
        void showFilingVehicleByRandomCode(VehicleByRandomCode vehicleByRandomCode);
    }

    /**
     * These requests return nothing. Results come back later through the View callbacks above, so
     * a view must be attached before any of them is called.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        //完善车主信息
        void filingUser(String method, String params);

        //绑定车辆信息
        void bindingVehicle(String method, String params);

        //查询车辆的品牌
        void getVehicleBrand(String method, String params);

        //车辆颜色
        void getVehicleColor(String method, String params);

        //查询车辆的类型
        void getVehicleType(String method, String params);

        //查看车辆信息
        void getFilingVehicle(String method, String params);

        //查询完善车主信息
        void getUserOwnerInfo(String method, String params);

        //根据备案id查询车辆信息
        void getFilingVehicleByFilingId(String method,String params);

        //根据备案随机码查询车辆信息
        void getFilingVehicleByRandomCode(String method,String params);
    }
}
