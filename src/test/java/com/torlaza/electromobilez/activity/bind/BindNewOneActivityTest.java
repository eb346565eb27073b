/*
 * Robolectric test of binding a device to the logged-in user. An empty number is refused with a
 * toast. A number returned by the scanner fills the field and binds, and the server's vehicle list
 * is then read back to confirm the binding.
 */
package com.torlaza.electromobilez.activity.bind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.TestEnv;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.NetWorkForWebService;
import com.torlaza.electromobilez.net.Node;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BindNewOneActivityTest {

    @Test
    public void emptyNumberIsRefusedAndAScannedNumberIsBound() {
        // The token is kept so the vehicle list can be queried directly at the end.
        String token = TestEnv.login("13800000002", "123456").getToken();
        BindNewOneActivity activity = Robolectric.buildActivity(BindNewOneActivity.class).setup().get();
        activity.findViewById(R.id.bind_ok).performClick();
        assertEquals("请输入设备号", TestEnv.latestToast());
        assertFalse(activity.isFinishing());

        // Feeds in the result the scan screen would return: request code 102 with the number in
        // scan_data.
        activity.onActivityResult(102, Activity.RESULT_OK, new Intent().putExtra("scan_data", "865002000000777"));
        assertEquals("865002000000777", ((EditText) activity.findViewById(R.id.bind_equipment_num)).getText().toString());
        // Idling lets the main-looper task that re-enables Butter Knife clicks run, so the second
        // click on the same button is not dropped.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bind_ok).performClick();
        // The bind request is asynchronous, and the screen finishes once it succeeds.
        TestEnv.waitFor(activity::isFinishing);
        assertEquals("绑定成功", TestEnv.latestToast());

        // User id 1002 is the id expected for this login; the list is requested with the saved
        // token.
        VehicleInfo mine = NetWorkForWebService.getInstance().mServiceStore.vehicleList("VehicleList",
                Node.getRequestParams("VehicleList", Collections.singletonMap("UserId", "1002"), token)).blockingFirst();
        boolean bound = false;
        // Any vehicle with the scanned terminal id counts as bound.
        for (VehicleInfo.DataBean v : mine.getData()) bound |= "865002000000777".equals(v.getTerminalId());
        assertTrue(bound);
    }
}
