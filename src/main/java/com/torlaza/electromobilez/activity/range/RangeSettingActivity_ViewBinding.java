/*
 * Binds a RangeSettingActivity's map, image, toolbar and two text views from an inflated view
 * tree, and sends clicks on two buttons to its reLocation and rangeOK methods. The constructor
 * looks up each view by resource id and stores it in the activity's fields; Butter Knife's Utils
 * throws if a required view is missing or has the wrong type. The two clickable views are also
 * kept here, so that unbind can remove their listeners and clear every reference. Call unbind only
 * once, since a second call throws.
 */
package com.torlaza.electromobilez.activity.range;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.torlaza.electromobilez.R;

public class RangeSettingActivity_ViewBinding<T extends RangeSettingActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the re-location button only so that unbind can detach its click listener.
   */
  private View view2131231242;

  /**
   * Holds the confirm button for the same reason.
   */
  private View view2131231241;

  @UiThread
  public RangeSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.center_location, "field 'ivCenterLocation'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCenterAddress = Utils.findRequiredViewAsType(source, R.id.range_setting_center_address_tv, "field 'tvCenterAddress'", TextView.class);
    target.tvCenterRadius = Utils.findRequiredViewAsType(source, R.id.range_setting_center_radius_tv, "field 'tvCenterRadius'", TextView.class);
    view = Utils.findRequiredView(source, R.id.range_setting_re_location, "method 'reLocation'");
    view2131231242 = view;
    // The debouncing listener filters rapid repeated taps before calling the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.range_setting_ok, "method 'rangeOK'");
    view2131231241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rangeOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mapView = null;
    target.ivCenterLocation = null;
    target.toolbar = null;
    target.tvCenterAddress = null;
    target.tvCenterRadius = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // finished activity.
    view2131231242.setOnClickListener(null);
    view2131231242 = null;
    view2131231241.setOnClickListener(null);
    view2131231241 = null;
    this.target = null;
  }
}
