/*
 * Fragment counterpart of BaseActivity. onCreateView inflates and binds the layout, attaches the
 * optional presenter, then runs bindView and initData, and onDestroyView detaches and unbinds. The
 * presenter attachment and bound fields therefore last as long as the fragment's view, not the
 * fragment itself. It also provides an empty onRetry and the lifecycle transformer for bindToLife.
 */
package com.torlaza.electromobilez.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;

public abstract class BaseFragment<P extends BaseContract.BasePresenter> extends SupportFragment
        implements BaseContract.BaseView {

    protected P mPresenter;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentLayout(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(view, savedInstanceState);
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Unbinding here clears the bound fields, so they are null between onDestroyView and any
        // later onCreateView.
        unbinder.unbind();
        super.onDestroyView();
    }

    public abstract int getContentLayout();

    public abstract void bindView(View view, Bundle savedInstanceState);

    protected abstract void initPresenter();

    public abstract void initData();

    /**
     * An empty default, so subclasses override onRetry only when they need it.
     */
    @Override
    public void onRetry() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }
}
