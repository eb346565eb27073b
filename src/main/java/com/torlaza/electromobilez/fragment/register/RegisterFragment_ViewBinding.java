/*
 * Connects RegisterFragment to its layout. The constructor looks up the register button and three
 * text fields in the source view, fails if any id is missing, and routes button clicks to
 * register(). unbind() reverses this and may be called only once; a second call throws.
 */
package com.torlaza.electromobilez.fragment.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torlaza.electromobilez.R;

public class RegisterFragment_ViewBinding<T extends RegisterFragment> implements Unbinder {
    protected T target;

    private View registerButtonView;

    @UiThread
    public RegisterFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.electrol_register_btn, "method 'register'");
        registerButtonView = view;
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.electrol_register_phone_et, "field 'etPhone'", EditText.class);
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.electrol_register_password_et, "field 'etPassword'", EditText.class);
        target.etRepeat = Utils.findRequiredViewAsType(source, R.id.electrol_register_repeat_et, "field 'etRepeat'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.etPhone = null;
        target.etPassword = null;
        target.etRepeat = null;

        // Detaching the listener keeps a late click from calling register() after the fields have
        // been nulled.
        registerButtonView.setOnClickListener(null);
        registerButtonView = null;


        this.target = null;
    }
}
