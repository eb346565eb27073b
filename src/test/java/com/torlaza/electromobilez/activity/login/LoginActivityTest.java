/*
 * Starts LoginActivity against the test server and checks that the login fragment shows with the
 * register fragment hidden, then that clicking the register radio button swaps them. The texts on
 * screen are printed for inspection and are not asserted.
 */
package com.torlaza.electromobilez.activity.login;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void launcherShowsLoginTabThenRegisterTab() {
        TestEnv.server();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // fragments is static on LoginActivity; index 0 is the login fragment and index 1 the
        // register fragment.
        assertTrue(LoginActivity.fragments[0].isVisible());
        assertTrue(LoginActivity.fragments[1].isHidden());
        System.out.println("Launcher screen shows:" + texts(activity.getWindow().getDecorView()));

        activity.findViewById(R.id.rb_register).performClick();
        assertTrue(LoginActivity.fragments[1].isVisible());
        assertTrue(LoginActivity.fragments[0].isHidden());
    }

    /**
     * Walks the view tree depth-first and joins the text plus hint of each shown TextView as "
     * [..]". A missing hint is appended as "null" and then stripped, so text "abc" with no hint
     * gives " [abc]". A TextView's children are never visited, and hidden TextViews add nothing.
     */
    private static String texts(View view) {
        if (view instanceof TextView && view.isShown()) {
            String text = ((TextView) view).getText().toString() + ((TextView) view).getHint();
            return text.isEmpty() ? "" : " [" + text.replace("null", "") + "]";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
