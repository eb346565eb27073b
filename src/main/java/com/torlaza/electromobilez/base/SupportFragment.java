/*
 * Stores the hosting activity when the fragment attaches, and calls onSupportVisible each time the
 * fragment becomes visible while resumed, whether that happens on resume or on being unhidden.
 */
package com.torlaza.electromobilez.base;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * A fragment that knows its activity as {@code _mActivity} and is told by onSupportVisible each
 * time it is shown.
 */
public class SupportFragment extends RxFragment {

    protected FragmentActivity _mActivity;

    private final SupportDelegate supportDelegate = new SupportDelegate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment still gets onResume, so this check keeps onSupportVisible from firing
        // for it.
        if (!isHidden()) {
            onSupportVisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Unhiding while the host is paused does not count; onResume reports it later instead.
        if (!hidden && isResumed()) {
            onSupportVisible();
        }
    }

    public void onSupportVisible() {
    }

    public SupportDelegate getSupportDelegate() {
        return supportDelegate;
    }

    /**
     * Inner class, so it reads _mActivity of the owning fragment, which is null before onAttach.
     */
    public class SupportDelegate {

        public Activity getActivity() {
            return _mActivity;
        }
    }
}
