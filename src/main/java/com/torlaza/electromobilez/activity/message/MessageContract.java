/*
 * Pairs the message screen's presenter and view types. Neither interface adds methods beyond its
 * base contract.
 */
package com.torlaza.electromobilez.activity.message;

import com.torlaza.electromobilez.base.BaseContract;

public interface MessageContract {
    interface Presenter extends BaseContract.BasePresenter<MessageContract.View> {

    }

    interface View extends BaseContract.BaseView {

    }
}
