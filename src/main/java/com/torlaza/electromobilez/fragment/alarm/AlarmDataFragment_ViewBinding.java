/*
 * Wires the fragment's two annotated view fields to their layout views and clears them again on
 * unbind.
 */
package com.torlaza.electromobilez.fragment.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class AlarmDataFragment_ViewBinding<T extends AlarmDataFragment> implements Unbinder {
  protected T target;

  @UiThread
  public AlarmDataFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.alarm_data_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.alarm_data_num, "field 'tvDataNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the views be collected after the fragment's view is destroyed.
    target.recyclerView = null;
    target.tvDataNum = null;

    this.target = null;
  }
}
