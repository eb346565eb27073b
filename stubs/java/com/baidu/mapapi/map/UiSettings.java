// Stand-in for the Baidu map SDK's UiSettings (not served): keeps the gesture switch; the stand-in map has no gestures.
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean zoomGesturesEnabled = true;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
