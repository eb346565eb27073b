package com.torlaza.electromobilez.activity.outlets;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.OutletsList;

/**
 * Contract between the outlets screen and its presenter.
 */
public interface OutletsContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the parsed response, which may carry a non-zero code.
         */
        void showOutletsListResult(OutletsList outletsList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * cmd names the service method. params is the request string already built by the
         * caller.
         */
        void getOutletsList(String cmd, String params);
    }
}
