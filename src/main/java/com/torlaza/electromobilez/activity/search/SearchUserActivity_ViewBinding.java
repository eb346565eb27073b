/*
 * Takes the activity and its root view, fills the activity's view fields by id and routes the two
 * button clicks to their handler methods. Every id is looked up as required, so a layout missing
 * one fails here at construction. The button views are kept so that unbind can later detach
 * exactly the listeners attached here.
 */
package com.torlaza.electromobilez.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

/**
 * Wires SearchUserActivity's fields and its search() and notEntered() click handlers, and clears
 * them again in unbind().
 */
public class SearchUserActivity_ViewBinding<T extends SearchUserActivity> implements Unbinder {
  protected T target;

  private View searchView;

  private View notEnteredView;

  @UiThread
  public SearchUserActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etRandomCode = Utils.findRequiredViewAsType(source, R.id.search_user_random_code_et, "field 'etRandomCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.search_user_search_btn, "method 'search'");
    searchView = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a rapid double tap calls search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_user_not_entered_btn, "method 'notEntered'");
    notEnteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notEntered();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to views of the destroyed layout.
    target.toolbar = null;
    target.etRandomCode = null;

    searchView.setOnClickListener(null);
    searchView = null;
    notEnteredView.setOnClickListener(null);
    notEnteredView = null;

    this.target = null;
  }
}
