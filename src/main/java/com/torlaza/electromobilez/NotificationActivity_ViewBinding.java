/*
 * Wires NotificationActivity's toolbar and content text view from the source view in the
 * constructor, and unbind clears both fields and its own target reference.
 */
package com.torlaza.electromobilez;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NotificationActivity_ViewBinding<T extends NotificationActivity> implements Unbinder {
    protected T target;

    @UiThread
    public NotificationActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws when the id is missing or the view is not of the
        // given type, and the message names the field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.notification_content, "field 'tvContent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.toolbar = null;
        target.tvContent = null;

        this.target = null;
    }
}
