/*
 * Binds an AlarmRecordActivity's toolbar, record list, date frame and two text views from an
 * inflated view tree. It routes taps on the date frame to changeDate and taps on the settings view
 * to setting. Required views are looked up by resource id, and Butter Knife's Utils throws if one
 * is missing or has the wrong type. The two clickable views are kept so that unbind can detach
 * their listeners and clear each reference. A second unbind call throws.
 */
package com.torlaza.electromobilez.activity.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class AlarmRecordActivity_ViewBinding<T extends AlarmRecordActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the date frame, so unbind can remove its click listener.
   */
  private View view2131230762;

  /**
   * Holds the settings view for the same reason.
   */
  private View view2131230767;

  @UiThread
  public AlarmRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reocrdRecyclerview = Utils.findRequiredViewAsType(source, R.id.alarm_record_recycclerview, "field 'reocrdRecyclerview'", RecyclerView.class);
    // The date frame is both a field and a click target. It is found once, cast to FrameLayout for
    // the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.alarm_record_date_fl, "field 'dateFL' and method 'changeDate'");
    target.dateFL = Utils.castView(view, R.id.alarm_record_date_fl, "field 'dateFL'", FrameLayout.class);
    view2131230762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeDate();
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.alarm_record_date, "field 'tvDate'", TextView.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.alrm_record_data_num, "field 'tvDataNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.alarm_setting, "method 'setting'");
    view2131230767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.reocrdRecyclerview = null;
    target.dateFL = null;
    target.tvDate = null;
    target.tvDataNum = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    view2131230762.setOnClickListener(null);
    view2131230762 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
    this.target = null;
  }
}
