// Stand-in for the Baidu map SDK's Projection (not served): screen pixels to coordinates on a spherical Mercator plane around the map centre, 2^(18 - zoom) metres per pixel.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double R = 6378137.0;
    private final MapStatus status;
    private final int width, height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    public LatLng fromScreenLocation(Point point) {
        double metresPerPixel = Math.pow(2, 18 - status.zoom);
        double x = R * Math.toRadians(status.target.longitude) + (point.x - width / 2.0) * metresPerPixel;
        double y = R * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(status.target.latitude) / 2))
                - (point.y - height / 2.0) * metresPerPixel;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y / R)) - Math.PI / 2), Math.toDegrees(x / R));
    }
}
