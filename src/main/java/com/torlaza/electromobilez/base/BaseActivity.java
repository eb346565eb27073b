/*
 * Gives every screen one setup order: set the layout, bind views, create and attach the presenter,
 * call bindView, then initData. Teardown mirrors this by hiding the loading dialog, detaching the
 * presenter and unbinding. Subclasses supply the layout id, the presenter, view setup and the
 * first data load, and mPresenter may stay null. It also offers one lazily created loading dialog
 * and a SupportDelegate that loads fragments tagged by class name and switches which of them is
 * visible.
 */
package com.torlaza.electromobilez.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public abstract class BaseActivity<P extends BaseContract.BasePresenter> extends RxAppCompatActivity
        implements BaseContract.BaseView {

    /**
     * Assigned by subclasses in initPresenter. When it is left null, attach and detach are
     * skipped.
     */
    protected P mPresenter;

    private Unbinder unbinder;

    private ProgressDialog loadingDialog;

    private final SupportDelegate supportDelegate = new SupportDelegate();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentLayout());
        // The first child of the content frame is the root of the inflated layout, and it is
        // handed to bindView.
        View view = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Binding comes before initPresenter, bindView and initData, so bound fields are already
        // set in all of them.
        unbinder = ButterKnife.bind(this);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        bindView(view, savedInstanceState);
        // Runs last, after the presenter is attached, so any request it starts has a view to
        // report back to.
        initData();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before destruction so the dialog does not outlive the activity's window.
        hideLoadingDialog();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public abstract int getContentLayout();

    public abstract void bindView(View view, Bundle savedInstanceState);

    protected abstract void initPresenter();

    public abstract void initData();

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return bindToLifecycle();
    }

    public void showLoadingDialog() {
        // Created once and reused, so repeated calls show the same dialog rather than stacking new
        // ones.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends SupportFragment> T findFragment(Class<T> fragmentClass) {
        // Looks up the class-name tag that loadMultipleRootFragment assigns, and returns null if
        // nothing was added under it.
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    public SupportDelegate getSupportDelegate() {
        return supportDelegate;
    }

    /**
     * Loads fragments into one container and switches which of them is shown.
     */
    public class SupportDelegate {

        public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                ft.add(containerId, fragments[i], fragments[i].getClass().getName());
                // Every fragment except the one at showPosition is hidden. For example, three
                // fragments with showPosition 1 leave only the second one visible.
                if (i != showPosition) {
                    ft.hide(fragments[i]);
                }
            }
            // commitNow applies the change before returning, so findFragment can locate the
            // fragments right away.
            ft.commitNow();
        }

        public void showHideFragment(SupportFragment showFragment, SupportFragment hideFragment) {
            // Passing the same fragment twice would show and hide it in one transaction, so
            // returning early leaves it as it was.
            if (showFragment == hideFragment) {
                return;
            }
            getSupportFragmentManager().beginTransaction().show(showFragment).hide(hideFragment).commitNow();
        }
    }
}
