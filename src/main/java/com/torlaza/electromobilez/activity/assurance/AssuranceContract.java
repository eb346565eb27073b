package com.torlaza.electromobilez.activity.assurance;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.Assurance;

/**
 * Pairs the insurance screen with its presenter. The presenter fetches a policy and hands the
 * Assurance result to the view.
 */
public interface AssuranceContract {

    interface View extends BaseContract.BaseView {
        void showAssuranceResult(Assurance assurance);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * action names the web-service method; params is the request JSON built by
         * Node.getRequestParams.
         */
        void assurance(String action, String params);
    }
}
