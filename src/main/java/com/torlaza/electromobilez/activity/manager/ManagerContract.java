package com.torlaza.electromobilez.activity.manager;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.Upload;
import com.torlaza.electromobilez.bean.VehicleProperty;

/**
 * Pairs the manager screen's requests with their callbacks. Each Presenter method answers through
 * one View method, such as getVehicleBrand through showVehicleBrand.
 */
public interface ManagerContract {
    interface View extends BaseContract.BaseView{

        void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId);

        /**
         * Receives the result of filingVehicleFullFromInstall. It uses the same bean type as
         * showFilingVehicleByFilingId.
         */
        void showFilingVehicleFullFromInstall(FilingVehicleByFilingId filingVehicleByFilingId);

        /**
         * Receives the result of uploadImage.
         */
        void showUnloadResult(Upload upload);

        void showVehicleBrand(VehicleProperty vehicleProperty);

        void showVehicleColor(VehicleProperty vehicleProperty);

        void showVehicleType(VehicleProperty vehicleProperty);
    }

    interface Presenter extends BaseContract.BasePresenter<ManagerContract.View>{

        void getFilingVehicleByFilingId(String userName,String filingId);

        void filingVehicleFullFromInstall(String userName,String filingId);

        void uploadImage(String userName,String fileName);

        void getVehicleBrand(String userName,String version);

        void getVehicleColor(String userName,String version);

        void getVehicleType(String userName,String version);
    }
}
