/*
 * Connects AssuranceActivity's seven view fields to views under a source hierarchy and clears them
 * again. The constructor looks up each id and casts the view, and unbind nulls every field and
 * then the target reference. Because of that order, a second unbind call throws.
 */
package com.torlaza.electromobilez.activity.assurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class AssuranceActivity_ViewBinding<T extends AssuranceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AssuranceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted field name is used in its error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.assurance_company_tv, "field 'tvCompany'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.assurance_code_tv, "field 'tvCode'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.assurance_manager_tv, "field 'tvManager'", TextView.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.assurance_tel_tv, "field 'tvTel'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.assurance_start_date_tv, "field 'tvStartDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.assurance_end_date_tv, "field 'tvEndDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings already cleared, so unbind is allowed only once per instance.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvCompany = null;
    target.tvCode = null;
    target.tvManager = null;
    target.tvTel = null;
    target.tvStartDate = null;
    target.tvEndDate = null;

    this.target = null;
  }
}
