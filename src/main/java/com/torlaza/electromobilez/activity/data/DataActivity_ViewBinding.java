/*
 * Binds DataActivity's tab layout, view pager and toolbar from the source view in one constructor
 * pass, and unbind nulls all three fields before dropping its target.
 */
package com.torlaza.electromobilez.activity.data;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class DataActivity_ViewBinding<T extends DataActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DataActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, so a layout
    // lacking any of these three ids fails at binding time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.data_tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.data_viewpager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    this.target = null;
  }
}
