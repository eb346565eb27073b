/*
 * Presenter for the message screen. It keeps the context passed to its constructor and defines no
 * further behavior of its own.
 */
package com.torlaza.electromobilez.activity.message;

import android.content.Context;

import com.torlaza.electromobilez.base.BasePresenter;

public class MessagePrenenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {
    private Context mContext;

    public MessagePrenenter(Context context) {
        mContext = context;
    }
}
