/*
 * Fetches the outlet list for OutletsActivity through the web-service client and reports the
 * result to the view. The activity supplies the command name and the fully built parameter string,
 * and this class only runs the call. Both success and error end in showOutletsListResult, so the
 * view always gets exactly one callback per request.
 */
package com.torlaza.electromobilez.activity.outlets;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.OutletsList;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class OutletsPresenter extends BasePresenter<OutletsContract.View> implements OutletsContract.Presenter{

    private Context mContext;

    public OutletsPresenter(Context context) {
        // Kept only to build BaseObserverForWS, which takes a Context.
        this.mContext = context;
    }

    @Override
    public void getOutletsList(String cmd,String data) {
        // Schedulers are applied first, then the call is tied to the view's lifecycle. A failure
        // is shown as no answer, which stops the refresh spinner.
        NetWorkForWebService.getInstance().mServiceStore.getDepList(cmd,data)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<OutletsList>(mContext) {
                    @Override
                    public void onSuccess(OutletsList outletsList) {
                        mView.showOutletsListResult(outletsList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Passing null makes the view clear its list and notify the adapter,
                        // leaving the adapter with no rows.
                        mView.showOutletsListResult(null);
                    }
                });
    }
}
