/*
 * Connects FilingInfoActivity's fields and click methods to the views of its layout. The
 * constructor looks up each required view by id, assigns the five view fields on the target, and
 * attaches debouncing click listeners that forward to userInfo, vehicleInfo and bindChip. unbind
 * reverses this by clearing the fields, removing the listeners and dropping the target. It may run
 * only once per binding.
 */
package com.torlaza.electromobilez.activity.filing;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class FilingInfoActivity_ViewBinding<T extends FilingInfoActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, which makes a second unbind
   * detectable.
   */
  protected T target;

  /**
   * The three clickable views are kept so unbind can remove their listeners; none of the five view
   * fields point at them.
   */
  private View view2131230976;

  private View view2131230977;

  private View view2131230975;

  @UiThread
  public FilingInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type makes binding fail
    // instead of leaving the field null.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvFilingUserState = Utils.findRequiredViewAsType(source, R.id.filing_user_state, "field 'tvFilingUserState'", TextView.class);
    target.imgVehcleStep = Utils.findRequiredViewAsType(source, R.id.id_vehicle_info_step_img, "field 'imgVehcleStep'", ImageView.class);
    target.tvFilingVehicleState = Utils.findRequiredViewAsType(source, R.id.filing_vehicle_state, "field 'tvFilingVehicleState'", TextView.class);
    target.tvFilingChipState = Utils.findRequiredViewAsType(source, R.id.filing_chip_state, "field 'tvFilingChipState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.filing_info_user_fl, "method 'userInfo'");
    view2131230976 = view;
    // The debouncing listener drops a click arriving while another is being handled, so a quick
    // double tap does not start an entry screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.filing_info_vehicle_fl, "method 'vehicleInfo'");
    view2131230977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vehicleInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.filing_info_chip_fl, "method 'bindChip'");
    view2131230975 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindChip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and checking it makes a second unbind throw
    // IllegalStateException, because the field is cleared at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tvFilingUserState = null;
    target.imgVehcleStep = null;
    target.tvFilingVehicleState = null;
    target.tvFilingChipState = null;

    // Listeners are removed before the references are dropped, so the views can no longer call
    // back into the finished activity.
    view2131230976.setOnClickListener(null);
    view2131230976 = null;
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230975.setOnClickListener(null);
    view2131230975 = null;

    this.target = null;
  }
}
