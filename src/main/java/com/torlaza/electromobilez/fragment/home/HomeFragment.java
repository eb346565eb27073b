/*
 * Home screen: a map showing the default vehicle, its plate and owner name in the toolbar, a
 * weather panel, and buttons and a menu leading to the app's other pages. initData fetches the
 * owner info and the vehicle's code and position. The position answer then places the marker,
 * centres the map and triggers a weather request for the vehicle's city. The fragment registers
 * with ObserverManager so that a change of default vehicle on another page reloads the map, and it
 * unregisters when its view goes.
 */
package com.torlaza.electromobilez.fragment.home;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.about.AboutActivity;
import com.torlaza.electromobilez.activity.assurance.AssuranceActivity;
import com.torlaza.electromobilez.activity.bind.BindNewOneActivity;
import com.torlaza.electromobilez.activity.data.DataActivity;
import com.torlaza.electromobilez.activity.defaultvehicle.DefaultVehicleManagerActivity;
import com.torlaza.electromobilez.activity.equipment.EquipmentActivity;
import com.torlaza.electromobilez.activity.filing.FilingInfoActivity;
import com.torlaza.electromobilez.activity.loss.ReportTheLossActivity;
import com.torlaza.electromobilez.activity.message.MessageActivity;
import com.torlaza.electromobilez.activity.my.MyVechicleActivity;
import com.torlaza.electromobilez.activity.outlets.OutletsActivity;
import com.torlaza.electromobilez.activity.pay.PaymentActivity;
import com.torlaza.electromobilez.activity.record.AlarmRecordActivity;
import com.torlaza.electromobilez.activity.setting.SettingActivity;
import com.torlaza.electromobilez.activity.user.UserInfoActivity;
import com.torlaza.electromobilez.activity.webview.HelpReadmeActivity;
import com.torlaza.electromobilez.base.BaseFragment;
import com.torlaza.electromobilez.bean.DefaultVehicle;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.bean.Weather;
import com.torlaza.electromobilez.message.ObserverListener;
import com.torlaza.electromobilez.message.ObserverManager;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/*** 类 描 述：首页，地图上显示默认车辆
 */
public class HomeFragment extends BaseFragment<HomePrenenter> implements HomeContract.View, ObserverListener {

    @BindView(R.id.home_mapview)
    MapView mapView;
    @BindView(R.id.weather_linearlayout)
    LinearLayout weatherLinearLayout;
    @BindView(R.id.weather_fl)
    FrameLayout weatherFL;
    @BindView(R.id.home_weather_detail)
    TextView tvWeather;
    @BindView(R.id.home_weather_pic)
    ImageView ivWeather;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 菜单各项打开的页面，顺序与 R.array.home_menu 一致
     */
    private static final Class[] MENU_PAGES = {MyVechicleActivity.class, DefaultVehicleManagerActivity.class,
            BindNewOneActivity.class, FilingInfoActivity.class, AssuranceActivity.class, AlarmRecordActivity.class,
            DataActivity.class, ReportTheLossActivity.class, OutletsActivity.class, EquipmentActivity.class,
            PaymentActivity.class, UserInfoActivity.class, HelpReadmeActivity.class, AboutActivity.class};

    /**
     * Taken from the MapView once in bindView; every marker and camera move goes through it.
     */
    private BaiduMap baiduMap;
    /**
     * Starts from the argument, then is replaced by the id in each position answer and by observer
     * messages; menu pages and alarm settings receive the latest value.
     */
    private int vehicleId;
    /**
     * Null until the first successful position answer, which is how reLocation knows there is
     * nothing to show.
     */
    private LatLng vehiclePosition;

    public static HomeFragment newInstance(int vehicleId) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("vehicleID", vehicleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // getInt gives 0 if the argument is absent, and 0 is then sent as the VehicleId.
        vehicleId = getArguments().getInt("vehicleID");
        baiduMap = mapView.getMap();
        // Paired with remove in onDestroyView, so default-vehicle messages reach this fragment
        // only while its view exists.
        ObserverManager.getInstance().add(this);
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomePrenenter(_mActivity);
    }

    @Override
    public void initData() {
        // Each of the two answers updates its own part of the toolbar, the title or the subtitle,
        // so the order they arrive in does not matter.
        getDefaultVehicle();
        Map<String, String> map = new HashMap<>();
        // The user id and token come from saved preferences and default to empty strings when
        // nothing was saved.
        map.put("UserId", PrefsUtils.getCfg(_mActivity, "e-userID", ""));
        String params = Node.getRequestParams("GetUserOwnerInfo", map, PrefsUtils.getCfg(_mActivity, "userToken", ""));
        mPresenter.getUserOwnerInfo("GetUserOwnerInfo", params);
    }

    private void getDefaultVehicle() {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", PrefsUtils.getCfg(_mActivity, "e-userID", ""));
        map.put("VehicleId", "" + vehicleId);
        String params = Node.getRequestParams("GetVehicleCodeAndPosition", map, PrefsUtils.getCfg(_mActivity, "userToken", ""));
        mPresenter.getVehicleCodeAndPosition("GetVehicleCodeAndPosition", params);
    }

    /**
     * 默认车辆管理页设置默认车辆后通知新的车辆 id
     */
    @Override
    public void observerUpData(String message) {
        // Integer.parseInt throws NumberFormatException if the message is not a whole number, for
        // example an empty string.
        vehicleId = Integer.parseInt(message);
        getDefaultVehicle();
    }

    @Override
    public void onDestroyView() {
        // Unregister first so no message reloads a map being torn down; the MapView needs
        // onDestroy before its view is released.
        ObserverManager.getInstance().remove(this);
        mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void showDefaultVehicle(DefaultVehicle defaultVehicle) {
        // A non-zero Code or missing Data leaves the old marker, title and position in place, and
        // no weather is requested.
        if (defaultVehicle != null && defaultVehicle.getCode() == 0 && defaultVehicle.getData() != null) {
            DefaultVehicle.DataBean data = defaultVehicle.getData();
            // Taking the id from the answer keeps later menu and settings pages on the vehicle
            // actually shown.
            vehicleId = data.getVehicleId();
            toolbar.setTitle(data.getVehicleCode());
            vehiclePosition = new LatLng(data.getLat(), data.getLng());
            // Clearing first keeps a single marker on the map when the vehicle changes.
            baiduMap.clear();
            baiduMap.addOverlay(new MarkerOptions().position(vehiclePosition)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.home_vehicle_marker)));
            // Reuses the button handler; since vehiclePosition was just set, it animates to the
            // marker instead of showing the no-position toast.
            reLocation();

            Map<String, String> map = new HashMap<>();
            map.put("City", data.getCity());
            String params = Node.getRequestParams("GetWeatherNow", map, PrefsUtils.getCfg(_mActivity, "userToken", ""));
            // Weather is chained here because it needs the city from this answer.
            mPresenter.weather("GetWeatherNow", params);
        }
    }

    @Override
    public void showWeather(Weather weather) {
        if (weather != null && weather.getCode() == 0 && weather.getData() != null) {
            Weather.DataBean data = weather.getData();
            // Two lines: the city, weather and temperature separated by spaces, then the wind
            // followed by the humidity label and value.
            tvWeather.setText(data.getCity() + " " + data.getWeather() + " " + data.getTemperature()
                    + "\n" + data.getWind() + " 湿度" + data.getHumidity());
        }
    }

    @Override
    public void showUserOwnerInfo(OwnerInfo ownerInfo) {
        if (ownerInfo != null && ownerInfo.getCode() == 0 && ownerInfo.getData() != null) {
            toolbar.setSubtitle(ownerInfo.getData().getOwnerName());
        }
    }

    @OnClick(R.id.weather_linearlayout)
    public void weather() {
        // Toggles the panel: VISIBLE becomes GONE, and GONE or INVISIBLE becomes VISIBLE.
        weatherFL.setVisibility(weatherFL.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.home_relocation)
    public void reLocation() {
        if (vehiclePosition == null) {
            ViewUtil.showToastGravityCenter(_mActivity, "暂无车辆位置", Toast.LENGTH_SHORT);
            return;
        }
        MapStatus.Builder builder = new MapStatus.Builder();
        // Animates rather than jumps, centring the stored position at a fixed zoom of 18.
        builder.target(vehiclePosition).zoom(18.0f);
        baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }

    @OnClick(R.id.home_msg)
    public void message() {
        startActivity(new Intent(_mActivity, MessageActivity.class));
    }

    @OnClick(R.id.home_alarm_setting)
    public void alarmSetting() {
        Intent intent = new Intent(_mActivity, SettingActivity.class);
        // Sent as a string under VehicleId, while the fragment's own argument is an int.
        intent.putExtra("VehicleId", "" + vehicleId);
        startActivity(intent);
    }

    @OnClick(R.id.home_menu)
    public void menu() {
        new AlertDialog.Builder(_mActivity)
                .setItems(R.array.home_menu, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped row, so MENU_PAGES must list the same number of
                        // pages in the same order as R.array.home_menu, or a tap opens the wrong
                        // page or goes out of bounds.
                        openPage(MENU_PAGES[which]);
                    }
                })
                .show();
    }

    /**
     * Adds what each target page needs: a bean holding only a VehicleId for filing info, a URL and
     * title for help, and a string VehicleId for four pages. The other pages get no extras.
     */
    private void openPage(Class page) {
        Intent intent = new Intent(_mActivity, page);
        if (page == FilingInfoActivity.class) {
            // Only VehicleId is set, so FilingId stays 0 and checked stays false; the bean is
            // Serializable, so putExtra stores it as such.
            VehicleInfo.DataBean data = new VehicleInfo.DataBean();
            data.setVehicleId(vehicleId);
            intent.putExtra("data", data);
        } else if (page == HelpReadmeActivity.class) {
            // The help page's base address from HelpReadmeActivity plus the help.html file name.
            intent.putExtra("url", HelpReadmeActivity.HELP_FILE_URL + "help.html");
            intent.putExtra("title", "使用帮助");
        } else if (page == DefaultVehicleManagerActivity.class || page == AssuranceActivity.class
                || page == AlarmRecordActivity.class || page == DataActivity.class) {
            intent.putExtra("VehicleId", "" + vehicleId);
        }
        startActivity(intent);
    }

    /**
     * The contract's status callbacks are left empty, so this screen shows no loading or error
     * state of its own.
     */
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
