/*
 * Sends the logout request through the shared web service client and passes the reply to the view.
 * The call runs on the schedulers from RxSchedulers and is tied to the view's lifetime through
 * bindToLife. Only a successful reply reaches showLogoutResult; other outcomes go to
 * BaseObserverForWS. mView must already be set when logout is called, because bindToLife is read
 * from it at once.
 */
package com.torlaza.electromobilez.activity.user;

import android.content.Context;

import com.torlaza.electromobilez.base.BaseObserverForWS;
import com.torlaza.electromobilez.base.BasePresenter;
import com.torlaza.electromobilez.bean.User;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.RxSchedulers;

public class UserInfoPrenenter extends BasePresenter<UserInfoContract.View> implements
    UserInfoContract.Presenter {

  private Context mContext;

  public UserInfoPrenenter(Context mContext) {
    this.mContext = mContext;
  }

  @Override
  public void logout(String method, String params) {
    NetWorkForWebService.getInstance().mServiceStore.logout(method, params)
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(new BaseObserverForWS<User>(mContext) {
          @Override
          public void onSuccess(User data) {
            mView.showLogoutResult(data);
          }
        });
  }
}
