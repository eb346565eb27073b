/*
 * Pairs the alarm record view, which is handed a parsed AlarmRecord, with a presenter that fetches
 * one from a web-service function name and a prepared request string.
 */
package com.torlaza.electromobilez.activity.record;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.AlarmRecord;

public interface AlarmRecordContract {

    interface View extends BaseContract.BaseView {

        void showRecordResult(AlarmRecord record);
    }

    interface Presenter extends BaseContract.BasePresenter<AlarmRecordContract.View> {
        void getRecord(String funcName, String params);
    }
}
