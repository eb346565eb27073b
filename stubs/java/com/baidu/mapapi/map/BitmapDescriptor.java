// Stand-in for the Baidu map SDK's BitmapDescriptor (not served): holds the icon's resource id; nothing is drawn.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
