/*
 * Shows and edits a vehicle's alarm settings: a cross-domain switch, plus an electric fence center
 * and radius. Every change starts with a fresh read through getSetting. showGetSettingResult then
 * acts on two flags: isSwitchClick for a switch tap and isSkipToRangeSetting for opening the range
 * screen. The range screen returns a new center and radius in onActivityResult, which writes them
 * with setSetting, and the write reply only raises a toast. The vehicle id comes from the
 * launching intent and is reused for every request.
 */
package com.torlaza.electromobilez.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.google.gson.Gson;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.range.RangeSettingActivity;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.Setting;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity<AlarmSettingPrenenter> implements AlarmSettingContract.View{


    private static final int MIN_CLICK_DELAY_TIME = 120000;
    /**
     * Pairs the range screen launch with its result in onActivityResult.
     */
    private static final int RANGE_REQUEST_CODE =888 ;
    private static long lastClickTime;

    @BindView(R.id.cross_domain_switch)
    SwitchButton crossDomainSwitch;


    @BindView(R.id.alarm_range_center_tv)
    TextView tvRangeCenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String vehicleId;
    /**
     * Set by range() and consumed by the next successful read, which opens the range screen once
     * the center address is known.
     */
    private boolean isSkipToRangeSetting;
    /**
     * Fence center from the last successful read, or 0 when the server had none. Only lat and lng
     * both being 0 means no center.
     */
    private double lat;
    private double lng;
    private int electricFencePointRadius;
    /**
     * Set by a switch tap. The next successful read inverts the stored cross-domain value and
     * writes it back.
     */
    private boolean isSwitchClick;
    private String centerAddress;

    @Override
    protected void initPresenter() {
        mPresenter = new AlarmSettingPrenenter(SettingActivity.this);
    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_setting;
    }


    @Override
    public void initData() {

    }

    @Override
    public void bindView(android.view.View view, Bundle savedInstanceState) {
        // The dialog stays up until a read reply reaches showGetSettingResult.
        showLoadingDialog();
        Intent intent = getIntent();
        // The same id is used for every later read and write.
        vehicleId = intent.getStringExtra("VehicleId");
        getSetting(vehicleId);

        crossDomainSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

            }
        });
        // A tap re-reads the settings instead of writing the toggled state directly. The new value
        // is therefore derived from the server's current value, not from the switch as the tap
        // left it.
        crossDomainSwitch.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                isSwitchClick=true;
                getSetting(vehicleId);
            }
        });


        toolbar.setNavigationOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.alarm_setting_range_fl)
    public void range() {
        // With the switch off, the tap is ignored. Otherwise the settings are re-read so the range
        // screen opens with current values.
        if (crossDomainSwitch.isChecked()) {
            isSkipToRangeSetting=true;
            getSetting(vehicleId);
        }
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
    /**
     * Node packs the vehicle id map and the user token from preferences into the node string. The
     * method name is passed again alongside it to the presenter.
     */
    public void getSetting(String vehicleId) {
        Map<String, String> map = new HashMap<>();
        map.put("VehicleId", vehicleId);
        String nodes = Node.getRequestParams("GetVehiclelAlarmSetting", map,
                PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getSetting( "GetVehiclelAlarmSetting", nodes);
    }
    /**
     * Writes all fence settings at once: Gson serializes the fields into one JSON object, which
     * becomes the single Data parameter of the request. Both calls in this class pass 0 for
     * zoomLevel.
     */
    public void setSetting( String vehicleId,  boolean isCrossDomain,  double lat,  double lng,  int radius,  float zoomLevel) {
        Map map = new HashMap<String, Object>();
        map.put("VehicleId", vehicleId);
        map.put("IsCrossDomain", isCrossDomain);
        map.put("ElectricFencePointlatitude", lat);
        map.put("ElectricFencePointlongitude", lng);
        map.put("ElectricFencePointRadius", radius);
        map.put("ElectricFencePointZoomLevel", zoomLevel);
        Gson gson = new Gson();
        String data = gson.toJson(map);
        Map<String, String> params = new HashMap<>();
        params.put("Data", data);
        String nodes = Node.getRequestParams("VehiclelAlarmSetting", params,
                PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.setSetting("VehiclelAlarmSetting", nodes);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled range screen or another request code leaves the settings untouched.
        if (resultCode == RESULT_OK && requestCode == RANGE_REQUEST_CODE) {
            // Missing extras fall back to 0, so a result without coordinates writes a 0,0 center,
            // which a later read treats as no center.
            int radius = data.getIntExtra("radius",0);
            double lat = data.getDoubleExtra("lat",0);
            double lng = data.getDoubleExtra("lng",0);
            String address = data.getStringExtra("address");
            if (!TextUtils.isEmpty(address)) {
                tvRangeCenter.setText(address);
            }
            // The returned values go straight into the write. The lat and lng fields are not
            // updated here and keep the last read values.
            setSetting(vehicleId, crossDomainSwitch.isChecked(), lat, lng, radius, 0);
        }
    }

    @Override
    public void showSetSettingResult(FilingInfo filingInfo) {
        // Only a non-null reply with code 0 shows the success toast; any other reply is silent.
        if (filingInfo != null && filingInfo.getCode() == 0) {
            Toast.makeText(SettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showGetSettingResult(Setting setting) {
        // Hidden before the code check, so a reply with an error code also clears the dialog.
        hideLoadingDialog();
        // On a null reply, a non-zero code or missing data, nothing else happens, and any pending
        // switch or range flag stays set for the next read.
        if (setting != null && setting.getCode() == 0) {
            Setting.DataBean data = setting.getData();
            if (data != null) {
                boolean crossDomain = data.isIsCrossDomain();
                crossDomainSwitch.setChecked(crossDomain);

                String fencePointlatitude = data.getElectricFencePointlatitude();
                String fencePointlongitude = data.getElectricFencePointlongitude();
                // Both an empty value and the text "null" map to 0. For example, "null" and "31.2"
                // give lat 0 and lng 31.2, which still counts as a real center because only both
                // being 0 means none.
                if (!TextUtils.isEmpty(fencePointlatitude)&&!fencePointlatitude.equalsIgnoreCase("null")) {
                    lat = Double.valueOf(fencePointlatitude);
                } else {
                    lat=0;
                }
                if (!TextUtils.isEmpty(fencePointlongitude)&&!fencePointlongitude.equalsIgnoreCase("null")) {
                    lng = Double.valueOf(fencePointlongitude);
                } else {
                    lng=0;
                }

                electricFencePointRadius = data.getElectricFencePointRadius();
                // No fence center: the label shows the no-center text, and if the range screen was
                // requested it opens at 0,0 with the current radius.
                if (lat == 0 && lng == 0) {
                    if (isSkipToRangeSetting) {
                        Intent intent = new Intent(SettingActivity.this, RangeSettingActivity.class);
                        intent.putExtra("radius",electricFencePointRadius);
                        intent.putExtra("lat", lat);
                        intent.putExtra("lng", lng);
                        intent.putExtra("address", "区域中心位置：暂无区域中心位置");
                        startActivityForResult(intent, RANGE_REQUEST_CODE);
                        isSkipToRangeSetting = false;
                    }
                    tvRangeCenter.setText("区域中心位置：暂无区域中心位置");
                } else {
                    // 创建地理编码对象
                    final GeoCoder geoCoder = GeoCoder.newInstance();
                    // 设置反地理编码结果监听
                    geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                        @Override
                        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                        }

                        @Override
                        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                            // Runs later, when the geocoder answers. The label and the deferred
                            // range-screen launch both wait for it, so the range screen receives
                            // the resolved address.
                            String address = reverseGeoCodeResult.getAddress();
                            if (!TextUtils.isEmpty(address)) {
                                centerAddress = "区域中心位置:" + address;
                                tvRangeCenter.setText("区域中心位置:" + address);
                            } else {
                                centerAddress = "区域中心位置解析错误";
                                tvRangeCenter.setText("区域中心位置解析错误");
                            }
                            if (isSkipToRangeSetting) {
                                Intent intent = new Intent(SettingActivity.this, RangeSettingActivity.class);
                                intent.putExtra("radius",electricFencePointRadius);
                                intent.putExtra("lat", lat);
                                intent.putExtra("lng", lng);
                                intent.putExtra("address", centerAddress);
                                startActivityForResult(intent, RANGE_REQUEST_CODE);
                                isSkipToRangeSetting = false;
                            }
                            // Each read creates a new GeoCoder, released here after its one
                            // reverse lookup.
                            geoCoder.destroy();
                        }
                    });

                    // The stored coordinates are converted from the COMMON type into the Baidu map
                    // coordinate type before the reverse lookup.
                    CoordinateConverter converter = new CoordinateConverter();
                    converter.from(CoordinateConverter.CoordType.COMMON);
                    // 待转换坐标
                    converter.coord(new LatLng(lat, lng));
                    LatLng desLatLng = converter.convert();
                    geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(desLatLng));
                }
                // Runs at once, before any reverse-geocode reply. The switch is set to the
                // opposite of the server value, and that value is written with the fence data just
                // read; for example, a server value of false makes both the switch and the write
                // true.
                if (isSwitchClick) {
                    crossDomainSwitch.setChecked(!crossDomain);
                    setSetting( vehicleId,  !crossDomain,  lat,  lng,  electricFencePointRadius,  0);
                    isSwitchClick=false;
                }
            }
        }
    }
}
