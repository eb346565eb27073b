/*
 * Lets the user choose a circular area on a Baidu map and returns it to the caller. The map centre
 * is the circle centre, and the distance from a fixed screen point A to that centre, clamped to
 * 100..1000 metres, is the radius. After each map move, onMapStatusChangeFinish redraws the centre
 * marker, recomputes the radius, reverse-geocodes the centre for an address and stores coordinates
 * converted by bdToGaoDe. onWindowFocusChanged fixes point A's screen position and, once the map
 * has loaded, either centres on an area passed in the intent or starts device location, asking for
 * permission first where needed. rangeOK sends back radius, lat, lng and address.
 */
package com.torlaza.electromobilez.activity.range;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.util.LocationUtils;
import com.torlaza.electromobilez.util.PermissionCheckUtil;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class RangeSettingActivity extends BaseActivity implements BaiduMap.OnMapStatusChangeListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bmapView)
    MapView mapView;
    private BaiduMap baiduMap;
    @BindView(R.id.range_setting_center_address_tv)
    TextView tvCenterAddress;
    @BindView(R.id.range_setting_center_radius_tv)
    TextView tvCenterRadius;
    @BindView(R.id.center_location)
    ImageView ivCenterLocation;//中心点图片

    /**
     * Y position of the centre image, read in onWindowFocusChanged; it is 0 until then, so pointAY
     * also starts at 0.
     */
    private float height;
    private Marker marker;
    private static final int accuracyCircleFillColor = Color.TRANSPARENT; //圆的填充颜色
    private static final int accuracyCircleStrokeColor = Color.TRANSPARENT;
    /**
     * One icon serves both as the centre marker and as the location layer's icon.
     */
    BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory.fromResource(R.drawable.icon_location_center);
    private MyLocationData locData;
    /**
     * Only the first location fix moves the camera; later fixes just update the location layer and
     * add a marker.
     */
    private boolean isFirstLoc = true; // 是否首次定位
    private LocationUtils locationUtils;

    private Overlay mCircle; //覆盖物
    private LatLng center; //中心点

    private float mCurrentDirection = 0;
    private float currentZoom;

    /**
     * Last device fix, used by reLocation to re-centre the camera; 0 before any fix arrives.
     */
    private double lngLocation;
    private double latLocation;

    /**
     * Values returned by rangeOK; they keep their defaults (0, null) until a map move has finished
     * and the reverse geocode has answered.
     */
    private int distance;
    private String centerAddress;
    private double latCenter;
    private double lngCenter;

    /**
     * Geographic position of screen point A; it stays null until the map has loaded or a fix
     * arrives, and onMapStatusChangeFinish skips the radius while it is null.
     */
    private LatLng latLngA; //中心点A

    //缩放等级的上下限
    float maxZoom = 20.16F;
    float minZoom = 13.51285F;

    /**
     * Screen pixel X of point A; together with pointAY it fixes where the radius is measured from.
     */
    float pointAX = 80;    //测量距离的A点 X坐标
    /**
     * Set with height in onWindowFocusChanged, once the centre image is laid out.
     */
    float pointAY = height; //测量距离的A点 Y坐标

    /**
     * Ties the permission request to onPermissionsGranted and onPermissionsDenied.
     */
    private static final int LOCATION_REQUEST_CODE = 106; //请求定位代号


    @Override
    public int getContentLayout() {
        return R.layout.activity_range_setting;
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        mapView.showZoomControls(false); //不显示放大缩小按钮
        baiduMap = mapView.getMap();
        // This listener drives the whole radius and address update after every pan or zoom.
        baiduMap.setOnMapStatusChangeListener(this); //地图状态变化监听

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    //重新定位
    @OnClick(R.id.range_setting_re_location)
    public void reLocation() {
        // With location already set up, restarting it and animating to the stored fix at zoom 18
        // happen together, so the camera goes to the previous fix; the new fix arrives later
        // through locationListener.
        baiduMap.setMyLocationEnabled(true);
        if (locationUtils != null) {
            locationUtils.startLocation();
            LatLng ll = new LatLng(latLocation, lngLocation);   //地图的目标地理位置
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            // Before the first setup, reLocation goes through the permission check instead.
            startLocation();
        }
    }

    private void startLocation() {
        // On SDK 23 and above a missing permission is requested; the grant then reaches
        // initLocation through onPermissionsGranted.
        if (PermissionCheckUtil.isSDK23()) {
            if (EasyPermissions.hasPermissions(this, PermissionCheckUtil.LOCATION_PERMISSION)) {
                initLocation();
            } else {
                EasyPermissions.requestPermissions(RangeSettingActivity.this, "地点功能需要申请定位权限", LOCATION_REQUEST_CODE, PermissionCheckUtil.LOCATION_PERMISSION);
            }
        } else {
            initLocation();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, so point A follows the centre image's current Y and the
        // map-loaded callback is registered again.
        height = ivCenterLocation.getY();
        pointAY = height;
        baiduMap.setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                Intent intent = getIntent();
                if (intent != null) {
                    // Missing extras fall back to 0 or null; a radius of 0 is read as no previous
                    // area.
                    int tempRadius = intent.getIntExtra("radius", 0);
                    double tempLat = intent.getDoubleExtra("lat", 0);
                    double tempLng = intent.getDoubleExtra("lng", 0);
                    String tempAddress = intent.getStringExtra("address");
                    if (tempRadius != 0) {
                        tvCenterRadius.setText("范围:" + tempRadius + "米");
                    }
                    if (!TextUtils.isEmpty(tempAddress)) {
                        tvCenterAddress.setText(tempAddress);
                    }
                    // Setting latLngA here lets onMapStatusChangeFinish measure the radius from
                    // now on.
                    latLngA = baiduMap.getProjection().fromScreenLocation(new Point((int) pointAX, (int) pointAY)); //A点地理位置
                    // All three of lat, lng and radius must be non-zero to reuse the passed area;
                    // otherwise the device is located. Example: radius 500 with lat and lng both 0
                    // still starts location.
                    if (tempLat != 0 && tempLng != 0 && tempRadius != 0) {
                        baiduMap.clear();
                        // The incoming point is taken as COMMON coordinates and converted into the
                        // map's own coordinates before the camera moves there.
                        CoordinateConverter converter = new CoordinateConverter().from(CoordinateConverter.CoordType.COMMON);
                        converter.coord(new LatLng(tempLat, tempLng));
                        LatLng desLatLng = converter.convert();
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(desLatLng);
                        // The camera animation ends in onMapStatusChangeFinish, which recomputes
                        // the radius and address for the new centre.
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    } else {
                        startLocation();
                    }
                }
            }
        });
    }

    //设置距离并返回
    @OnClick(R.id.range_setting_ok)
    public void rangeOK() {
        Intent intent = new Intent();
        // Keys match the extras read in onMapLoaded; lat and lng are the bdToGaoDe values, not the
        // map's own coordinates.
        intent.putExtra("radius", distance);
        intent.putExtra("lat", latCenter);
        intent.putExtra("lng", lngCenter);
        intent.putExtra("address", centerAddress);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void initLocation() {
        baiduMap.setMyLocationEnabled(true);  //开启地图的定位图层
        //定位图层自定义样式参数
        MyLocationConfiguration.LocationMode mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;//设置定位模式
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.overlook(0);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        // Both circle colours are transparent, so the accuracy circle does not show around the
        // location icon.
        baiduMap.setMyLocationConfiguration(new MyLocationConfiguration(mCurrentMode, true, mCurrentMarker, accuracyCircleFillColor, accuracyCircleStrokeColor));

        // startLocation runs before getLocationListener registers locationListener.
        locationUtils = new LocationUtils(this, LocationUtils.DIALOG_GTYPE_SETTING);
        locationUtils.setPermition();   //设置权限
        //启动定位
        locationUtils.startLocation();

        //注册定位监听
        locationUtils.getLocationListener(locationListener);
    }

    LocationUtils.LocationListener locationListener = new LocationUtils.LocationListener() {
        @Override
        public void locationDateBack(BDLocation bdLocation) {

            // Fixes can arrive after the view is gone; both null cases are ignored.
            if (bdLocation == null || mapView == null) {
                return;
            }
            // Point A is re-projected on every fix because the map's view may have changed since
            // the last one.
            latLngA = baiduMap.getProjection().fromScreenLocation(new Point((int) pointAX, (int) pointAY)); //A点地理位置
            center = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            latLocation = bdLocation.getLatitude();
            lngLocation = bdLocation.getLongitude();
            //添加中心点Marker
            MarkerOptions options = new MarkerOptions().position(center).icon(mCurrentMarker).zIndex(9)
                    .draggable(true);
            // A marker is added on every fix; the next onMapStatusChangeFinish clears all overlays
            // before drawing its own.
            marker = (Marker) baiduMap.addOverlay(options);
            Bundle bundle = new Bundle();
            bundle.putString("type", "circle");
            // 构造定位数据
            locData = new MyLocationData.Builder()
                    .accuracy(bdLocation.getRadius())
                    .direction(mCurrentDirection).latitude(bdLocation.getLatitude())
                    .longitude(bdLocation.getLongitude()).build();
            // 设置定位数据
            baiduMap.setMyLocationData(locData);
            // Example: the first fix animates to its own position at zoom 20.16; isFirstLoc then
            // stays false, so later fixes leave the camera alone.
            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());   //地图的目标地理位置
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(20.16F);
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            }
        }
    };

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
    }

    /**
     * 地图状态改变过程中
     *
     * @param mapStatus 地图状态数据
     * 设定缩放界限
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
        UiSettings uiSettings = baiduMap.getUiSettings();
        // Example: a pinch to zoom 21 turns zoom gestures off and snaps back to 20.16; gestures
        // come back on only when a later change lands within 13.51285..20.16.
        if (mapStatus.zoom > maxZoom) {
            uiSettings.setZoomGesturesEnabled(false);
            currentZoom = maxZoom;
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(maxZoom).build()));
        } else if (mapStatus.zoom < minZoom) {
            uiSettings.setZoomGesturesEnabled(false);
            currentZoom = minZoom;
            baiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(minZoom).build()));
        } else {
            uiSettings.setZoomGesturesEnabled(true);
            currentZoom = mapStatus.zoom;
        }
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Clearing removes every overlay, including markers added by the location listener, so
        // exactly one centre marker remains afterwards.
        baiduMap.clear();
        //添加中心点Marker
        MarkerOptions options = new MarkerOptions().position(mapStatus.target).icon(mCurrentMarker).zIndex(9)
                .draggable(true);
        marker = (Marker) baiduMap.addOverlay(options);
        // Before the map has loaded or a fix has arrived there is no point A to measure from, so
        // the radius and address are left as they were.
        if (latLngA == null) return;
        latLngA = baiduMap.getProjection().fromScreenLocation(new Point((int) pointAX, (int) pointAY)); //A点地理位置
        // The radius is the ground distance in metres from point A to the map centre, cut to an
        // integer.
        distance = (int) DistanceUtil.getDistance(latLngA, mapStatus.target);
        // Example: 40 m becomes 100, 2300 m becomes 1000, and 350 m stays 350.
        if (distance < 100) distance = 100;
        else if (distance > 1000) distance = 1000;
        tvCenterRadius.setText("范围:" + distance + "米");
        // The conversion uses the map's own coordinates of the centre, the same point that is
        // reverse-geocoded below.
        double[] gaoDeLngLat = bdToGaoDe(mapStatus.target.latitude, mapStatus.target.longitude);
        // Each finished move makes its own GeoCoder, which destroys itself in its callback once
        // the address arrives.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                String address = reverseGeoCodeResult.getAddress();
                if (!TextUtils.isEmpty(address)) {
                    centerAddress = address;
                    tvCenterAddress.setText(address);
                } else {
                    // An empty address stores the same error text in centerAddress and the label,
                    // so rangeOK returns that text.
                    centerAddress = "区域中心位置解析错误";
                    tvCenterAddress.setText("区域中心位置解析错误");
                }
                geoCoder.destroy();
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().
                location(mapStatus.target));
        //中心点转换成高德坐标
        latCenter = gaoDeLngLat[1];
        lngCenter = gaoDeLngLat[0];
    }

    //百度坐标转高德坐标算法
    private double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Shifts the input by fixed offsets, turns the result into a radius and angle with small
        // sine and cosine corrections, then back into x and y; the result array is {longitude,
        // latitude}.
        double gg_lat;
        double gg_lon;
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * 52.35987755982988);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * 52.35987755982988);
        gg_lon = z * Math.cos(theta);
        gg_lat = z * Math.sin(theta);
        return new double[]{gg_lon, gg_lat};
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            initLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only a permanent denial opens the settings dialog; a plain denial does nothing
            // further.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                new AppSettingsDialog.Builder(this).setTitle("权限申请").setRationale("需要开启定位权限，否则将无法使用该功能，点击应用权限开启").build().show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onDestroy() {
        // Location is stopped before the map view is destroyed, so no fix reaches a destroyed map.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }
}
