/*
 * Connects UserInfoActivity to its layout. The constructor finds the toolbar and the logout text
 * in the given root view, stores the toolbar in the activity's field and sends logout clicks to
 * lougout. unbind undoes all of this and may run only once; a second call throws
 * IllegalStateException.
 */
package com.torlaza.electromobilez.activity.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class UserInfoActivity_ViewBinding<T extends UserInfoActivity> implements Unbinder {
  protected T target;

  private View logoutView;

  @UiThread
  public UserInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    logoutView = Utils.findRequiredView(source, R.id.electrol_logout_tv, "method 'lougout'");
    // The debouncing listener ignores clicks that follow each other very quickly, so a double tap
    // opens one dialog.
    logoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lougout();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;

    // The listener is removed before the reference is dropped, so the view stops holding the
    // activity.
    logoutView.setOnClickListener(null);
    logoutView = null;

    this.target = null;
  }
}
