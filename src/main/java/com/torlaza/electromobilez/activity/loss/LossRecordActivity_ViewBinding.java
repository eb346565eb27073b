/*
 * Binds the toolbar and the record RecyclerView of a LossRecordActivity to views under source, and
 * throws at once if either id is missing or the view has the wrong type. unbind nulls both fields
 * and then the target, so a second call throws IllegalStateException.
 */
package com.torlaza.electromobilez.activity.loss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class LossRecordActivity_ViewBinding<T extends LossRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LossRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loss_record_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.recyclerView = null;

    // Clearing target is what the check above detects on a second call.
    this.target = null;
  }
}
