/*
 * Fetches manager-screen data from a web service and passes each result to the attached view.
 * Every request follows the same chain. It calls the matching mServiceStore request on the
 * NetWorkForWebService singleton, applies RxSchedulers.applySchedulers and then the view's
 * bindToLife transformer, and subscribes with a BaseObserverForWS. That observer forwards only the
 * success value to one show method. mView is read as soon as a request starts, so a view must be
 * attached before any call.
 */
package com.torlaza.electromobilez.activity.manager;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.Upload;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class ManagerPrenenter extends BasePresenter<ManagerContract.View> implements ManagerContract.Presenter{

    /**
     * Handed to every observer created below and kept for the presenter's whole lifetime.
     */
    private Context mContext;

    public ManagerPrenenter(Context mContext){
        this.mContext=mContext;
    }

    /**
     * This method and filingVehicleFullFromInstall both parse into FilingVehicleByFilingId but
     * report through different view methods. Swapping the two show calls would display one result
     * as the other.
     */
    @Override
    public void getFilingVehicleByFilingId(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.getFilingVehicleByFilingId(method,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<FilingVehicleByFilingId>(mContext) {
                    // Only onSuccess is overridden here, so error and completion handling is
                    // whatever BaseObserverForWS provides.
                    @Override
                    public void onSuccess(FilingVehicleByFilingId filingVehicleByFilingId) {
                        mView.showFilingVehicleByFilingId(filingVehicleByFilingId);
                    }
                });
    }

    @Override
    public void filingVehicleFullFromInstall(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.filingVehicleFullFromInstall(method,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<FilingVehicleByFilingId>(mContext) {
                    @Override
                    public void onSuccess(FilingVehicleByFilingId filingVehicleByFilingId) {
                        mView.showFilingVehicleFullFromInstall(filingVehicleByFilingId);
                    }
                });
    }

    /**
     * Sends through mServiceStore.upload and reports through showUnloadResult.
     */
    @Override
    public void uploadImage(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.upload(method,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Upload>(mContext) {
                    @Override
                    public void onSuccess(Upload upload) {
                        mView.showUnloadResult(upload);
                    }
                });
    }

    /**
     * The three vehicle-property lookups differ only in the store call (getVBrand, getVColor,
     * getVType) and the show method. All three parse into VehicleProperty, so the view tells them
     * apart only by which method receives the value.
     */
    @Override
    public void getVehicleBrand(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.getVBrand(method,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleProperty>(mContext) {
                    @Override
                    public void onSuccess(VehicleProperty vehicleProperty) {
                        mView.showVehicleBrand(vehicleProperty);
                    }
                });
    }

    @Override
    public void getVehicleColor(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.getVColor(method,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleProperty>(mContext) {
                    @Override
                    public void onSuccess(VehicleProperty vehicleProperty) {
                        mView.showVehicleColor(vehicleProperty);
                    }
                });
    }

    @Override
    public void getVehicleType(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.getVType(method,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleProperty>(mContext) {
                    @Override
                    public void onSuccess(VehicleProperty vehicleProperty) {
                        mView.showVehicleType(vehicleProperty);
                    }
                });
    }
}
