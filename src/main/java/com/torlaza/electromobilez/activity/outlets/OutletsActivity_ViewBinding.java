/*
 * Binds the toolbar, the RecyclerView and the SwipeRefreshLayout of OutletsActivity by view id
 * into its fields, and clears them again in unbind. Utils.findRequiredViewAsType throws if a view
 * is missing or has the wrong type.
 */
package com.torlaza.electromobilez.activity.outlets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class OutletsActivity_ViewBinding<T extends OutletsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OutletsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.outletsRecyclerview = Utils.findRequiredViewAsType(source, R.id.outlets_list_recycclerview, "field 'outletsRecyclerview'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.outlets_list_swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.outletsRecyclerview = null;
    target.swipeRefreshLayout = null;

    // Dropping the reference lets the activity be collected and marks the bindings as cleared for
    // the check above.
    this.target = null;
  }
}
