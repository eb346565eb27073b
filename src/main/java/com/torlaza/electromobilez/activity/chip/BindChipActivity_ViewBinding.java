/*
 * Connects BindChipActivity's annotated fields to views looked up by id in the given root, and
 * routes taps on the complete button to complete(). unbind() reverses this: it nulls every field,
 * removes the click listener, and throws if called a second time.
 */
package com.torlaza.electromobilez.activity.chip;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class BindChipActivity_ViewBinding<T extends BindChipActivity> implements Unbinder {
  protected T target;

  private View completeView;

  @UiThread
  public BindChipActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The quoted field descriptions appear in the error raised when a required view is missing or
    // has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.chipIDEt = Utils.findRequiredViewAsType(source, R.id.bind_chip_id_et, "field 'chipIDEt'", EditText.class);
    target.vehicleCodeEt = Utils.findRequiredViewAsType(source, R.id.bind_chip_vehicle_code_et, "field 'vehicleCodeEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.bind_chip_phone_et, "field 'phoneEt'", EditText.class);
    // The complete button is looked up once as a plain View: it is cast to a Button for the field
    // and kept in completeView so unbind() can detach its listener.
    view = Utils.findRequiredView(source, R.id.bind_chip_complete, "field 'btnComplete' and method 'complete'");
    target.btnComplete = Utils.castView(view, R.id.bind_chip_complete, "field 'btnComplete'", Button.class);
    completeView = view;
    // The debouncing listener ignores a second tap that arrives right after the first, so a quick
    // double tap doesn't call complete() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran; calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.chipIDEt = null;
    target.vehicleCodeEt = null;
    target.phoneEt = null;
    target.btnComplete = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
