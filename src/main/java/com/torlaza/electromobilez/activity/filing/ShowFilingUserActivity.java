/*
 * Shows the logged-in user's own owner record: name, ID card number, address and phone. initData
 * builds a GetUserOwnerInfo request from the stored user id and token and hands it to the
 * presenter. The reply arrives in showUserOwnerInfo, which fills four labels. This screen only
 * issues that one request, so the other contract callbacks are left empty.
 */
package com.torlaza.electromobilez.activity.filing;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 查看车主信息. The owner details belong to the logged-in user, so only the stored user id is sent.
 */
public class ShowFilingUserActivity extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.show_filing_user_name_tv)
    TextView tvName;
    @BindView(R.id.show_filing_user_idcard_tv)
    TextView tvIDcard;
    @BindView(R.id.show_filing_user_address_tv)
    TextView tvAddress;
    @BindView(R.id.show_filing_user_phone_tv)
    TextView tvPhone;

    @Override
    public int getContentLayout() {
        return R.layout.activity_show_filing_user;
    }

    @Override
    protected void initPresenter() {
        // mPresenter must be set here because initData dereferences it to send the request.
        mPresenter = new FilingInfoPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The toolbar's back arrow just closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // Missing preferences become empty strings, so the request is still sent, with an empty
        // user id or token.
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        String params = Node.getRequestParams("GetUserOwnerInfo", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getUserOwnerInfo("GetUserOwnerInfo", params);
    }

    @Override
    public void showUserOwnerInfo(OwnerInfo ownerInfo) {
        // Labels are filled only for a non-null reply with code 0 and data present; any other
        // reply leaves them as the layout set them.
        if (ownerInfo != null && ownerInfo.getCode() == 0 && ownerInfo.getData() != null) {
            OwnerInfo.DataBean data = ownerInfo.getData();
            // Each label is a fixed prefix joined to the raw value, so a null field shows as the
            // text null.
            tvName.setText("姓名:" + data.getOwnerName());
            tvIDcard.setText("身份证号:" + data.getIdCard());
            tvAddress.setText("地址:" + data.getAddress());
            tvPhone.setText("联系电话:" + data.getPhone());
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
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {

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
