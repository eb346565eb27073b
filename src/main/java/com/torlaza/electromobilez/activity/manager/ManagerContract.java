/*
 * Declares how a manager screen and its presenter work together. Each presenter request takes a
 * method string and a params string, and its result returns through the matching show method on
 * the view. This covers filing records, image upload, and vehicle brand, colour and type.
 */
package com.torlaza.electromobilez.activity.manager;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.Upload;
import com.torlaza.electromobilez.bean.VehicleProperty;

public interface ManagerContract {
    interface View extends BaseContract.BaseView{

        void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId);

        void showFilingVehicleFullFromInstall(FilingVehicleByFilingId filingVehicleByFilingId);

        void showUnloadResult(Upload upload);

        void showVehicleBrand(VehicleProperty vehicleProperty);

        void showVehicleColor(VehicleProperty vehicleProperty);

        void showVehicleType(VehicleProperty vehicleProperty);
    }

    /**
     * uploadImage reports back through showUnloadResult, whose name does not mirror its own.
     */
    interface Presenter extends BaseContract.BasePresenter<ManagerContract.View>{

        void getFilingVehicleByFilingId(String method,String params);

        void filingVehicleFullFromInstall(String method,String params);

        void uploadImage(String method,String params);

        void getVehicleBrand(String method,String params);

        void getVehicleColor(String method,String params);

        void getVehicleType(String method,String params);
    }
}
