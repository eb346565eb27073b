/*
 * Pairs the registration screen with its presenter: the presenter sends a register request, and
 * the view receives the FilingInfo result.
 */
package com.torlaza.electromobilez.fragment.register;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingInfo;

public interface RegisterContract {

    interface View extends BaseContract.BaseView {

        void showRegister(FilingInfo filingInfo);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void register(String method, String params);

    }

}
