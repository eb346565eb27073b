/*
 * Defines the view and presenter pair for the vehicle alarm settings screen: the presenter takes a
 * web-service method name and a prebuilt node string, and the view receives the decoded reply.
 */
package com.torlaza.electromobilez.activity.setting;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.Setting;

public interface AlarmSettingContract {
    interface View extends BaseContract.BaseView {
        void showSetSettingResult(FilingInfo filingInfo);
        void showGetSettingResult(Setting setting);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void setSetting(String methodName, String nodes);
        void getSetting(String methodName,String nodes);
    }
}
