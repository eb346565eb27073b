/*
 * Shows a toast centred on the screen instead of at the default position, with the given duration.
 */
package com.torlaza.electromobilez.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ViewUtil {

    public static void showToastGravityCenter(Context context, String msg, int duration) {
        Toast toast = Toast.makeText(context, msg, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
