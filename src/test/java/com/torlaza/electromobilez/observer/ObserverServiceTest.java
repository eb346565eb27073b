/*
 * Starts ObserverService under Robolectric and checks two notifications. The first is the
 * foreground notification posted by startCommand. The second is notification id 2, posted after an
 * ACTION_TIME_TICK broadcast; its content intent opens NotificationActivity with extra id 1.
 */
package com.torlaza.electromobilez.observer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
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
    public void startPostsTheForegroundNotificationAndATimeTickOneThatOpensNotificationActivity() {
        // startCommand(0, 1) calls onStartCommand with flags 0 and start id 1.
        ObserverService service = Robolectric.buildService(ObserverService.class).create().startCommand(0, 1).get();
        assertEquals("收到一条startCommand消息",
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle().toString());

        service.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // The broadcast is delivered on the main looper, so it is idled before notification 2 is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Notification tick = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getNotification(2);
        // Robolectric's shadow PendingIntent keeps the Intent it was created with, which lets the
        // test read the target and extras.
        Intent opens = shadowOf(tick.contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals(1, opens.getIntExtra("id", 0));
    }
}
