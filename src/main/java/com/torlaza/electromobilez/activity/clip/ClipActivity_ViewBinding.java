/*
 * Connects ClipActivity's crop layout and its two buttons to views looked up by id. Taps go to
 * cancel() and ok() through debouncing listeners. unbind() nulls the fields, detaches both
 * listeners, and throws if called again.
 */
package com.torlaza.electromobilez.activity.clip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.view.ClipViewLayout;

public class ClipActivity_ViewBinding<T extends ClipActivity> implements Unbinder {
  protected T target;

  private View cancelView;

  private View okView;

  @UiThread
  public ClipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.clipViewLayout1 = Utils.findRequiredViewAsType(source, R.id.clipViewLayout1, "field 'clipViewLayout1'", ClipViewLayout.class);
    // Each button view is kept in its own field (cancelView, okView) so unbind() can later remove
    // exactly the listener set here.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    cancelView = view;
    // A second tap arriving right after the first is ignored, so cancel() or ok() runs once per
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'ok'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", TextView.class);
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a repeat call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.clipViewLayout1 = null;
    target.btnCancel = null;
    target.btnOk = null;

    // Clearing both listeners drops the views' references to the activity held by the anonymous
    // listeners.
    cancelView.setOnClickListener(null);
    cancelView = null;
    okView.setOnClickListener(null);
    okView = null;

    this.target = null;
  }
}
