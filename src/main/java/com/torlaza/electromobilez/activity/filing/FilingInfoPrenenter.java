/*
 * Turns each filing request into a web-service call. Every method takes the shared
 * NetWorkForWebService service store and calls the endpoint for that request. It then composes
 * RxSchedulers.applySchedulers() and the view's bindToLife() onto the call, and subscribes with a
 * BaseObserverForWS whose onSuccess passes the parsed reply to the matching View callback. The
 * methods differ only in endpoint, reply type and callback. mView.bindToLife() is evaluated while
 * the chain is built, so a view must be attached first. Only onSuccess is overridden here, so any
 * other outcome is left to BaseObserverForWS.
 */
package com.torlaza.electromobilez.activity.filing;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class FilingInfoPrenenter extends BasePresenter<FilingInfoContract.View> implements FilingInfoContract.Presenter {
    /**
     * Passed to every BaseObserverForWS this presenter creates.
     */
    private Context mContext;

    public FilingInfoPrenenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void filingUser(String method, String params) {
        // Owner details are sent through the upDataUserOwnerInfo endpoint; the FilingInfo reply
        // goes to showfilingUser.
        NetWorkForWebService.getInstance().mServiceStore
                .upDataUserOwnerInfo(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<FilingInfo>(mContext) {
                    @Override
                    public void onSuccess(FilingInfo filingInfo) {
                        mView.showfilingUser(filingInfo);
                    }
                });
    }

    @Override
    public void bindingVehicle(String method, String params) {
        // The Bind reply from the bindingVehicle endpoint goes to showbindingVehicle.
        NetWorkForWebService.getInstance().mServiceStore
                .bindingVehicle(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Bind>(mContext) {
                    @Override
                    public void onSuccess(Bind bind) {
                        mView.showbindingVehicle(bind);
                    }
                });
    }

    @Override
    public void getVehicleBrand(String method, String params) {
        // Brand, color and type requests all parse a VehicleProperty; only their endpoint and
        // callback tell them apart.
        NetWorkForWebService.getInstance().mServiceStore
                .getVBrand(method, params)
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
        // The color list uses the getVColor endpoint and returns through showVehicleColor.
        NetWorkForWebService.getInstance().mServiceStore
                .getVColor(method, params)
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
        // The type list uses the getVType endpoint and returns through showVehicleType.
        NetWorkForWebService.getInstance().mServiceStore
                .getVType(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleProperty>(mContext) {
                    @Override
                    public void onSuccess(VehicleProperty vehicleProperty) {
                        mView.showVehicleType(vehicleProperty);
                    }
                });
    }

    @Override
    public void getFilingVehicle(String method, String params) {
        // FilingInfoActivity uses this request to load the filing record; the VehicleFilingInfo
        // reply is passed on unchanged, and its code is checked in showVehicleInfo.
        NetWorkForWebService.getInstance().mServiceStore
                .getFilingVehicle(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleFilingInfo>(mContext) {
                    @Override
                    public void onSuccess(VehicleFilingInfo vehicleFilingInfo) {
                        mView.showVehicleInfo(vehicleFilingInfo);
                    }
                });
    }

    @Override
    public void getUserOwnerInfo(String method, String params) {
        // The OwnerInfo reply for previously saved owner details goes to showUserOwnerInfo.
        NetWorkForWebService.getInstance().mServiceStore
                .getUserOwnerInfo(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<OwnerInfo>(mContext) {
                    @Override
                    public void onSuccess(OwnerInfo ownerInfo) {
                        mView.showUserOwnerInfo(ownerInfo);
                    }
                });
    }

    @Override
    public void getFilingVehicleByFilingId(String method, String params) {
        // A vehicle looked up by filing id comes back as FilingVehicleByFilingId through
        // showFilingVehicleByFilingId.
        NetWorkForWebService.getInstance().mServiceStore
                .getFilingVehicleByFilingId(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<FilingVehicleByFilingId>(mContext) {
                    @Override
                    public void onSuccess(FilingVehicleByFilingId filingVehicleByFilingId) {
                        mView.showFilingVehicleByFilingId(filingVehicleByFilingId);
                    }
                });
    }

    @Override
    public void getFilingVehicleByRandomCode(String method, String params) {
        // A vehicle looked up by the filing random code comes back as VehicleByRandomCode through
        // showFilingVehicleByRandomCode.
        NetWorkForWebService.getInstance().mServiceStore
                .getFilingVehicleByRandomCode(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<VehicleByRandomCode>(mContext) {
                    @Override
                    public void onSuccess(VehicleByRandomCode vehicleByRandomCode ) {
                        mView.showFilingVehicleByRandomCode(vehicleByRandomCode);
                    }
                });
    }
}
