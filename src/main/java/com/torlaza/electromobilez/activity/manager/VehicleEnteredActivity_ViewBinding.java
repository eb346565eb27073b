/*
 * Binds a vehicle filing-entry screen to a VehicleEnteredActivity using Butter Knife helpers. The
 * constructor resolves 25 views into activity fields: text views, a layout and radio group for
 * proxy details, image slots for purchase proof, vehicle photos and both identity card sides,
 * entry fields, the toolbar and a completion button. It attaches debouncing click listeners to ten
 * views. Each image slot's tap calls its own activity method, the button calls submit, and one
 * view with no field calls credential. unbind detaches those ten listeners and clears every field,
 * and it works once per instance.
 */
package com.torlaza.electromobilez.activity.manager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

/**
 * target stays set from construction until unbind. The ten private view fields exist only so
 * unbind can remove listeners without another lookup.
 */
public class VehicleEnteredActivity_ViewBinding<T extends VehicleEnteredActivity> implements Unbinder {
  protected T target;

  private View view2131755358;

  private View view2131755359;

  private View view2131755360;

  private View view2131755361;

  private View view2131755364;

  private View view2131755366;

  private View view2131755368;

  private View view2131755370;

  private View view2131755382;

  private View view2131755384;

  /**
   * Requires the main thread. A missing id or wrong view class makes the lookup throw
   * IllegalStateException quoting the description, which stops binding partway with the earlier
   * fields already assigned.
   */
  @UiThread
  public VehicleEnteredActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each plain field lookup checks both presence and class. For example, changing the proxy
    // radio group in the layout to another widget type fails here at binding time rather than
    // later in the activity.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_type_tv, "field 'tvType'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_brand_tv, "field 'tvBrand'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_color_tv, "field 'tvColor'", TextView.class);
    target.tvPurchasingDate = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_purchasing_date_tv, "field 'tvPurchasingDate'", TextView.class);
    target.proxyLinearlayout = Utils.findRequiredViewAsType(source, R.id.about_proxy_info_linearlayout, "field 'proxyLinearlayout'", LinearLayout.class);
    target.proxyRadioGroup = Utils.findRequiredViewAsType(source, R.id.proxy_radiogroup, "field 'proxyRadioGroup'", RadioGroup.class);
    // From here each image slot is looked up once, cast to ImageView for its field, remembered for
    // unbind and given a tap handler. The description names both the field and the method, so a
    // failure message points at both uses.
    view = Utils.findRequiredView(source, R.id.entered_filing_proof_purchase_add, "field 'ivProof' and method 'proof'");
    target.ivProof = Utils.castView(view, R.id.entered_filing_proof_purchase_add, "field 'ivProof'", ImageView.class);
    view2131755358 = view;
    // Butter Knife's debouncing flag is shared by all such listeners. Until its posted re-enable
    // runs, a second tap on this slot or any other bound view is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proof();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_vehicle_profile_add, "field 'ivProfile' and method 'profile'");
    target.ivProfile = Utils.castView(view, R.id.entered_filing_vehicle_profile_add, "field 'ivProfile'", ImageView.class);
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_vehicle_front_add, "field 'ivFront' and method 'front'");
    target.ivFront = Utils.castView(view, R.id.entered_filing_vehicle_front_add, "field 'ivFront'", ImageView.class);
    view2131755360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.front();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_vehicle_back_add, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.entered_filing_vehicle_back_add, "field 'ivBack'", ImageView.class);
    view2131755361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_vehicle_right_front_add, "field 'ivRightBack' and method 'rightBack'");
    target.ivRightBack = Utils.castView(view, R.id.entered_filing_vehicle_right_front_add, "field 'ivRightBack'", ImageView.class);
    view2131755364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_vehicle_left_front_add, "field 'ivLeftback' and method 'leftBack'");
    target.ivLeftback = Utils.castView(view, R.id.entered_filing_vehicle_left_front_add, "field 'ivLeftback'", ImageView.class);
    view2131755366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_idcard_front_add, "field 'ivIDcardFront' and method 'idCardFront'");
    target.ivIDcardFront = Utils.castView(view, R.id.entered_filing_idcard_front_add, "field 'ivIDcardFront'", ImageView.class);
    view2131755368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idCardFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.entered_filing_idcard_contrary_add, "field 'ivIDcardContrary' and method 'idCardContrary'");
    target.ivIDcardContrary = Utils.castView(view, R.id.entered_filing_idcard_contrary_add, "field 'ivIDcardContrary'", ImageView.class);
    view2131755370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idCardContrary();
      }
    });
    // The entry fields and toolbar are bound only as fields; no listener is registered on them
    // here.
    target.etVehicleNum = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_num_et, "field 'etVehicleNum'", EditText.class);
    target.etVehicleMachineNum = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_machine_num_et, "field 'etVehicleMachineNum'", EditText.class);
    target.etVIN = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_vin_num_et, "field 'etVIN'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.entered_filing_vehicle_price_et, "field 'etPrice'", EditText.class);
    target.tvCredential = Utils.findRequiredViewAsType(source, R.id.entered_filing_user_credential_tv, "field 'tvCredential'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.entered_filing_name_et, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.entered_filing_address_et, "field 'etAddress'", EditText.class);
    target.etIDcard = Utils.findRequiredViewAsType(source, R.id.entered_filing_idcard_et, "field 'etIDcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.entered_filing_phone_et, "field 'etPhone'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The btnComplete field and the submit handler come from the same lookup, so renaming either
    // changes the description quoted on failure.
    view = Utils.findRequiredView(source, R.id.entered_btn_filing_complete, "field 'btnComplete' and method 'submit'");
    target.btnComplete = Utils.castView(view, R.id.entered_btn_filing_complete, "field 'btnComplete'", Button.class);
    view2131755382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The credential area gets a listener but no activity field, so the activity cannot reach this
    // view through the binding. unbind still detaches it through view2131755384.
    view = Utils.findRequiredView(source, R.id.filing_user_credential_fl, "method 'credential'");
    view2131755384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credential();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields drops the activity's references to its views. All 25 fields set by the
    // constructor are cleared here.
    target.tvType = null;
    target.tvBrand = null;
    target.tvColor = null;
    target.tvPurchasingDate = null;
    target.proxyLinearlayout = null;
    target.proxyRadioGroup = null;
    target.ivProof = null;
    target.ivProfile = null;
    target.ivFront = null;
    target.ivBack = null;
    target.ivRightBack = null;
    target.ivLeftback = null;
    target.ivIDcardFront = null;
    target.ivIDcardContrary = null;
    target.etVehicleNum = null;
    target.etVehicleMachineNum = null;
    target.etVIN = null;
    target.etPrice = null;
    target.tvCredential = null;
    target.etName = null;
    target.etAddress = null;
    target.etIDcard = null;
    target.etPhone = null;
    target.toolbar = null;
    target.btnComplete = null;

    // Each listener is detached before its reference is dropped. The anonymous listeners capture
    // target, so a view that outlives the activity would otherwise keep the activity reachable.
    view2131755358.setOnClickListener(null);
    view2131755358 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755360.setOnClickListener(null);
    view2131755360 = null;
    view2131755361.setOnClickListener(null);
    view2131755361 = null;
    view2131755364.setOnClickListener(null);
    view2131755364 = null;
    view2131755366.setOnClickListener(null);
    view2131755366 = null;
    view2131755368.setOnClickListener(null);
    view2131755368 = null;
    view2131755370.setOnClickListener(null);
    view2131755370 = null;
    view2131755382.setOnClickListener(null);
    view2131755382 = null;
    view2131755384.setOnClickListener(null);
    view2131755384 = null;

    // target is nulled last, and that is what lets the next unbind detect the repeat.
    this.target = null;
  }
}
