/*
 * Presenter for the login screen: login and isExistUser each send one web-service request through
 * the shared service store. Each request applies the common schedulers and the view's lifecycle
 * binding, then passes the parsed reply to showLogin or showExistUser. A view must be attached
 * before either call, because bindToLife() is called on it.
 */
package com.torlaza.electromobilez.fragment.login;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.AccountExist;
import com.torlaza.electromobilez.bean.User;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class LoginPrenenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    private Context mContext;

    public LoginPrenenter(Context context) {
        mContext = context;
    }


    @Override

    public void login(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.login(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<User>(mContext) {
                    @Override
                    public void onSuccess(User user) {
                        // The reply goes to the view unfiltered; showLogin checks its code.
                        mView.showLogin(user);
                    }
                });

    }

    @Override
    public void isExistUser(String method, String params) {
        NetWorkForWebService.getInstance().mServiceStore.isExistUserByPhone(method, params)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserverForWS<AccountExist>(mContext) {
                    @Override
                    public void onSuccess(AccountExist isExist) {
                        // Passed through as is; showExistUser decides whether to go on with a
                        // login.
                        mView.showExistUser(isExist);
                    }
                });
    }
}
