/*
 * Checks logout from UserInfoActivity for a logged-in owner. Clicking logout and confirming the
 * dialog finishes the activity and starts LoginActivity with FLAG_ACTIVITY_CLEAR_TASK. It also
 * leaves the token, password and user id preferences empty.
 */
package com.torlaza.electromobilez.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.login.LoginActivity;
import com.torlaza.electromobilez.util.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void logoutClearsTheSavedSettingsAndReturnsToLogin() {
        TestEnv.login("13800000002", "123456");
        Context app = RuntimeEnvironment.getApplication();
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        activity.findViewById(R.id.electrol_logout_tv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Finishing may follow asynchronous work, so the test waits for it before reading the
        // started intent.
        TestEnv.waitFor(activity::isFinishing);

        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK removes the existing task's activities, so Back cannot return
        // to screens of the ended session.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", PrefsUtils.getCfg(app, "userToken", ""));
        assertEquals("", PrefsUtils.getCfg(app, "password", ""));
        assertEquals("", PrefsUtils.getCfg(app, "e-userID", ""));
    }
}
