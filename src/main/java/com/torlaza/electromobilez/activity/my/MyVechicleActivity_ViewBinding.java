/*
 * Connects MyVechicleActivity's annotated fields and click method to the inflated views. The
 * constructor looks up the recycler view, toolbar and refresh layout by id and assigns them to the
 * target; Utils fails if one is missing or has another type. It also attaches a debounced click
 * listener on the add icon that calls addVehicle. unbind undoes all of this.
 */
package com.torlaza.electromobilez.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class MyVechicleActivity_ViewBinding<T extends MyVechicleActivity> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can detach the click listener from the add icon.
   */
  private View view2131231131;

  @UiThread
  public MyVechicleActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.myRecyclerview = Utils.findRequiredViewAsType(source, R.id.my_recycclerview, "field 'myRecyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_swip, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.my_vehicle_add_iv, "method 'addVehicle'");
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVehicle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myRecyclerview = null;
    target.toolbar = null;
    target.swipeRefreshLayout = null;

    view2131231131.setOnClickListener(null);
    view2131231131 = null;

    this.target = null;
  }
}
