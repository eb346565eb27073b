/*
 * Runs the login screen. It enables the submit button once a username and a password of at least
 * six characters are typed, sends the credentials through LoginPrenenter, and after a successful
 * reply stores the account details in preferences and opens the next screen. Credentials saved by
 * an earlier successful login are loaded back into the fields, and in bindView they also start an
 * immediate login. Requests are built with Node.getRequestParams under the service method name,
 * and replies come back through showLogin and showExistUser.
 */
package com.torlaza.electromobilez.fragment.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.MainActivity;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.search.SearchUserActivity;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.base.BaseFragment;
import com.torlaza.electromobilez.bean.AccountExist;
import com.torlaza.electromobilez.bean.User;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

/*** 类 描 述：登录页
 */
public class LoginFragment extends BaseFragment<LoginPrenenter> implements LoginContract.View {

    /**
     * Set by the text watchers; both must be true before activeButton makes the submit button
     * clickable.
     */
    private boolean isUsernameCompeted;
    private boolean isPasswordCompeted;
    /**
     * Host activity, cast in bindView; its loading dialog is shown before each login and hidden in
     * showLogin.
     */
    private BaseActivity activity;

    @BindView(R.id.ecectrol_login_btn)
    Button btnComplete;

    @BindView(R.id.electrol_login_phone_et)
    EditText etUser;

    @BindView(R.id.electrol_login_password_et)
    EditText etPassword;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_login;
    }

    @Override
    public void bindView(android.view.View v, Bundle savedInstanceState) {
        activity = (BaseActivity) getSupportDelegate().getActivity();

        etUser.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any username of one character or more counts as complete.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 0) {
                    isUsernameCompeted = true;
                } else {
                    isUsernameCompeted = false;
                }
                activeButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A length above 5 means six or more characters, which matches the check in
                // login(). For example, "abc12" keeps the button disabled and "abc123" enables it.
                if (!TextUtils.isEmpty(s.toString()) && s.toString().length() > 5) {
                    isPasswordCompeted = true;
                } else {
                    isPasswordCompeted = false;
                }
                activeButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Auto-login with saved credentials
        String username = PrefsUtils.getCfg(_mActivity, "user", "");
        // Auto-login needs both saved values. setText fires the watchers above, so the button
        // state is updated before the request goes out.
        String password = PrefsUtils.getCfg(_mActivity, "password", "");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            etUser.setText(username);
            etPassword.setText(password);
            activity.showLoadingDialog();
            loginElectrol(username, password);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Refills the fields each time the fragment becomes visible, without starting another
        // login.
        String username = PrefsUtils.getCfg(_mActivity, "user", "");
        String password = PrefsUtils.getCfg(_mActivity, "password", "");
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
            etUser.setText(username);
            etPassword.setText(password);
        }
    }

    private void activeButton() {
        if (isUsernameCompeted && isPasswordCompeted) {
            btnComplete.setBackgroundResource(R.drawable.btn_with_corner_actived);
            btnComplete.setTextColor(Color.WHITE);
            btnComplete.setClickable(true);
        } else {
            btnComplete.setBackgroundResource(R.drawable.btn_with_corner_nonactived);
            // Making the button unclickable keeps taps from reaching login() until both flags are
            // true.
            btnComplete.setTextColor(Color.parseColor("#757373"));
            btnComplete.setClickable(false);
        }
    }

    @OnClick(R.id.ecectrol_login_btn)
    public void login() {
        String user = etUser.getText().toString();
        String password = etPassword.getText().toString();
        // Validates again at submit time, in this order: empty username, empty password, then
        // fewer than six characters. Each failure shows a toast and sends nothing.
        if (TextUtils.isEmpty(user)) {
            Toast.makeText(_mActivity, "请输入用户名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(password)) {
            Toast.makeText(_mActivity, "请输入密码", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 6) {
            Toast.makeText(_mActivity, "密码小于6位", Toast.LENGTH_SHORT).show();
        } else {
            activity.showLoadingDialog();
            loginElectrol(user, password);
        }
    }

    public void loginElectrol(String userName, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("UserName", userName);
        map.put("Password", password);
        // The method name goes both into the params builder and to the presenter, so the two must
        // match.
        String params = Node.getRequestParams("LoginByAccount", map, "");

        mPresenter.login("LoginByAccount", params);
    }

    /**
     * Asks whether a phone number is registered; showExistUser then logs in with the current field
     * contents if the reply code is 0.
     */
    public void isExist(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("Phone", phone);
        String params = Node.getRequestParams("IsExistUserByPhone", map, "");
        mPresenter.isExistUser("IsExistUserByPhone", params);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LoginPrenenter(_mActivity);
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
    public void showLogin(User user) {
        activity.hideLoadingDialog();
        // Only a non-null reply with code 0 counts as success; any other reply just closes the
        // dialog and leaves the screen as it is.
        if (user != null && user.getCode() == 0) {
            // Credentials are saved from the fields rather than from the reply, so a later
            // bindView can log in automatically with them.
            PrefsUtils.saveCfg(_mActivity, "user", etUser.getText().toString());
            PrefsUtils.saveCfg(_mActivity, "password", etPassword.getText().toString());
            String token = user.getToken();
            User.DataBean data = user.getData();
            // Without data nothing more is saved and no screen opens, although the user name and
            // password are already stored.
            if (data != null) {
                int accountType = data.getAccountType();
                PrefsUtils.saveCfg(_mActivity, "e-userID", data.getUserId());
                PrefsUtils.saveCfg(_mActivity, "userToken", token);
                PrefsUtils.saveCfg(_mActivity, "accountType", String.valueOf(accountType));
                Toast.makeText(_mActivity, "登录成功", Toast.LENGTH_SHORT).show();
                // Account type 0 opens MainActivity with the vehicle id as the "vehicleID" extra,
                // and every other type opens SearchUserActivity. Both branches finish the host
                // activity, so pressing back does not return to the login screen.
                if (accountType == 0) {
                    Intent intent = new Intent(_mActivity, MainActivity.class);
                    intent.putExtra("vehicleID", data.getVehicleId());
                    startActivity(intent);
                    _mActivity.finish();
                } else {
                    Intent intent = new Intent(_mActivity, SearchUserActivity.class);
                    startActivity(intent);
                    _mActivity.finish();
                }
            }
        }
    }

    @Override
    public void showExistUser(AccountExist isExist) {
        // A code of 0 means the phone check succeeded, and the login is sent with whatever the
        // fields hold now.
        if (isExist != null && isExist.getCode() == 0) {
            loginElectrol(etUser.getText().toString(), etPassword.getText().toString());
        }
    }
}
