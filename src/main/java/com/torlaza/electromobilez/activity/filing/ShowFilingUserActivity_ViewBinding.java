/*
 * Binds the toolbar and the four owner-info labels of a ShowFilingUserActivity to views in its
 * layout, and clears them again. Each lookup fails immediately if the id is missing or the view
 * has another type, and the message names the field. unbind nulls the fields and then the target,
 * so calling it twice throws IllegalStateException.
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

public class ShowFilingUserActivity_ViewBinding<T extends ShowFilingUserActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowFilingUserActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.show_filing_user_name_tv, "field 'tvName'", TextView.class);
    target.tvIDcard = Utils.findRequiredViewAsType(source, R.id.show_filing_user_idcard_tv, "field 'tvIDcard'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.show_filing_user_address_tv, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.show_filing_user_phone_tv, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to its views once it is unbound.
    target.toolbar = null;
    target.tvName = null;
    target.tvIDcard = null;
    target.tvAddress = null;
    target.tvPhone = null;

    this.target = null;
  }
}
