/*
 * Sends the vehicle-list and delete requests through the shared web-service client and passes each
 * response to the view unchanged. Both calls compose RxSchedulers and the view's bindToLife before
 * subscribing. Both override only onSuccess of BaseObserverForWS, so the activity checks the
 * response codes and the observer handles other outcomes. The constructor's context goes to each
 * observer.
 */
package com.torlaza.electromobilez.activity.my;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class MyVehiclePrenenter extends BasePresenter<MyVehicleContract.View> implements MyVehicleContract.Presenter{

    private Context mContext;
    public MyVehiclePrenenter(Context context){
        mContext = context;
    }

    @Override
    public void getVehicleList(String method, String param) {
        // The response object, including one with a non-zero code, goes straight to
        // showVehicleListResult, which decides what to display.
        NetWorkForWebService.getInstance().mServiceStore.vehicleList(method,param)
                .compose(RxSchedulers.<VehicleInfo>applySchedulers())
                .compose(mView.<VehicleInfo>bindToLife())
                .subscribe(new BaseObserverForWS<VehicleInfo>(mContext) {
                    @Override
                    public void onSuccess(VehicleInfo vehicleListResult) {
                            mView.showVehicleListResult(vehicleListResult);
                    }
                });

    }

    @Override
    public void del(String method, String param) {
        // Uses the same pipeline as getVehicleList and ends in showDelResult, which removes the
        // row that the activity recorded.
        NetWorkForWebService.getInstance().mServiceStore.deleteVehicle(method,param)
                .compose(RxSchedulers.<FilingInfo>applySchedulers())
                .compose(mView.<FilingInfo>bindToLife())
                .subscribe(new BaseObserverForWS<FilingInfo>(mContext) {
                    @Override
                    public void onSuccess(FilingInfo delResult) {
                        mView.showDelResult(delResult);
                    }
                });

    }
}
