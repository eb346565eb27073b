/*
 * Tests the staff screen that completes an existing filing: loading filing "5", uploading eight
 * photos, validating inputs and submitting. After a successful submit the screen opens chip
 * binding with the vehicle code. The static helpers addPhotos, submit and text are shared with the
 * new-vehicle filing test. Each photo slot is driven through gallery pick, crop and upload using
 * Robolectric's recorded intents and a registered content stream.
 */
package com.torlaza.electromobilez.activity.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.activity.chip.BindChipActivity;
import com.torlaza.electromobilez.activity.clip.ClipActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class VehicleEnteredActivityTest {

    /**
     * The slot order matters: submitNamesTheFirstMissingItem fills only slot 0 and then expects
     * the message for slot 1.
     */
    static final int[] ENTERED_PHOTOS = {R.id.entered_filing_proof_purchase_add, R.id.entered_filing_vehicle_profile_add,
            R.id.entered_filing_vehicle_front_add, R.id.entered_filing_vehicle_back_add,
            R.id.entered_filing_vehicle_right_front_add, R.id.entered_filing_vehicle_left_front_add,
            R.id.entered_filing_idcard_front_add, R.id.entered_filing_idcard_contrary_add};

    private VehicleEnteredActivity activity;

    @Before
    public void setUp() {
        TestEnv.login("staff01", "123456");
        // The filing to edit is chosen by the "filingId" string extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleEnteredActivity.class).putExtra("filingId", "5");
        activity = Robolectric.buildActivity(VehicleEnteredActivity.class, intent).setup().get();
        // The filing loads asynchronously, so setup blocks until the brand field shows the loaded
        // value before any test reads the form.
        TestEnv.waitFor(() -> "小牛".equals(text(activity, R.id.entered_filing_vehicle_brand_tv)));
    }

    /** Runs what the clicks posted, so Butter Knife's shared click debounce is open for the next test. */
    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadedFilingWithCroppedPhotosIsSubmittedThenChipBindingOpens() throws Exception {
        // The name field comes prefilled from the loaded filing.
        assertEquals("李娜", text(activity, R.id.entered_filing_name_et));
        addPhotos(activity, ENTERED_PHOTOS, true);
        // The returned code is the vehicleCode extra passed to BindChipActivity.
        assertEquals("桂A10005", submit(activity));
    }

    @Test
    public void submitNamesTheFirstMissingItem() throws Exception {
        ((EditText) activity.findViewById(R.id.entered_filing_phone_et)).setText("");
        // The checks run in this order: empty phone, malformed phone, proxy details, then each
        // photo. Each phone value is corrected before the next check is reached.
        assertEquals("手机号不能为空", submitToast());
        ((EditText) activity.findViewById(R.id.entered_filing_phone_et)).setText("1380000");
        // A 7-digit number is rejected as malformed, not as empty.
        assertEquals("手机号有误", submitToast());
        ((EditText) activity.findViewById(R.id.entered_filing_phone_et)).setText("13800000002");

        // Choosing a proxy reveals the proxy section and makes its name required. Choosing no
        // proxy hides the section again so validation moves on to the photos.
        activity.findViewById(R.id.proxy_radio_yes).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.about_proxy_info_linearlayout).getVisibility());
        assertEquals("代办人姓名不能为空", submitToast());
        activity.findViewById(R.id.proxy_radio_no).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.about_proxy_info_linearlayout).getVisibility());

        assertEquals("请上传购车凭证", submitToast());
        // Filling only the purchase-proof slot moves the first missing item on to the next slot.
        addPhotos(activity, new int[]{ENTERED_PHOTOS[0]}, false);
        assertEquals("请上传车辆侧面照", submitToast());
    }

    private String submitToast() {
        // Idling before the click lets the click debounce reopen after earlier clicks.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.entered_btn_filing_complete).performClick();
        return TestEnv.latestToast();
    }

    /**
     * Each slot: the gallery answers with a content uri, ClipActivity (run for real when crop is set)
     * answers with the cropped file, the upload answers and the slot shows the image.
     */
    static void addPhotos(Activity activity, int[] slots, boolean crop) throws Exception {
        // A real 800x600 JPEG is written so that decoding and cropping work on a real image.
        File jpeg = File.createTempFile("photo", ".jpg");
        ImageIO.write(new BufferedImage(800, 600, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        Uri picked = Uri.parse("content://media/external/images/media/1");
        for (int slot : slots) {
            ImageView view = activity.findViewById(slot);
            // The current drawable is kept so the wait below can detect, by identity, when the
            // slot swaps to the uploaded image.
            Drawable placeholder = view.getDrawable();
            // The stream is registered again for every slot because each pick reads it to the end,
            // and a ByteArrayInputStream cannot be reread.
            shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(Files.readAllBytes(jpeg.toPath())));
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(slot).performClick();
            Intent pick = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // The gallery is answered with the content uri registered above.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
            Intent clip = shadowOf(activity).getNextStartedActivity();
            assertEquals(ClipActivity.class.getName(), clip.getComponent().getClassName());
            // Without crop, ClipActivity is skipped and answered with a file uri built from its
            // "path" extra.
            shadowOf(activity).receiveResult(clip, Activity.RESULT_OK, crop ? crop(clip)
                    : new Intent().setData(Uri.fromFile(new File(clip.getStringExtra("path")))));
            TestEnv.waitFor(() -> view.getDrawable() != placeholder);
        }
    }

    private static Intent crop(Intent intent) {
        // ClipActivity is run with the very intent the screen started, so it reads the same
        // extras.
        ClipActivity clip = Robolectric.buildActivity(ClipActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        clip.findViewById(R.id.btn_ok).performClick();
        // A finished ClipActivity means OK produced a result; the result intent is then returned
        // as the answer to the screen.
        assertTrue(clip.isFinishing());
        return shadowOf(clip).getResultIntent();
    }

    /** Submits and returns the vehicle code handed to BindChipActivity. */
    static String submit(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // The submit button differs between the two filing screens, so it is chosen by the
        // activity's type.
        activity.findViewById(activity instanceof VehicleNotEnteredActivity
                ? R.id.no_entered_btn_filing_complete : R.id.entered_btn_filing_complete).performClick();
        TestEnv.waitFor(activity::isFinishing);
        // After finishing, the next started intent must be the chip-binding screen.
        Intent chip = shadowOf(activity).getNextStartedActivity();
        assertEquals(BindChipActivity.class.getName(), chip.getComponent().getClassName());
        return chip.getStringExtra("vehicleCode");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
