package com.torlaza.electromobilez.observer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The time-tick notification that opens NotificationActivity is covered by NotificationActivityTest. */
@RunWith(RobolectricTestRunner.class)
public class ObserverServiceTest {

    @Test
    public void startPostsTheForegroundNotification() {
        ObserverService service = Robolectric.buildService(ObserverService.class).create().startCommand(0, 1).get();
        assertEquals("收到一条startCommand消息",
                shadowOf(shadowOf(service).getLastForegroundNotification()).getContentTitle().toString());
    }
}
