/*
 * Wires the report-loss screen's views into a ReportTheLossActivity and sends their taps to its
 * methods, using Butter Knife's lookup helpers. The constructor finds each view in the source
 * hierarchy and stores nine of them in the activity's fields. It also attaches debouncing click
 * listeners to six views and keeps each clicked view in a private field. unbind reverses both
 * steps and works only once per instance, so the activity must not use those fields after it runs.
 */
package com.torlaza.electromobilez.activity.loss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

/**
 * target stays set from construction until unbind. The six private view fields exist only so
 * unbind can remove their listeners without searching the hierarchy again.
 */
public class ReportTheLossActivity_ViewBinding<T extends ReportTheLossActivity> implements Unbinder {
  protected T target;

  private View view2131755300;

  private View view2131755298;

  private View view2131755303;

  private View view2131755304;

  private View view2131755306;

  private View view2131755308;

  /**
   * Must run on the main thread. A required lookup throws IllegalStateException when the id is
   * absent or the view has the wrong class, and the message quotes the field or method
   * description. Fields assigned before the failing lookup stay set.
   */
  @UiThread
  public ReportTheLossActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvVehicle = Utils.findRequiredViewAsType(source, R.id.report_loss_vehicle_tv, "field 'tvVehicle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.report_loss_type_tv, "field 'tvType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.report_loss_date_tv, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.report_loss_address_tv, "field 'tvAddress'", TextView.class);
    target.etOwner = Utils.findRequiredViewAsType(source, R.id.report_loss_name_et, "field 'etOwner'", EditText.class);
    target.etContactWay = Utils.findRequiredViewAsType(source, R.id.report_loss_contact_et, "field 'etContactWay'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.report_loss_remark_et, "field 'etRemark'", EditText.class);
    // One lookup serves both the btnOK field and the reportOk handler, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.report_loss_ok, "field 'btnOK' and method 'reportOk'");
    target.btnOK = Utils.castView(view, R.id.report_loss_ok, "field 'btnOK'", Button.class);
    view2131755300 = view;
    // The debouncing listener drops taps that arrive before its posted re-enable runs, so two very
    // quick taps call reportOk once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportOk();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The remaining five views get only click handlers; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.report_all_tv, "method 'allRecords'");
    view2131755298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allRecords();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_loss_vehicle_fl, "method 'vehicle'");
    view2131755303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vehicle();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_loss_type_fl, "method 'type'");
    view2131755304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_loss_date_fl, "method 'date'");
    view2131755306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.date();
      }
    });
    view = Utils.findRequiredView(source, R.id.report_loss_address_fl, "method 'address'");
    view2131755308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.address();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVehicle = null;
    target.tvType = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.etOwner = null;
    target.etContactWay = null;
    target.etRemark = null;
    target.btnOK = null;
    target.toolbar = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // target, so a view that outlives the activity would otherwise keep the activity reachable.
    view2131755300.setOnClickListener(null);
    view2131755300 = null;
    view2131755298.setOnClickListener(null);
    view2131755298 = null;
    view2131755303.setOnClickListener(null);
    view2131755303 = null;
    view2131755304.setOnClickListener(null);
    view2131755304 = null;
    view2131755306.setOnClickListener(null);
    view2131755306 = null;
    view2131755308.setOnClickListener(null);
    view2131755308 = null;

    // target is cleared last, and that is what lets a repeated unbind be detected.
    this.target = null;
  }
}
