// Stand-in for the Baidu map SDK's GeoCoder (not served): reverseGeoCode asks android.location.Geocoder (application context found through ActivityThread) on a worker thread and answers on the main thread; destroy() drops the listener; forward geocoding is not there.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the platform geocoder on a new thread instead of Baidu's own service, so the address
     * and place names depend on the device's geocoder.
     */
    public boolean reverseGeoCode(final ReverseGeoCodeOption option) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ReverseGeoCodeResult result = lookUp(option.location);
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) listener.onGetReverseGeoCodeResult(result);
                    }
                });
            }
        }).start();
        return true;
    }

    /** Drops the listener: a lookup still running answers no one. */
    public void destroy() {
        listener = null;
    }

    private static ReverseGeoCodeResult lookUp(LatLng bd) {
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = bd;
        // BD-09 back to WGS-84 by inverting the forward conversion (a few fixed-point steps)
        LatLng wgs = bd;
        for (int i = 0; i < 3; i++) {
            LatLng f = toBd(wgs);
            wgs = new LatLng(wgs.latitude + bd.latitude - f.latitude, wgs.longitude + bd.longitude - f.longitude);
        }
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            List<Address> addresses = new Geocoder(context).getFromLocation(wgs.latitude, wgs.longitude, 10);
            if (addresses == null || addresses.isEmpty()) {
                result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
                return result;
            }
            result.address = addresses.get(0).getAddressLine(0);
            result.poiList = new ArrayList<>();
            for (Address a : addresses) {
                PoiInfo poi = new PoiInfo();
                poi.address = a.getAddressLine(0);
                poi.name = a.getFeatureName() != null ? a.getFeatureName() : poi.address;
                poi.location = a.hasLatitude() && a.hasLongitude() ? toBd(new LatLng(a.getLatitude(), a.getLongitude())) : bd;
                result.poiList.add(poi);
            }
        } catch (Exception e) {
            result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        }
        return result;
    }

    private static LatLng toBd(LatLng wgs) {
        return new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(wgs).convert();
    }
}
