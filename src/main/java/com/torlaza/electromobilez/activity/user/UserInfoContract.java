/*
 * Pairs the user centre screen with its presenter. The presenter's logout takes a method name and
 * a packed request string, and the reply reaches the view through showLogoutResult.
 */
package com.torlaza.electromobilez.activity.user;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.User;

public interface UserInfoContract {
  interface View extends BaseContract.BaseView {
    void showLogoutResult(User user);
  }

  interface Presenter extends BaseContract.BasePresenter<UserInfoContract.View> {
    void logout(String method,String params);
  }
}
