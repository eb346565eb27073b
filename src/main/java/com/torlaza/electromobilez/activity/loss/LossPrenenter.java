/*
 * Runs three loss-related web service calls for a LossContract.View: listing the user's vehicles,
 * submitting a loss report and fetching loss records. Each method takes a method name and prebuilt
 * params and gets the observable from the shared service store. It then applies the common
 * schedulers and the view's bindToLife transformer, and forwards a successful reply to the
 * matching view callback. Errors are left to BaseObserverForWS.
 */
package com.torlaza.electromobilez.activity.loss;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.LossRecord;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class LossPrenenter extends BasePresenter<LossContract.View> implements LossContract.Presenter {

    /**
     * This context is handed to every BaseObserverForWS the presenter creates.
     */
    private Context mContext;

    public LossPrenenter(Context context) {
        mContext = context;
    }

    @Override
    public void getVehicleList(String method, String params) {
        // mView is used while the chain is composed, so it must be non-null when this runs.
        NetWorkForWebService.getInstance().mServiceStore.vehicleList(method, params)
                .compose(RxSchedulers.<VehicleInfo>applySchedulers())
                .compose(mView.<VehicleInfo>bindToLife())
                .subscribe(new BaseObserverForWS<VehicleInfo>(mContext) {
                    @Override
                    public void onSuccess(VehicleInfo vehicleInfo) {
                        mView.showVehicleListResult(vehicleInfo);
                    }
                });
    }

    @Override
    public void reportLoss(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.reportLoss(method, params)
                .compose(RxSchedulers.<FilingInfo>applySchedulers())
                .compose(mView.<FilingInfo>bindToLife())
                .subscribe(new BaseObserverForWS<FilingInfo>(mContext) {
                    @Override
                    public void onSuccess(FilingInfo filingInfo) {
                        mView.showReportResult(filingInfo);
                    }
                });
    }

    @Override
    public void getLossRecord(String method, String params) {
        // As in the other two methods, the reply type decides which view callback fires: a
        // LossRecord goes to showLossListResult.
        NetWorkForWebService.getInstance().mServiceStore.getLossRecord(method, params)
                .compose(RxSchedulers.<LossRecord>applySchedulers())
                .compose(mView.<LossRecord>bindToLife())
                .subscribe(new BaseObserverForWS<LossRecord>(mContext) {
                    @Override
                    public void onSuccess(LossRecord lossRecord) {
                        mView.showLossListResult(lossRecord);
                    }
                });
    }
}
