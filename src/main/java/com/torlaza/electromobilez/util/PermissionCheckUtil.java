/*
 * Location permissions and an API-level check, for the runtime permission requests Android uses
 * from API 23.
 */
package com.torlaza.electromobilez.util;

import android.Manifest;
import android.os.Build;

public class PermissionCheckUtil {

    public static final String[] LOCATION_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    public static boolean isSDK23() {
        // M is API 23, so this is true on 23 and later.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
