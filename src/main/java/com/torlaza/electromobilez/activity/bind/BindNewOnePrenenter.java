/*
 * Sends the vehicle-binding request and reports the parsed Bind to BindNewOneActivity through
 * showBindResult. The observable from NetWorkForWebService's mServiceStore is composed with
 * RxSchedulers.applySchedulers and with the view's bindToLife transformer. It is observed by a
 * BaseObserverForWS that holds the stored context.
 */
package com.torlaza.electromobilez.activity.bind;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class BindNewOnePrenenter extends BasePresenter<BindNewOneContract.View> implements BindNewOneContract.Presenter {


    private Context mContext;

    public BindNewOnePrenenter(Context context) {

        this.mContext = context;
    }

    @Override
    public void bindingVehicle(String action,String params) {

        NetWorkForWebService.getInstance()
                .mServiceStore
                .bindingVehicle(action,params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<Bind>(this.mContext) {
                    @Override
                    public void onSuccess(Bind o) {
                        // The reply is forwarded whatever its code, and the activity checks the
                        // code itself.
                        mView.showBindResult(o);
                    }
                });

    }


}
