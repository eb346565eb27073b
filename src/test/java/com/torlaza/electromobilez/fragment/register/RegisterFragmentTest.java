/*
 * Tests the register tab of LoginActivity in one ordered run. It covers five local form checks, a
 * phone number the server already knows, and a successful registration. That registration switches
 * back to the login tab and copies the phone and password into its fields. submit() sets all three
 * fields, idles the main looper, clicks register and returns the latest toast.
 */
package com.torlaza.electromobilez.fragment.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterFragmentTest {

    private LoginActivity activity;

    @Test
    public void registerChecksFormThenRegistersAndFillsLoginTab() {
        TestEnv.server();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches the tab group to register, so the register fields are shown for submit.
        activity.findViewById(R.id.rb_register).performClick();

        assertEquals("请输入手机号", submit("", "", ""));
        // A seven-digit number is refused even with matching passwords, while the eleven-digit
        // numbers below pass this check.
        assertEquals("手机号有误", submit("1380000", "123456", "123456"));
        assertEquals("请输入密码", submit("13900000009", "", ""));
        assertEquals("密码小于6位", submit("13900000009", "12345", "12345"));
        // The checks run in order: phone, password, length, then the repeated password must match.
        assertEquals("两次输入的密码不一致", submit("13900000009", "123456", "654321"));

        // the server refuses a phone that already has an account
        submit("13800000001", "123456", "123456");
        TestEnv.waitFor(() -> "该手机号已注册".equals(TestEnv.latestToast()));

        // A new phone passes every check, and the server accepts the registration.
        submit("13900000009", "123456", "123456");
        TestEnv.waitFor(() -> "注册成功".equals(TestEnv.latestToast()));
        assertEquals(R.id.rb_login, ((RadioGroup) activity.findViewById(R.id.login_tab_rb)).getCheckedRadioButtonId());
        // After success, the login radio button is checked and fragments[0] is visible again.
        assertTrue(LoginActivity.fragments[0].isVisible());
        assertEquals("13900000009", ((EditText) activity.findViewById(R.id.electrol_login_phone_et)).getText().toString());
        assertEquals("123456", ((EditText) activity.findViewById(R.id.electrol_login_password_et)).getText().toString());
    }

    private String submit(String phone, String password, String repeat) {
        ((EditText) activity.findViewById(R.id.electrol_register_phone_et)).setText(phone);
        ((EditText) activity.findViewById(R.id.electrol_register_password_et)).setText(password);
        ((EditText) activity.findViewById(R.id.electrol_register_repeat_et)).setText(repeat);
        // Idles before clicking, so work posted by the text changes or by the previous click has
        // already run.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.electrol_register_btn).performClick();
        return TestEnv.latestToast();
    }
}
