// Stand-in for the Baidu map SDK's GeoCodeResult (not served): a forward geocoding answer (this stand-in's GeoCoder never gives one).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private LatLng location;

    public LatLng getLocation() {
        return location;
    }
}
