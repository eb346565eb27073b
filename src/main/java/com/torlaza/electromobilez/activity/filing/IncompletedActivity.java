/*
 * Loads one filing by id and shows its random code plus two lists: the fields that already hold a
 * value and those that are still empty. initData sends GetFilingVehicleByFilingId through the
 * presenter, and the reply arrives in showFilingVehicleByFilingId. That callback builds both lists
 * from a fixed table of labels and values. Every other contract callback is empty here.
 */
package com.torlaza.electromobilez.activity.filing;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
 * 未完成的备案: what the filing under "id" already holds, what it lacks, and the random code the
 * owner shows at an outlet, where staff search by it.
 */
public class IncompletedActivity extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.incompleted_random_code_tv)
    TextView tvRandomCode;
    @BindView(R.id.incompleted_filled_tv)
    TextView tvFilled;
    @BindView(R.id.incompleted_missing_tv)
    TextView tvMissing;

    @Override
    public int getContentLayout() {
        return R.layout.activity_incompleted;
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
        Map<String, String> map = new HashMap<>();
        // The int extra becomes a string by concatenation, so id 42 is sent as "42" and a missing
        // extra sends "0". Only the filing id and the stored token go into the request, with no
        // user id.
        map.put("FilingId", "" + getIntent().getIntExtra("id", 0));
        String params = Node.getRequestParams("GetFilingVehicleByFilingId", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getFilingVehicleByFilingId("GetFilingVehicleByFilingId", params);
    }

    /**
     * Each field with a value goes to the filled list, each empty one to the missing list.
     */
    @Override
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {
        // Only a reply with code 0 and a data object changes the screen; otherwise the text views
        // keep their layout content.
        if (filingVehicleByFilingId != null && filingVehicleByFilingId.getCode() == 0 && filingVehicleByFilingId.getData() != null) {
            FilingVehicleByFilingId.DataBean data = filingVehicleByFilingId.getData();
            tvRandomCode.setText("备案码:" + data.getRandomCode());
            // The table's row order is the display order, and each row pairs a label with the
            // value read from the reply.
            String[][] fields = {
                    {"车辆品牌", data.getVehicleBrand()}, {"车辆颜色", data.getVehicleColor()},
                    {"车辆类型", data.getVehicleType()}, {"购买日期", data.getBuyDate()},
                    {"购买价格", data.getPrice()}, {"电机号", data.getMachineNumber()},
                    {"车架号", data.getVIN()}, {"车主", data.getOwnerName()},
                    {"身份证号", data.getIdCard()}, {"地址", data.getAddress()},
                    {"联系电话", data.getPhone()}};
            StringBuilder filled = new StringBuilder("已填写:");
            StringBuilder missing = new StringBuilder("未填写:");
            for (String[] field : fields) {
                // TextUtils.isEmpty is true for null and for zero length, so a value made only of
                // spaces is listed as filled.
                if (TextUtils.isEmpty(field[1])) {
                    missing.append("\n").append(field[0]);
                } else {
                    // For example, if only brand and price hold values, filled lists those two as
                    // label:value on separate lines. Missing then lists the other nine labels,
                    // plus 车辆照片 when no photos came back.
                    filled.append("\n").append(field[0]).append(":").append(field[1]);
                }
            }
            // Photos are a collection rather than a text field, so they are checked apart from the
            // table and can appear only under missing, never under filled.
            if (data.getPhotos() == null || data.getPhotos().isEmpty()) {
                missing.append("\n车辆照片");
            }
            // Both builders are created anew on each reply, so each reply replaces the shown texts
            // instead of adding to the previous ones.
            tvFilled.setText(filled);
            tvMissing.setText(missing);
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
