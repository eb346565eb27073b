/*
 * Binds VehicleFragment's three text views from its layout and fails if any id is missing.
 * unbind() clears them again; it may run only once before it throws.
 */
package com.torlaza.electromobilez.fragment.vehicle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class VehicleFragment_ViewBinding<T extends VehicleFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VehicleFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup also checks that the view is a TextView, so a changed widget type fails here
    // rather than later.
    target.tvVehicleCode = Utils.findRequiredViewAsType(source, R.id.vehicle_code_tv, "field 'tvVehicleCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.vehicle_address_tv, "field 'tvAddress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.vehicle_location_tv, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVehicleCode = null;
    target.tvAddress = null;
    target.tvLocation = null;

    this.target = null;
  }
}
