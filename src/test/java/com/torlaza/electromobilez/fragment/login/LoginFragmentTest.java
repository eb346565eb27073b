/*
 * Tests the login tab of LoginActivity, calling TestEnv.server() before each activity is built. It
 * covers the local input checks, a wrong-password message from the server, owner and staff logins
 * that store preferences and open different screens, and automatic login from saved credentials at
 * start. tap() fills both fields, clicks login, idles the main looper and returns the latest
 * toast. waitForStart() waits for a started activity and takes its intent.
 */
package com.torlaza.electromobilez.fragment.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.torlaza.electromobilez.MainActivity;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.login.LoginActivity;
import com.torlaza.electromobilez.activity.search.SearchUserActivity;
import com.torlaza.electromobilez.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void inputChecksToastBeforeAnyRequest() {
        LoginActivity activity = launch();
        // The checks run in order: user name, then password, then password length. Each check
        // stops the click, so its toast is present after a single looper idle.
        assertEquals("请输入用户名", tap(activity, "", ""));
        assertEquals("请输入密码", tap(activity, "13800000001", ""));
        // Five characters are refused; six, as used by the other tests, is accepted.
        assertEquals("密码小于6位", tap(activity, "13800000001", "12345"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordToastsTheServerMessage() {
        LoginActivity activity = launch();
        tap(activity, "13800000001", "654321");
        // The wrong password is refused by the server, so its message is awaited, and afterwards
        // no token may have been stored.
        TestEnv.waitFor(() -> "密码错误".equals(TestEnv.latestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", PrefsUtils.getCfg(app, "userToken", ""));
    }

    @Test
    public void ownerLoginSavesPrefsAndOpensHome() {
        LoginActivity activity = launch();
        tap(activity, "13800000001", "123456");
        Intent next = waitForStart(activity);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The vehicle id only has to be positive, not a fixed value.
        assertTrue(next.getIntExtra("vehicleID", 0) > 0);
        assertEquals("1001", PrefsUtils.getCfg(app, "e-userID", ""));
        // Owner logins store accountType 0 and open MainActivity; the staff login below stores 1
        // and opens SearchUserActivity.
        assertEquals("0", PrefsUtils.getCfg(app, "accountType", ""));
        assertTrue(PrefsUtils.getCfg(app, "userToken", "").length() > 0);
        assertTrue(activity.isFinishing());
        // No captured log line may contain a <Password> element, so the request carrying the
        // password must not be logged.
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("<Password>"));
        }
    }

    @Test
    public void staffLoginOpensSearch() {
        LoginActivity activity = launch();
        tap(activity, "staff01", "123456");
        assertEquals(SearchUserActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
        assertEquals("1", PrefsUtils.getCfg(app, "accountType", ""));
    }

    @Test
    public void savedCredentialsLogInAtStart() {
        // With a saved user and password, the activity logs in during start-up without any tap.
        PrefsUtils.saveCfg(app, "user", "13800000001");
        PrefsUtils.saveCfg(app, "password", "123456");
        LoginActivity activity = launch();
        assertEquals(MainActivity.class.getName(), waitForStart(activity).getComponent().getClassName());
    }

    private static LoginActivity launch() {
        TestEnv.server();
        // Grants storage permissions before setup, so a permission check during creation passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static String tap(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.electrol_login_phone_et)).setText(user);
        ((EditText) activity.findViewById(R.id.electrol_login_password_et)).setText(password);
        activity.findViewById(R.id.ecectrol_login_btn).performClick();
        // Runs the click's posted work, so a toast from a local check is already shown when it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return TestEnv.latestToast();
    }

    private static Intent waitForStart(LoginActivity activity) {
        ShadowActivity shadow = shadowOf(activity);
        TestEnv.waitFor(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }
}
