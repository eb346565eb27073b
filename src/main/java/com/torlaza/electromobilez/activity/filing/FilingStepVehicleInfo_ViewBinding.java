/*
 * Wires FilingStepVehicleInfo's toolbar, four chooser text views and three input fields, and
 * attaches debounced clicks that call brand, color, type, buyDate and submit. Each chooser view is
 * looked up once and used both as the field and as the click source. Unbind nulls every field,
 * removes all five listeners and then drops the target, so a second unbind throws.
 */
package com.torlaza.electromobilez.activity.filing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class FilingStepVehicleInfo_ViewBinding<T extends FilingStepVehicleInfo> implements Unbinder {
  protected T target;

  /**
   * These five fields hold the clicked views only so unbind can detach their listeners, and each
   * of those listeners captures the activity.
   */
  private View brandClick;

  private View colorClick;

  private View typeClick;

  private View buyDateClick;

  private View submitClick;

  @UiThread
  public FilingStepVehicleInfo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One required lookup serves both the field and the click; castView then checks the type and
    // throws, naming the field, if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.filing_vehicle_brand_tv, "field 'tvBrand' and method 'brand'");
    target.tvBrand = Utils.castView(view, R.id.filing_vehicle_brand_tv, "field 'tvBrand'", TextView.class);
    brandClick = view;
    // The debouncing listener drops further clicks until it re-enables on the main thread, so a
    // double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brand();
      }
    });
    view = Utils.findRequiredView(source, R.id.filing_vehicle_color_tv, "field 'tvColor' and method 'color'");
    target.tvColor = Utils.castView(view, R.id.filing_vehicle_color_tv, "field 'tvColor'", TextView.class);
    colorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.color();
      }
    });
    view = Utils.findRequiredView(source, R.id.filing_vehicle_type_tv, "field 'tvType' and method 'type'");
    target.tvType = Utils.castView(view, R.id.filing_vehicle_type_tv, "field 'tvType'", TextView.class);
    typeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view = Utils.findRequiredView(source, R.id.filing_vehicle_buy_date_tv, "field 'tvBuyDate' and method 'buyDate'");
    target.tvBuyDate = Utils.castView(view, R.id.filing_vehicle_buy_date_tv, "field 'tvBuyDate'", TextView.class);
    buyDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyDate();
      }
    });
    // Plain input fields get no listener, so unbind only nulls them.
    target.etMachineNum = Utils.findRequiredViewAsType(source, R.id.filing_vehicle_machine_num_et, "field 'etMachineNum'", EditText.class);
    target.etVIN = Utils.findRequiredViewAsType(source, R.id.filing_vehicle_vin_et, "field 'etVIN'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.filing_vehicle_price_et, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.filing_vehicle_submit, "method 'submit'");
    submitClick = view;
    // Submit is debounced the same way, so a quick double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvBrand = null;
    target.tvColor = null;
    target.tvType = null;
    target.tvBuyDate = null;
    target.etMachineNum = null;
    target.etVIN = null;
    target.etPrice = null;

    // Listeners are removed before their views are forgotten, since these fields are the only way
    // back to each view here.
    brandClick.setOnClickListener(null);
    brandClick = null;
    colorClick.setOnClickListener(null);
    colorClick = null;
    typeClick.setOnClickListener(null);
    typeClick = null;
    buyDateClick.setOnClickListener(null);
    buyDateClick = null;
    submitClick.setOnClickListener(null);
    submitClick = null;

    // Nulling target last marks the binding as released; any later unbind hits the null check and
    // throws.
    this.target = null;
  }
}
