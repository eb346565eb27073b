/*
 * Displays one vehicle filing: vehicle details in one label, owner details in another, and its
 * photos in a two-column grid. initData asks the presenter for GetFilingVehicleByFilingId with the
 * id from getFilingId. The reply reaches showFilingVehicleByFilingId, which writes both labels and
 * refills the photo list. getFilingId is the hook a subclass overrides to take the id from
 * somewhere else. Only that callback does any work; the other contract callbacks are empty.
 */
package com.torlaza.electromobilez.activity.filing;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.CompletedPhotoAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.CompletedPhoto;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 备案详情: vehicle, owner and photos of the filing whose id comes under "id".
 */
public class ShowManagerFilingVehicleActivity extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.show_filing_vehicle_tv)
    TextView tvVehicle;
    @BindView(R.id.show_filing_owner_tv)
    TextView tvOwner;
    @BindView(R.id.show_filing_photo_recyclerview)
    RecyclerView photoRecyclerview;

    /**
     * Created with the field so it exists when bindView hands it to the adapter; the reply refills
     * this same list in place.
     */
    List<CompletedPhoto> photos = new ArrayList<>();
    private CompletedPhotoAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_show_manager_filing_vehicle;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FilingInfoPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // showFilingVehicleByFilingId dereferences adapter, so it has to be set before a reply
        // arrives.
        adapter = new CompletedPhotoAdapter(R.layout.completed_photo_item, photos);
        photoRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        photoRecyclerview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("FilingId", getFilingId());
        String params = Node.getRequestParams("GetFilingVehicleByFilingId", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getFilingVehicleByFilingId("GetFilingVehicleByFilingId", params);
    }

    /**
     * Reads the int extra id and turns it into text; a missing extra gives 0, so the request is
     * then sent with FilingId "0". For example, an id of 42 becomes "42".
     */
    protected String getFilingId() {
        return "" + getIntent().getIntExtra("id", 0);
    }

    @Override
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {
        // Nothing changes unless the reply is non-null, has code 0 and carries data.
        if (filingVehicleByFilingId != null && filingVehicleByFilingId.getCode() == 0 && filingVehicleByFilingId.getData() != null) {
            FilingVehicleByFilingId.DataBean data = filingVehicleByFilingId.getData();
            // The vehicle fields go one per line, and a null value prints as the text null.
            tvVehicle.setText("车牌号:" + data.getVehicleCode()
                    + "\n车辆品牌:" + data.getVehicleBrand()
                    + "\n车辆颜色:" + data.getVehicleColor()
                    + "\n车辆类型:" + data.getVehicleType()
                    + "\n购买日期:" + data.getBuyDate()
                    + "\n购买价格:" + data.getPrice()
                    + "\n电机号:" + data.getMachineNumber()
                    + "\n车架号:" + data.getVIN());
            // The credential type from the reply is used as the label of the ID number line, so
            // that line reads as whatever the server sends.
            String owner = "车主:" + data.getOwnerName()
                    + "\n" + data.getCredentialType() + ":" + data.getIdCard()
                    + "\n地址:" + data.getAddress()
                    + "\n联系电话:" + data.getPhone();
            // A proxy line with name, ID number and phone is added only when isIsProxy is true.
            if (data.isIsProxy()) {
                owner += "\n代办人:" + data.getProxyName() + " " + data.getProxyIdCard() + " " + data.getProxyPhone();
            }
            tvOwner.setText(owner);
            // A reply without photos keeps the previous grid. Otherwise the list is cleared before
            // refilling, so entries from an earlier reply do not pile up.
            if (data.getPhotos() != null) {
                photos.clear();
                photos.addAll(data.getPhotos());
                adapter.setNewData(photos);
            }
        }
    }

    @Override
    public void showfilingUser(FilingInfo filingInfo) {

    }

    @Override
    public void showbindingVehicle(Bind bind) {

    }

    @Override
    public void showVehicleInfo(VehicleFilingInfo vehicleFilingInfo) {

    }

    @Override
    public void showVehicleBrand(VehicleProperty vehicleProperty) {

    }

    @Override
    public void showVehicleColor(VehicleProperty vehicleProperty) {

    }

    @Override
    public void showVehicleType(VehicleProperty vehicleProperty) {

    }

    @Override
    public void showUserOwnerInfo(OwnerInfo ownerInfo) {

    }

    @Override
    public void showFilingVehicleByRandomCode(VehicleByRandomCode vehicleByRandomCode) {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }
}
