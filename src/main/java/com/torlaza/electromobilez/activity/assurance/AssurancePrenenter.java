/*
 * Sends the insurance-policy request for AssuranceActivity and passes the parsed Assurance back
 * through showAssuranceResult. The call is composed with RxSchedulers.applySchedulers and with the
 * view's bindToLife transformer. It is observed by a BaseObserverForWS built with the stored
 * context.
 */
package com.torlaza.electromobilez.activity.assurance;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.Assurance;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class AssurancePrenenter extends BasePresenter<AssuranceContract.View> implements AssuranceContract.Presenter {


    private Context mContext;

    public AssurancePrenenter(Context context) {

        this.mContext = context;
    }

    @Override
    public void assurance(String action,String params) {


        // Only onSuccess is overridden here, so every other outcome goes to BaseObserverForWS's
        // own methods.
        NetWorkForWebService.getInstance()
                .mServiceStore
                .getAssurance(action,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Assurance>(this.mContext) {
                    @Override
                    public void onSuccess(Assurance o) {
                        mView.showAssuranceResult(o);
                    }
                });

    }




}
