/*
 * Drives SearchUserActivity under Robolectric after logging in as a staff account. Each search
 * types a filing's random code, clicks the search button, and checks either the screen that is
 * started with its extras or the toast that is shown. The helper search idles the main looper
 * before every click, so work posted by the previous click has run first. The test expects the
 * code k7q2m9 to resolve to filing id 5.
 */
package com.torlaza.electromobilez.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.manager.VehicleEnteredActivity;
import com.torlaza.electromobilez.activity.manager.VehicleNotEnteredActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchUserActivityTest {

    private SearchUserActivity activity;

    @Before
    public void setUp() {
        // Logs in before the activity is built, so the activity is set up with that staff session
        // already present.
        TestEnv.login("staff01", "123456");
        activity = Robolectric.buildActivity(SearchUserActivity.class).setup().get();
    }

    /** Runs what the clicks posted, so Butter Knife's shared click debounce is open for the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void randomCodeOpensTheFilingAndTheOtherButtonTheEmptyForm() {
        // The spaces around the code are deliberate: the assertion on filing 5 expects the search
        // to use the trimmed code.
        search(" k7q2m9 ");
        // The lookup answers asynchronously, so the test waits for a started activity.
        // getNextStartedActivity then removes it from the queue, which leaves the queue empty for
        // the second button's check.
        TestEnv.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent entered = shadowOf(activity).getNextStartedActivity();
        assertEquals(VehicleEnteredActivity.class.getName(), entered.getComponent().getClassName());
        assertEquals("5", entered.getStringExtra("filingId"));

        // Drains the work posted by the first click before the second click, just as search does.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.search_user_not_entered_btn).performClick();
        assertEquals(VehicleNotEnteredActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyCodeAndUnknownCodeOnlyToast() {
        // An empty code is refused before any lookup, so its toast can be read at once without
        // waiting.
        search("");
        assertEquals("请输入备案随机码", TestEnv.latestToast());
        search("ZZZZZZ");
        // An unknown code needs a round trip, so the test waits for the not-found toast and then
        // confirms that no screen was started.
        TestEnv.waitFor(() -> "未找到该备案信息".equals(TestEnv.latestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void search(String code) {
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.search_user_random_code_et)).setText(code);
        activity.findViewById(R.id.search_user_search_btn).performClick();
    }
}
