/*
 * One Robolectric test: NotificationActivity opened with the int extra id 1 must show a content
 * line that includes that number.
 */
package com.torlaza.electromobilez;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {

    /** Opened as ObserverService builds its notification's intent (ObserverServiceTest checks that intent). */
    @Test
    public void showsTheNotificationItWasOpenedFrom() {
        Intent opened = new Intent(RuntimeEnvironment.getApplication(), NotificationActivity.class).putExtra("id", 1);
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class, opened).setup().get();
        // The expected text embeds the id, so a different extra value would change the string.
        assertEquals("收到一条订阅消息（编号 1）",
                ((TextView) activity.findViewById(R.id.notification_content)).getText().toString());
    }
}
