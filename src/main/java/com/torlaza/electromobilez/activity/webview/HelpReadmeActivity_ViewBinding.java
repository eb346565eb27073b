/*
 * Fills HelpReadmeActivity's web view, toolbar and title text fields from the given root view.
 * Each lookup fails if its id is missing or the view has the wrong type. unbind clears the same
 * three fields and the target, so a second call throws IllegalStateException.
 */
package com.torlaza.electromobilez.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class HelpReadmeActivity_ViewBinding<T extends HelpReadmeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HelpReadmeActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'webView'", WebView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.id_readme_url_layout, "field 'titleContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing these fields leaves the activity with no references to the views after unbind.
    target.webView = null;
    target.toolbar = null;
    target.titleContent = null;

    this.target = null;
  }
}
