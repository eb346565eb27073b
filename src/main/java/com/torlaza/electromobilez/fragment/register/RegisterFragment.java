/*
 * Registration screen. register() checks the phone number and both password entries, then shows
 * the loading dialog and hands a RegisterByPhone SOAP envelope to the presenter. The answer comes
 * back through showRegister. That method hides the dialog and, on code 0, stores the phone and
 * password in preferences under user and password, then switches the tab group to the login tab.
 * The host activity, kept in bindView, owns the loading dialog.
 */
package com.torlaza.electromobilez.fragment.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.base.BaseFragment;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PhoneFormatCheckUtils;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

/*** 类 描 述：注册页
 */
public class RegisterFragment extends BaseFragment<RegisterPrenenter> implements RegisterContract.View {

    /**
     * The host activity, cast to BaseActivity for its loading dialog. It is set in bindView, so
     * register() and showRegister rely on bindView having run first.
     */
    private BaseActivity activity;

    @BindView(R.id.electrol_register_phone_et)
    EditText etPhone;

    @BindView(R.id.electrol_register_password_et)
    EditText etPassword;

    @BindView(R.id.electrol_register_repeat_et)
    EditText etRepeat;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_register;
    }

    @Override
    public void bindView(android.view.View v, Bundle savedInstanceState) {
        activity = (BaseActivity) getSupportDelegate().getActivity();
    }

    @OnClick(R.id.electrol_register_btn)
    public void register() {
        String phone = etPhone.getText().toString();
        String password = etPassword.getText().toString();
        String repeat = etRepeat.getText().toString();
        // Checks run in order, and only the first failing one shows a toast. For example, a valid
        // phone with password abc12 stops at the length check and sends nothing.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(_mActivity, "请输入手机号", Toast.LENGTH_SHORT).show();
        } else if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            Toast.makeText(_mActivity, "手机号有误", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(_mActivity, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(_mActivity, "密码小于6位", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(repeat)) {
            Toast.makeText(_mActivity, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
        } else {
            // Only showRegister in this class hides the dialog again.
            activity.showLoadingDialog();
            Map<String, String> map = new HashMap<>();
            map.put("Phone", phone);
            map.put("Password", password);
            // The token is empty because the user has no account yet. Node escapes the phone and
            // password into Phone and Password elements and still adds an empty Token element.
            String params = Node.getRequestParams("RegisterByPhone", map, "");
            mPresenter.register("RegisterByPhone", params);
        }
    }

    @Override
    protected void initPresenter() {
        mPresenter = new RegisterPrenenter(_mActivity);
    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showRegister(FilingInfo filingInfo) {
        activity.hideLoadingDialog();
        // A null result or any nonzero code is ignored here: no toast is shown, and the form keeps
        // its text.
        if (filingInfo != null && filingInfo.getCode() == 0) {
            // Reads the fields again rather than the values that were sent. They hold the same
            // text unless the user edited them while the request ran.
            PrefsUtils.saveCfg(_mActivity, "user", etPhone.getText().toString());
            PrefsUtils.saveCfg(_mActivity, "password", etPassword.getText().toString());
            Toast.makeText(_mActivity, "注册成功", Toast.LENGTH_SHORT).show();
            // 切换到登录页，登录页的 onSupportVisible 填入刚注册的账号
            ((RadioGroup) _mActivity.findViewById(R.id.login_tab_rb)).check(R.id.rb_login);
        }
    }
}
