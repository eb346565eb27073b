/*
 * Binds DefaultVehicleManagerActivity's recycler view and toolbar from the source view, and unbind
 * clears both fields and its stored target.
 */
package com.torlaza.electromobilez.activity.defaultvehicle;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class DefaultVehicleManagerActivity_ViewBinding<T extends DefaultVehicleManagerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DefaultVehicleManagerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The field string only labels the exception that a required lookup throws when the id is
    // absent or the view is not a RecyclerView.
    target.managerRecyclerview = Utils.findRequiredViewAsType(source, R.id.manager_recycclerview, "field 'managerRecyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.managerRecyclerview = null;
    target.toolbar = null;

    this.target = null;
  }
}
