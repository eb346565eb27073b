/*
 * Checks that the message screen, opened without logging in, has 20 items in its adapter and lays
 * out some rows.
 */
package com.torlaza.electromobilez.activity.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.torlaza.electromobilez.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Test
    public void listsTheMessageRows() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.message_record_recycclerview);
        assertEquals(20, list.getAdapter().getItemCount());
        // RecyclerView only creates views for visible rows, so the child count is checked as
        // non-zero rather than 20.
        assertTrue(list.getChildCount() > 0);
    }
}
