/*
 * Binds LoginActivity's views. It looks up the radio group and the close view in the inflated
 * layout and routes clicks on the close view to finishCurrentPage. unbind undoes both steps and
 * throws if called a second time.
 */
package com.torlaza.electromobilez.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
    protected T target;

    private View loginFinishView;

    @UiThread
    public LoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if no view with this id exists or it has the wrong type; the quoted text names
        // the field in that error.
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.login_tab_rb, "field 'radioGroup'", RadioGroup.class);
        loginFinishView = Utils.findRequiredView(source, R.id.login_finish, "method 'finishCurrentPage'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a rapid double tap calls finishCurrentPage once.
        loginFinishView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.finishCurrentPage();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.radioGroup = null;

        // Detaches the listener so the view no longer keeps a reference to the activity.
        loginFinishView.setOnClickListener(null);
        loginFinishView = null;

        this.target = null;
    }
}
