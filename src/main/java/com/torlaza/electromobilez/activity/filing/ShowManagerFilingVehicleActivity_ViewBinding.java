/*
 * Attaches the toolbar, the vehicle and owner labels and the photo RecyclerView of a
 * ShowManagerFilingVehicleActivity, or of any subclass through the bound on T, to views in its
 * layout. Each lookup throws at once when the id is absent or the view has the wrong type. unbind
 * nulls these four fields and then the target, so a repeated call throws.
 */
package com.torlaza.electromobilez.activity.filing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

/**
 * Also binds ShowFilingVehicleActivity, which has no binding of its own.
 */
public class ShowManagerFilingVehicleActivity_ViewBinding<T extends ShowManagerFilingVehicleActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ShowManagerFilingVehicleActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.show_filing_vehicle_tv, "field 'tvVehicle'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.show_filing_owner_tv, "field 'tvOwner'", TextView.class);
    // The RecyclerView is required just like the labels, so a layout without it fails here rather
    // than later.
    target.photoRecyclerview = Utils.findRequiredViewAsType(source, R.id.show_filing_photo_recyclerview, "field 'photoRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvVehicle = null;
    target.tvOwner = null;
    target.photoRecyclerview = null;

    this.target = null;
  }
}
