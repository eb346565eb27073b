/*
 * Pairs a view and a presenter for reporting losses. Each presenter method takes a method string
 * and a params string. Its result reaches the view as a vehicle list, a filing result or a loss
 * record.
 */
package com.torlaza.electromobilez.activity.loss;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.LossRecord;
import com.torlaza.electromobilez.bean.VehicleInfo;

public interface LossContract {

    interface View extends BaseContract.BaseView {
        void showVehicleListResult(VehicleInfo vehicleInfo);

        void showReportResult(FilingInfo filingInfo);

        void showLossListResult(LossRecord lossRecord);
    }

    interface Presenter extends BaseContract.BasePresenter<LossContract.View> {
        void getVehicleList(String method, String params);

        void reportLoss(String method, String params);

        void getLossRecord(String method, String params);
    }
}
