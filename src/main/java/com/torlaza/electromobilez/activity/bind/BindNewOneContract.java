package com.torlaza.electromobilez.activity.bind;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.Bind;

public interface BindNewOneContract {

    interface View extends BaseContract.BaseView {
        void showBindResult(Bind bind);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * action is the web-service method name, here "BindingVehicle"; params is its JSON request
         * body.
         */
        void bindingVehicle(String action, String params);
    }
}
