/*
 * Sends the registration request and passes the decoded FilingInfo to the view. The call runs on
 * the io scheduler, its result is delivered on the main thread, and the view's bindToLife
 * transformer is applied to the stream.
 */
package com.torlaza.electromobilez.fragment.register;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class RegisterPrenenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private Context mContext;

    public RegisterPrenenter(Context context) {
        mContext = context;
    }

    @Override
    public void register(String method, String params) {
        // The method name goes out as the SOAPAction header and params as the body. mView must be
        // attached before this call.
        NetWorkForWebService.getInstance().mServiceStore.registerByPhone(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<FilingInfo>(mContext) {
                    @Override
                    public void onSuccess(FilingInfo filingInfo) {
                        mView.showRegister(filingInfo);
                    }
                });
    }
}
