/*
 * Looks up FilingStepUserInfo's toolbar and four input fields, and attaches the submit button's
 * click to submit(). Unbind clears the fields, detaches that listener and forgets the target.
 */
package com.torlaza.electromobilez.activity.filing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class FilingStepUserInfo_ViewBinding<T extends FilingStepUserInfo> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener, which captures the activity and would otherwise keep
   * referencing it.
   */
  private View submitClick;

  @UiThread
  public FilingStepUserInfo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.filing_user_name_et, "field 'etName'", EditText.class);
    target.etIDcard = Utils.findRequiredViewAsType(source, R.id.filing_user_idcard_et, "field 'etIDcard'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.filing_user_address_et, "field 'etAddress'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.filing_user_phone_et, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filing_user_submit, "method 'submit'");
    submitClick = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etName = null;
    target.etIDcard = null;
    target.etAddress = null;
    target.etPhone = null;

    // Detaching has to come before submitClick is nulled, since this field is the only way to
    // reach the view.
    submitClick.setOnClickListener(null);
    submitClick = null;

    this.target = null;
  }
}
