/*
 * Converts pixels to dp by dividing by screen density and rounding to the nearest whole number.
 */
package com.torlaza.electromobilez.util;

import android.content.Context;

public class DensityUtils {

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
