// Stand-in for the Baidu map SDK's MapStatusUpdate (not served): the part of a MapStatus to change.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
