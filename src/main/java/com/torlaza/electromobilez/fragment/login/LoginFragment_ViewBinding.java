/*
 * Binds the login screen's submit button and two text fields into a LoginFragment and sends
 * debounced clicks on the button to login(). unbind nulls those fields, removes the button's
 * listener and clears the target; a second call throws.
 */
package com.torlaza.electromobilez.fragment.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
    protected T target;

    private View loginButtonView;

    @UiThread
    public LoginFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // The button is both a field and a click target, so it is looked up once; the same view is
        // cast for the field and given the listener.
        View view = Utils.findRequiredView(source, R.id.ecectrol_login_btn, "field 'btnComplete' and method 'login'");
        target.btnComplete = Utils.castView(view, R.id.ecectrol_login_btn, "field 'btnComplete'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.login();
            }
        });
        target.etUser = Utils.findRequiredViewAsType(source, R.id.electrol_login_phone_et, "field 'etUser'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.electrol_login_password_et, "field 'etPassword'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so the stored button view has also been nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.btnComplete = null;
        target.etUser = null;
        target.etPassword = null;

        // Removing the listener releases the target reference captured by the anonymous listener.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;


        this.target = null;
    }
}
