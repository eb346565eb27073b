/*
 * Shows the activity_payment layout and does nothing else.
 */
package com.torlaza.electromobilez.activity.pay;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torlaza.electromobilez.R;

public class PaymentActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
    }

}
