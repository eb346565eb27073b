/*
 * Pairs the bind-chip view, which receives the FilingInfo result, with a presenter that sends an
 * action name and a serialized request string.
 */
package com.torlaza.electromobilez.activity.chip;

import com.torlaza.electromobilez.base.BaseContract;
import com.torlaza.electromobilez.bean.FilingInfo;

public interface ChipContract {
    interface View extends BaseContract.BaseView{
        void showChipResult(FilingInfo filingInfo);
    }
    interface Presenter extends BaseContract.BasePresenter<View>{
        void chipInfo(String action,String param);
    }
}
