package com.torlaza.electromobilez.observer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.torlaza.electromobilez.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObserverServiceTest {

    @Test
    public void startPostsForegroundNotificationAndTimeTickOneThatOpensNotificationScreen() {
        ObserverService service = Robolectric.buildService(ObserverService.class).create().startCommand(0, 1).get();
        assertEquals("收到一条startCommand消息",
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle().toString());

        service.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent opens = shadowOf(shadowOf(manager).getNotification(2).contentIntent).getSavedIntent();
        assertNotNull(opens);
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
    }
}
