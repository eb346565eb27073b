/*
 * Serves as the staff entry point. A filing random code is sent to the server, and on success
 * VehicleEnteredActivity opens with the found filing id, while the second button opens
 * VehicleNotEnteredActivity without any request. Only the random-code request is made here,
 * through FilingInfoPrenenter, and its answer comes back in showFilingVehicleByRandomCode, which
 * hides the loading dialog opened by search.
 */
package com.torlaza.electromobilez.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.filing.FilingInfoContract;
import com.torlaza.electromobilez.activity.filing.FilingInfoPrenenter;
import com.torlaza.electromobilez.activity.manager.VehicleEnteredActivity;
import com.torlaza.electromobilez.activity.manager.VehicleNotEnteredActivity;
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
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 工作人员首页：按备案随机码查询预录入的备案，或录入未预录入的车辆
 */
public class SearchUserActivity extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_user_random_code_et)
    EditText etRandomCode;

    @Override
    public int getContentLayout() {
        return R.layout.activity_search_user;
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
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.search_user_search_btn)
    public void search() {
        // Trimmed first, so a code of only spaces is treated as missing and no request is sent.
        String randomCode = etRandomCode.getText().toString().trim();
        if (TextUtils.isEmpty(randomCode)) {
            ViewUtil.showToastGravityCenter(this, "请输入备案随机码", Toast.LENGTH_SHORT);
            return;
        }
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("RandomCode", randomCode);
        String params = Node.getRequestParams("GetFilingVehicleByRandomCode", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getFilingVehicleByRandomCode("GetFilingVehicleByRandomCode", params);
    }

    @OnClick(R.id.search_user_not_entered_btn)
    public void notEntered() {
        // No extras are passed, so the not-entered form starts empty and submits with an empty
        // filing id.
        startActivity(new Intent(this, VehicleNotEnteredActivity.class));
    }

    @Override
    public void showFilingVehicleByRandomCode(VehicleByRandomCode vehicleByRandomCode) {
        hideLoadingDialog();
        // 查不到时服务端返回非0的code，其消息由BaseObserverForWS提示
        if (vehicleByRandomCode != null && vehicleByRandomCode.getCode() == 0 && vehicleByRandomCode.getData() != null) {
            Intent intent = new Intent(this, VehicleEnteredActivity.class);
            // Concatenation turns the id into a String, the type that
            // VehicleEnteredActivity.initData reads with getStringExtra. This screen stays open
            // beneath it, so going back returns here.
            intent.putExtra("filingId", "" + vehicleByRandomCode.getData().getFilingId());
            startActivity(intent);
        }
    }

    /**
     * This screen issues only the random-code request, so the remaining contract callbacks have
     * nothing to handle and stay empty.
     */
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
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {

    }

    /**
     * These are the generic load-state callbacks of the base view, left empty because the loading
     * dialog is used instead.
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

    @Override
    public void onRetry() {

    }
}
