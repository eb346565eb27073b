/*
 * Sends the bind-chip request through the web-service client's filingVehicleChip call and passes
 * the FilingInfo response to the view. The request runs on the schedulers from RxSchedulers and is
 * tied to the view's lifecycle through bindToLife. The stored context goes only to the observer.
 */
package com.torlaza.electromobilez.activity.chip;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class ChipPrenenter extends BasePresenter<ChipContract.View> implements ChipContract.Presenter {

    private Context mContext;
    public ChipPrenenter(Context context) {
        mContext = context;
    }

    @Override
    public void chipInfo(String action,String param) {
        // mView must already be set before this runs, because it supplies bindToLife and receives
        // the result.
        NetWorkForWebService.getInstance()
                .mServiceStore.filingVehicleChip(action,param)
                .compose(RxSchedulers.<FilingInfo>applySchedulers())
                .compose(mView.<FilingInfo>bindToLife())
                .subscribe(new BaseObserverForWS<FilingInfo>(mContext){
                    @Override
                    public void onSuccess(FilingInfo response) {
                        mView.showChipResult(response);
                    }
                });
    }
}
