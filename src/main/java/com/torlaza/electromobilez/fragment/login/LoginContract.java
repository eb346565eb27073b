/*
 * Pairs the login screen's view callbacks with the presenter calls that trigger them: login
 * answers through showLogin, and isExistUser answers through showExistUser.
 */
package com.torlaza.electromobilez.fragment.login;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.AccountExist;
import com.torlaza.electromobilez.bean.User;

public interface LoginContract {

    interface View extends BaseContract.BaseView {

        void showLogin(User user);

        void showExistUser(AccountExist isExist);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void login(String method, String params);

        void isExistUser(String method, String params);

    }

}
