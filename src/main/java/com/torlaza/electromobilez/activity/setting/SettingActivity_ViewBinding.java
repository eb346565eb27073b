/*
 * Connects SettingActivity's annotated fields and its range click handler to views in the inflated
 * layout, and disconnects them again. The constructor must run before the activity touches those
 * fields. unbind may run once, after which the fields are null.
 */
package com.torlaza.electromobilez.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;
import com.kyleduo.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View viewRangeSetting;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.crossDomainSwitch = Utils.findRequiredViewAsType(source, R.id.cross_domain_switch, "field 'crossDomainSwitch'", SwitchButton.class);
    target.tvRangeCenter = Utils.findRequiredViewAsType(source, R.id.alarm_range_center_tv, "field 'tvRangeCenter'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The range frame is kept so that unbind can remove its listener. The debouncing listener
    // drops taps that arrive in quick succession before it calls range().
    view = Utils.findRequiredView(source, R.id.alarm_setting_range_fl, "method 'range'");
    viewRangeSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.range();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.crossDomainSwitch = null;
    target.tvRangeCenter = null;
    target.toolbar = null;

    viewRangeSetting.setOnClickListener(null);
    viewRangeSetting = null;
  }
}
