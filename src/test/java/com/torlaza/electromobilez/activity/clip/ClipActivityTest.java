/*
 * Robolectric test that writes a 400 × 300 blue JPEG to the cache, opens ClipActivity on its path
 * and presses OK. It expects RESULT_OK with a file Uri pointing to a non-empty crop saved in the
 * cache directory, and the screen finishing.
 */
package com.torlaza.electromobilez.activity.clip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ClipActivityTest {

    @Test
    public void cropIsSavedAndReturnedAsAFileUri() throws Exception {
        TestEnv.server(); // also re-enables Butter Knife clicks
        Application app = RuntimeEnvironment.getApplication();
        File picked = new File(app.getCacheDir(), "picked.jpg");
        Bitmap image = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // The image goes through a real file because the activity receives only a path.
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(app, ClipActivity.class).putExtra("path", picked.getPath());
        ClipActivity activity = Robolectric.buildActivity(ClipActivity.class, intent).setup().get();

        activity.findViewById(R.id.btn_ok).performClick();
        // The result is already set when the click returns, so no looper idling is needed before
        // reading it.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Uri cropped = shadowOf(activity).getResultIntent().getData();
        assertEquals("file", cropped.getScheme());
        File file = new File(cropped.getPath());
        // Comparing parent directories checks that the crop is written to the cache directory, the
        // same place as the source image.
        assertEquals(app.getCacheDir(), file.getParentFile());
        assertTrue(file.length() > 0);
        assertTrue(activity.isFinishing());
    }
}
