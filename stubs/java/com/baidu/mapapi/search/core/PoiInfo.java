// Stand-in for the Baidu map SDK's PoiInfo (not served): a place with name, address and BD-09 location.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;

    public String getName() {
        return name;
    }
}
