/*
 * Binds EquipmentActivity's recycler view and toolbar from the source view; unbind nulls both so
 * the activity no longer holds the views, then drops its own target.
 */
package com.torlaza.electromobilez.activity.equipment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class EquipmentActivity_ViewBinding<T extends EquipmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EquipmentActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.equipmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.equipment_recycclerview, "field 'equipmentRecyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Target is null only after an earlier unbind, so a repeated release throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.equipmentRecyclerview = null;
    target.toolbar = null;

    this.target = null;
  }
}
