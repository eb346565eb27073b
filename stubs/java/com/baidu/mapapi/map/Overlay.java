// Stand-in for the Baidu map SDK's Overlay (not served): an item kept in BaiduMap's overlay list; nothing is drawn.
package com.baidu.mapapi.map;

public class Overlay {
}
