/*
 * Defines the contracts the base screens build on: a view reports load states and supplies a
 * lifecycle transformer, and a presenter is attached to and detached from one view.
 */
package com.torlaza.electromobilez.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface BaseContract {

    interface BaseView {

        void showLoading();

        void showSuccess();

        void showFaild();

        void showNoNet();

        void onRetry();

        <T> LifecycleTransformer<T> bindToLife();
    }

    interface BasePresenter<V extends BaseView> {

        void attachView(V view);

        void detachView();
    }
}
