package com.torlaza.electromobilez.base;

import android.content.Context;
import android.widget.Toast;

import com.torlaza.electromobilez.net.ApiException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a parsed web-service answer to onSuccess. A failure is shown as a toast: the server's
 * message for an ApiException, a network message otherwise.
 */
public abstract class BaseObserverForWS<T> implements Observer<T> {

    private Context mContext;

    public BaseObserverForWS(Context context) {
        this.mContext = context;
    }

    public abstract void onSuccess(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).hideLoadingDialog();
        }
        String msg = e instanceof ApiException ? ((ApiException) e).getErrmsg() : "网络连接失败，请稍后重试";
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
