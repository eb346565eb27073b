/*
 * Lets the user pick an address near their position on a Baidu map. The location client's first
 * fix centres the map. Every fix, and every finished map move, runs a reverse geocode on that
 * point. A successful result's POI list is copied into nearList, and handler message 0 rebuilds
 * the list from it. Tapping an entry returns its name and a "longitude,latitude" string with
 * RESULT_OK and closes the screen. currentLat and currentLng, isFirstLoc and nearList are the
 * state shared between the location callback, the geocoder callback and the handler. onDestroy
 * releases the location client, the geocoder and the map view.
 */
package com.torlaza.electromobilez.activity.loss;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.AddressAdapter;
import com.torlaza.electromobilez.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 通过百度地图获取定位地址和附近的地址
 */
public class AddressActivity extends BaseActivity
        implements BaiduMap.OnMapStatusChangeListener {

    @BindView(R.id.address_list)
    RecyclerView mainAddress;
    @BindView(R.id.address_map)
    MapView mapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.address_relocate)
    ImageView ivRelocated;

    private BaiduMap mBaiduMap;

    /**
     * Coordinates of the latest fix; both are 0 until the first fix arrives, and relocated treats
     * 0 as no fix yet.
     */
    double currentLat, currentLng;

    private LocationClient mLocationClient;
    /**
     * One listener instance, so the object registered in initView is the same one unregistered in
     * onDestroy.
     */
    private MyLocationListenner myListener = new MyLocationListenner();

    private MyLocationConfiguration.LocationMode mCurrentMode;
    private BitmapDescriptor mCurrentMarker;

    /**
     * Only the first fix moves the camera; later fixes update just the marker, so they don't undo
     * the user's panning.
     */
    private boolean isFirstLoc = true; // 是否首次定位

    private MyLocationData locData;
    /**
     * Transparent, so the accuracy circle is not visibly drawn.
     */
    private static final int accuracyCircleFillColor = Color.TRANSPARENT;
    private static final int accuracyCircleStrokeColor = Color.TRANSPARENT;
    /**
     * Stays 0 here and is passed as the marker's direction.
     */
    private int mCurrentDirection = 0;

    /**
     * Created in initView, shared by every reverse lookup, destroyed in onDestroy.
     */
    private GeoCoder geoCoder;
    /**
     * The adapter and the click handler both read this same list; it is cleared and refilled on
     * each successful reverse geocode, so a tapped position indexes its current contents.
     */
    private List<PoiInfo> nearList=new ArrayList<>();

    /**
     * Created on the thread that builds the activity, so handleMessage runs there. Message 0
     * installs a fresh layout manager and adapter every time; other codes are ignored.
     */
    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    Log.e("abc", ""+nearList.size());
                    mainAddress.setLayoutManager(new LinearLayoutManager(AddressActivity.this));
                    final AddressAdapter adapter=new AddressAdapter(R.layout.poi_search_address_recyclerview_item,nearList);
                    mainAddress.setAdapter(adapter);
                    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            Intent intent=new Intent();
                            intent.putExtra("address",nearList.get(position).getName());
                            // Longitude comes first. For example, longitude 116.4 and latitude
                            // 39.9 give "116.4,39.9".
                            intent.putExtra("location",nearList.get(position).location.longitude+","+nearList.get(position).location.latitude);
                            // The caller that started this activity for a result receives the name
                            // and coordinates.
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    });
            }
        }
    };

    /**
     * 重新定位
     */
    public void relocated(View view) {
        // If either coordinate is still exactly 0, locating is switched back on and the first
        // fix moves the map.
        if (currentLat == 0 || currentLng == 0) {
            mBaiduMap.setMyLocationEnabled(true);
            mLocationClient.start();
            return;
        }
        // With a fix already known, the camera animates back to it at zoom 18 without waiting for
        // a new fix.
        LatLng latLng = new LatLng(currentLat, currentLng);
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(latLng).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    /**
     * geo反查
     */
    private void getReverseGeCodeFunction(LatLng latLng) {
        // Each call sends a request on the shared geoCoder and then replaces its result listener
        // with a new one, which receives both kinds of result.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latLng));

        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            // 地理编码查询结果回调函数
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                // A successful forward lookup starts a reverse lookup on the found point, clears
                // map overlays and pans the map there.
                if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                    LatLng location = new LatLng(result.getLocation().latitude, result
                            .getLocation().longitude);
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
                    MapStatusUpdate update = MapStatusUpdateFactory
                            .newLatLng(location);
                    mBaiduMap.clear();
                    mBaiduMap.animateMapStatus(update);
                } else {
                    Toast.makeText(AddressActivity.this, "未找到地址", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                // Only a successful result with a non-empty address and a non-null POI list
                // replaces nearList. An empty address or a null list leaves the list unchanged
                // without a toast.
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    String formatted_address = reverseGeoCodeResult.getAddress();
                    Log.e("devlog", formatted_address);
                    if (!TextUtils.isEmpty(formatted_address)) {
                        reverseGeoCodeResult.getLocation();
                        List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
                        if (poiList != null) {
                            nearList.clear();
                            nearList.addAll(poiList);
                            // The UI rebuild is handed to the handler rather than done in this
                            // callback.
                            Message msg=new Message();
                            msg.what=0;
                            handler.sendMessage(msg);
                        }
                    }
                } else {
                    Toast.makeText(AddressActivity.this, "未找到地址", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        initView();
    }

    /**
     * Sets up the map, starts location updates, configures the location marker, registers the map
     * status listener and creates the geocoder.
     */
    private void initView() {
        // 地图初始化
        mBaiduMap = mapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 定位初始化
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        // Requests an address with each fix, enables GPS and uses bd09ll coordinates, the
        // coordinate type the Baidu map itself uses.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        mLocationClient.setLocOption(option);
        mLocationClient.start();

        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_location_center);
        // Arguments are mode, direction enabled, marker icon, accuracy fill colour and stroke
        // colour. NORMAL mode updates the marker without moving the camera.
        MyLocationConfiguration config = new
                MyLocationConfiguration(mCurrentMode, true, mCurrentMarker,
                accuracyCircleFillColor, accuracyCircleStrokeColor);
        mBaiduMap.setMyLocationConfiguration(config);

        // 地图状态改变监听
        mBaiduMap.setOnMapStatusChangeListener(this);
        // 地理位置反编码
        geoCoder = GeoCoder.newInstance();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 定位SDK监听函数
     */
    private class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // map view 销毁后不在处理新接收的位置
            if (location == null || mapView == null) {
                return;
            }
            // Kept for relocated.
            currentLat = location.getLatitude();
            currentLng = location.getLongitude();
            // 构造定位数据
            locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            // 设置定位数据
            mBaiduMap.setMyLocationData(locData);

            // Every fix triggers a reverse lookup, so the nearby list refreshes with each location
            // update.
            getReverseGeCodeFunction(new LatLng(location.getLatitude(),
                    location.getLongitude()));

            if (isFirstLoc) {
                isFirstLoc = false;
                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(ll).zoom(18.0f);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder
                        .build()));
            }
        }

        public void onReceivePoi(BDLocation location) {
        }
    }

    /**
     * 地图状态改变开始
     */
    @Override
    public void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
    }

    /**
     * Fires after any move ends, including a drag, a zoom, the first-fix animation or relocate.
     * The list therefore follows the map centre, which need not be the device's position.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        Log.e("abc", "status:" + status.toString());
        getReverseGeCodeFunction(status.target);
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered and the client stopped before the geocoder and map view are
        // released.
        mLocationClient.unRegisterLocationListener(myListener);
        mLocationClient.stop();
        geoCoder.destroy();
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showSuccess() {

    }
}
