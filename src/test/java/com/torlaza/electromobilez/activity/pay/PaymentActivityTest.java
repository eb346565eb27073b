/*
 * Checks that the payment screen's content starts with a TextView whose text is the page title.
 */
package com.torlaza.electromobilez.activity.pay;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @Test
    public void showsThePaymentPage() {
        PaymentActivity activity = Robolectric.buildActivity(PaymentActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of the content view is cast to TextView, so a different layout root
        // makes the cast throw.
        assertEquals("缴费", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
