/*
 * One Robolectric test that opens AboutActivity without extras and checks the version text view.
 */
package com.torlaza.electromobilez.activity.about;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.torlaza.electromobilez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionName() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Expects the build's version name, 1.0, shown exactly as given with no prefix.
        assertEquals("1.0", ((TextView) activity.findViewById(R.id.id_about_us_current_version)).getText().toString());
    }
}
