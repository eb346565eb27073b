/*
 * Attaches BindNewOneActivity's toolbar, device-number field and OK button, and routes clicks on
 * the OK and scan views to bindOK and scan. The clicked views are kept in btnOkView and scanView
 * so that unbind can remove their listeners. unbind also nulls the three fields and the target,
 * and throws if it is called a second time.
 */
package com.torlaza.electromobilez.activity.bind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class BindNewOneActivity_ViewBinding<T extends BindNewOneActivity> implements Unbinder {
  protected T target;

  private View btnOkView;

  private View scanView;

  @UiThread
  public BindNewOneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etEquipmentNum = Utils.findRequiredViewAsType(source, R.id.bind_equipment_num, "field 'etEquipmentNum'", EditText.class);
    View view;
    // A single lookup serves both the btnOk field and the bindOK click handler, so the description
    // used for errors names both.
    view = Utils.findRequiredView(source, R.id.bind_ok, "field 'btnOk' and method 'bindOK'");
    target.btnOk = Utils.castView(view, R.id.bind_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // ButterKnife's DebouncingOnClickListener suppresses clicks that arrive in quick succession
    // before it calls target.bindOK.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindOK();
      }
    });
    // bind_scan is bound only to a method, not to a field, so just its view reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.bind_scan, "method 'scan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scan();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.etEquipmentNum = null;
    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    scanView.setOnClickListener(null);
    scanView = null;

    this.target = null;
  }
}
