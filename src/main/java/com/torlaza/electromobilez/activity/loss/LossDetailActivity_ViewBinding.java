/*
 * Binds the toolbar and eleven labels of a LossDetailActivity to views found under source, and
 * releases them in unbind. Every lookup uses findRequiredViewAsType, which throws when the id is
 * missing or the view is not the expected type, with the field name in the message. unbind clears
 * the same twelve fields and then the target, and throws if the bindings were already cleared.
 */
package com.torlaza.electromobilez.activity.loss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class LossDetailActivity_ViewBinding<T extends LossDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LossDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Lookups run in field order; a failure on any id stops the constructor, leaving earlier
    // fields set and later ones null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVehicleNum = Utils.findRequiredViewAsType(source, R.id.detail_vehicle_num_tv, "field 'tvVehicleNum'", TextView.class);
    target.tvLossType = Utils.findRequiredViewAsType(source, R.id.detail_loss_type_tv, "field 'tvLossType'", TextView.class);
    target.tvLossDate = Utils.findRequiredViewAsType(source, R.id.detail_date_tv, "field 'tvLossDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'tvAddress'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.detail_owner_tv, "field 'tvOwner'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.detail_state_tv, "field 'tvState'", TextView.class);
    target.tvAuditPerson = Utils.findRequiredViewAsType(source, R.id.detail_audit_person_tv, "field 'tvAuditPerson'", TextView.class);
    target.tvAuditDate = Utils.findRequiredViewAsType(source, R.id.detail_audit_date_tv, "field 'tvAuditDate'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.detail_remarks_tv, "field 'tvRemark'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.detail_feedback_tv, "field 'tvFeedback'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.detail_phone_tv, "field 'tvPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying into a local first lets the null check and the clearing work on one snapshot of
    // target.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvVehicleNum = null;
    target.tvLossType = null;
    target.tvLossDate = null;
    target.tvAddress = null;
    target.tvOwner = null;
    target.tvState = null;
    target.tvAuditPerson = null;
    target.tvAuditDate = null;
    target.tvRemark = null;
    target.tvFeedback = null;
    target.tvPhone = null;

    // Clearing target marks the binding as spent, which is exactly what the check above tests.
    this.target = null;
  }
}
