/*
 * Wires the views of a vehicle filing screen into a VehicleNotEnteredActivity and connects taps to
 * its handler methods. The constructor finds each view by resource id in the given root and
 * assigns a typed reference to the matching activity field. For fourteen views it also installs a
 * debouncing click listener that calls one no-argument method on the activity. unbind() undoes all
 * of this: it clears the activity fields, detaches every listener and drops its own references,
 * and it can succeed only once per binding.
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
 * Generic over T so that any subtype of VehicleNotEnteredActivity can be bound. T's bound fields
 * and handler methods must be visible to this class, because they are assigned and called
 * directly.
 */
public class VehicleNotEnteredActivity_ViewBinding<T extends VehicleNotEnteredActivity> implements Unbinder {
  /**
   * This is the activity that receives the views. unbind() sets it to null, and that null is how a
   * second unbind() call is detected.
   */
  protected T target;

  /**
   * These click fields are kept only so unbind() can remove the listener from each view. Nothing
   * else reads them.
   */
  private View proofClick;

  private View profileClick;

  private View frontClick;

  private View backClick;

  private View rightBackClick;

  private View leftBackClick;

  private View idCardFrontClick;

  private View idCardContraryClick;

  private View completeClick;

  private View credentialClick;

  private View typeClick;

  private View brandClick;

  private View colorClick;

  private View purchasingDateClick;

  @UiThread
  public VehicleNotEnteredActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every clickable view. It holds the untyped lookup so that the same
    // instance can be cast into the target field and also receive the listener.
    View view;
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_brand_tv, "field 'tvBrand'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_color_tv, "field 'tvColor'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_type_tv, "field 'tvType'", TextView.class);
    target.tvPurchasingDate = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_purchasing_date_tv, "field 'tvPurchasingDate'", TextView.class);
    target.proxyLinearlayout = Utils.findRequiredViewAsType(source, R.id.about_proxy_info_linearlayout, "field 'proxyLinearlayout'", LinearLayout.class);
    target.proxyRadioGroup = Utils.findRequiredViewAsType(source, R.id.proxy_radiogroup, "field 'proxyRadioGroup'", RadioGroup.class);
    // A view that is both a field and a click source is found once untyped, cast into its field,
    // and stored in its click field before the listener is attached.
    view = Utils.findRequiredView(source, R.id.no_entered_filing_proof_purchase_add, "field 'ivProof' and method 'proof'");
    target.ivProof = Utils.castView(view, R.id.no_entered_filing_proof_purchase_add, "field 'ivProof'", ImageView.class);
    proofClick = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind() removes the listener. DebouncingOnClickListener drops any click that arrives before
    // the main thread runs the re-enable step it posts, so a quick double tap calls proof() only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.proof();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_profile_add, "field 'ivProfile' and method 'profile'");
    target.ivProfile = Utils.castView(view, R.id.no_entered_filing_vehicle_profile_add, "field 'ivProfile'", ImageView.class);
    profileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_front_add, "field 'ivFront' and method 'front'");
    target.ivFront = Utils.castView(view, R.id.no_entered_filing_vehicle_front_add, "field 'ivFront'", ImageView.class);
    frontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.front();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_back_add, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.no_entered_filing_vehicle_back_add, "field 'ivBack'", ImageView.class);
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The view with id ending right_front_add is stored as ivRightBack and calls rightBack(). The
    // left_front_add view below is paired with ivLeftback and leftBack() in the same way.
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_right_front_add, "field 'ivRightBack' and method 'rightBack'");
    target.ivRightBack = Utils.castView(view, R.id.no_entered_filing_vehicle_right_front_add, "field 'ivRightBack'", ImageView.class);
    rightBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_left_front_add, "field 'ivLeftback' and method 'leftBack'");
    target.ivLeftback = Utils.castView(view, R.id.no_entered_filing_vehicle_left_front_add, "field 'ivLeftback'", ImageView.class);
    leftBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leftBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_idcard_front_add, "field 'ivIDcardFront' and method 'idCardFront'");
    target.ivIDcardFront = Utils.castView(view, R.id.no_entered_filing_idcard_front_add, "field 'ivIDcardFront'", ImageView.class);
    idCardFrontClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idCardFront();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_idcard_contrary_add, "field 'ivIDcardContrary' and method 'idCardContrary'");
    target.ivIDcardContrary = Utils.castView(view, R.id.no_entered_filing_idcard_contrary_add, "field 'ivIDcardContrary'", ImageView.class);
    idCardContraryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idCardContrary();
      }
    });
    // These input and text fields are bound only for reading and writing their content. They get
    // no listener, so unbind() just nulls them.
    target.etVehicleNum = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_num_et, "field 'etVehicleNum'", EditText.class);
    target.etVehicleMachineNum = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_machine_num_et, "field 'etVehicleMachineNum'", EditText.class);
    target.etVIN = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_vin_num_et, "field 'etVIN'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_vehicle_price_et, "field 'etPrice'", EditText.class);
    target.tvCredential = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_user_credential_tv, "field 'tvCredential'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_name_et, "field 'etName'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_address_et, "field 'etAddress'", EditText.class);
    target.etIDcard = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_idcard_et, "field 'etIDcard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.no_entered_filing_phone_et, "field 'etPhone'", EditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The completion button calls submit(). Debouncing keeps a fast double tap from submitting
    // twice.
    view = Utils.findRequiredView(source, R.id.no_entered_btn_filing_complete, "field 'btnComplete' and method 'submit'");
    target.btnComplete = Utils.castView(view, R.id.no_entered_btn_filing_complete, "field 'btnComplete'", Button.class);
    completeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // The next five views only route clicks to the activity. No target field holds them, so their
    // click fields are the only references unbind() has for detaching the listeners.
    view = Utils.findRequiredView(source, R.id.filing_user_credential_fl, "method 'credential'");
    credentialClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.credential();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_type, "method 'type'");
    typeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.type();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_brand, "method 'brand'");
    brandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.brand();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_color, "method 'color'");
    colorClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.color();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_entered_filing_vehicle_purchasing_date, "method 'purchasingDate'");
    purchasingDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.purchasingDate();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local so the null check and the clearing below work on the same
    // value.
    T target = this.target;
    // A second unbind() finds target already null and throws here, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields means the activity no longer reaches the views after unbinding.
    target.tvBrand = null;
    target.tvColor = null;
    target.tvType = null;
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

    // Removing each listener breaks the reference from the view to the activity held by the
    // anonymous listener. Without this, a view that outlives the binding would still call into the
    // activity.
    proofClick.setOnClickListener(null);
    proofClick = null;
    profileClick.setOnClickListener(null);
    profileClick = null;
    frontClick.setOnClickListener(null);
    frontClick = null;
    backClick.setOnClickListener(null);
    backClick = null;
    rightBackClick.setOnClickListener(null);
    rightBackClick = null;
    leftBackClick.setOnClickListener(null);
    leftBackClick = null;
    idCardFrontClick.setOnClickListener(null);
    idCardFrontClick = null;
    idCardContraryClick.setOnClickListener(null);
    idCardContraryClick = null;
    completeClick.setOnClickListener(null);
    completeClick = null;
    credentialClick.setOnClickListener(null);
    credentialClick = null;
    typeClick.setOnClickListener(null);
    typeClick = null;
    brandClick.setOnClickListener(null);
    brandClick = null;
    colorClick.setOnClickListener(null);
    colorClick = null;
    purchasingDateClick.setOnClickListener(null);
    purchasingDateClick = null;

    // This is cleared last, and it marks the binding as spent for the check at the top of
    // unbind().
    this.target = null;
  }
}
