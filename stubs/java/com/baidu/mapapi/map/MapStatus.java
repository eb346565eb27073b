// Stand-in for the Baidu map SDK's MapStatus (not served): the map's centre, zoom and overlook; a Builder field left unset keeps the map's current value when applied.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;
    public final float overlook;
    final boolean hasZoom, hasOverlook;

    MapStatus(LatLng target, Float zoom, Float overlook) {
        this.target = target;
        this.hasZoom = zoom != null;
        this.hasOverlook = overlook != null;
        this.zoom = hasZoom ? zoom : 0f;
        this.overlook = hasOverlook ? overlook : 0f;
    }

    /** This status with the other's set fields laid over it. */
    MapStatus merge(MapStatus o) {
        return new MapStatus(o.target != null ? o.target : target, o.hasZoom ? o.zoom : zoom, o.hasOverlook ? o.overlook : overlook);
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom + ", overlook: " + overlook;
    }

    public static final class Builder {
        private LatLng target;
        private Float zoom, overlook;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, overlook);
        }
    }
}
