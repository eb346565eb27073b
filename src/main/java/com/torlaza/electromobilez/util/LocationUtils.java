/*
 * Wraps one location client. The constructor registers a callback that forwards each fix to the
 * listener set by getLocationListener. setPermition sets the client's options, startLocation
 * starts the client or, if it is already running, asks it for a new fix, and stopLocation stops
 * it. The listener field is the only state shared between the caller and the callback.
 */
package com.torlaza.electromobilez.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Starts the location client and hands each fix to the screen's listener.
 */
public class LocationUtils {

    public static final int DIALOG_GTYPE_SETTING = 1;

    private final LocationClient locationClient;

    private LocationListener listener;

    public LocationUtils(Context context, int dialogType) {
        // Using the application context keeps the client from holding a reference to the calling
        // screen.
        locationClient = new LocationClient(context.getApplicationContext());
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Fixes that arrive before a listener is set, or after it is replaced with null,
                // are dropped.
                if (listener != null) {
                    listener.locationDateBack(bdLocation);
                }
            }
        });
    }

    /** Sets the client's options: coordinates in BD-09, with addresses. */
    public void setPermition() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        locationClient.setLocOption(option);
    }

    public void startLocation() {
        // Calling startLocation on a running client requests one more fix instead of restarting
        // it.
        if (locationClient.isStarted()) {
            locationClient.requestLocation();
        } else {
            locationClient.start();
        }
    }

    public void stopLocation() {
        locationClient.stop();
    }

    /**
     * Stores the listener; replacing it takes effect from the next fix.
     */
    public void getLocationListener(LocationListener locationListener) {
        this.listener = locationListener;
    }

    public interface LocationListener {
        void locationDateBack(BDLocation bdLocation);
    }
}
