/*
 * Shows the plate number, latest address and coordinates of one vehicle. newInstance puts the
 * vehicle id into the arguments, and bindView reads it back. initData builds a
 * GetVehicleCodeAndPosition envelope with the stored user id and token and passes it to the shared
 * HomePrenenter. showDefaultVehicle takes the DefaultVehicle type that call returns and fills the
 * three text views. The other view callbacks do nothing here.
 */
package com.torlaza.electromobilez.fragment.vehicle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseFragment;
import com.torlaza.electromobilez.bean.DefaultVehicle;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.Weather;
import com.torlaza.electromobilez.fragment.home.HomeContract;
import com.torlaza.electromobilez.fragment.home.HomePrenenter;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 行驶数据：车辆最新位置
 */
public class VehicleFragment extends BaseFragment<HomePrenenter> implements HomeContract.View {

    @BindView(R.id.vehicle_code_tv)
    TextView tvVehicleCode;
    @BindView(R.id.vehicle_address_tv)
    TextView tvAddress;
    @BindView(R.id.vehicle_location_tv)
    TextView tvLocation;

    /**
     * Set from the vid argument in bindView and sent as VehicleId by initData.
     */
    private String vehicleId;

    public static VehicleFragment newInstance(String vid) {
        VehicleFragment fragment = new VehicleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_vehicle;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new HomePrenenter(_mActivity);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Needs the arguments set by newInstance; a fragment built any other way has none.
        vehicleId = getArguments().getString("vid");
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // Missing preferences yield empty strings, which are still sent in the request.
        map.put("UserId", PrefsUtils.getCfg(_mActivity, "e-userID", ""));
        map.put("VehicleId", vehicleId);
        String param = Node.getRequestParams("GetVehicleCodeAndPosition", map, PrefsUtils.getCfg(_mActivity, "userToken", ""));
        mPresenter.getVehicleCodeAndPosition("GetVehicleCodeAndPosition", param);
    }

    @Override
    public void showDefaultVehicle(DefaultVehicle defaultVehicle) {
        // A nonzero code or absent data leaves the text views unchanged.
        if (defaultVehicle.getCode() == 0 && defaultVehicle.getData() != null) {
            DefaultVehicle.DataBean data = defaultVehicle.getData();
            tvVehicleCode.setText("车牌号：" + data.getVehicleCode());
            tvAddress.setText("最新位置：" + data.getAddress());
            // Longitude comes first: lng 120.1 and lat 30.2 show as 120.1,30.2 after the label.
            tvLocation.setText("经纬度：" + data.getLng() + "," + data.getLat());
        }
    }

    @Override
    public void showWeather(Weather weather) {

    }

    @Override
    public void showUserOwnerInfo(OwnerInfo ownerInfo) {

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
    public void onRetry() {

    }

    @Override
    public void showNoNet() {

    }
}
