/*
 * Connects the four view fields of an IncompletedActivity to views found in its layout, and later
 * releases them. The constructor looks up each view by id under source and fails at once if one is
 * absent or of another type. unbind nulls the same fields and then the target, so a second unbind
 * throws.
 */
package com.torlaza.electromobilez.activity.filing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class IncompletedActivity_ViewBinding<T extends IncompletedActivity> implements Unbinder {
  protected T target;

  @UiThread
  public IncompletedActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is missing or the view has
    // the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvRandomCode = Utils.findRequiredViewAsType(source, R.id.incompleted_random_code_tv, "field 'tvRandomCode'", TextView.class);
    target.tvFilled = Utils.findRequiredViewAsType(source, R.id.incompleted_filled_tv, "field 'tvFilled'", TextView.class);
    target.tvMissing = Utils.findRequiredViewAsType(source, R.id.incompleted_missing_tv, "field 'tvMissing'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvRandomCode = null;
    target.tvFilled = null;
    target.tvMissing = null;

    this.target = null;
  }
}
