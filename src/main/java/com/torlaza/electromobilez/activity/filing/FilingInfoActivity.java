/*
 * Shows the filing progress of one vehicle in three parts: owner identity, vehicle record and
 * location chip. Each part can be opened or completed from here. bindView reads the vehicle from
 * the "data" extra and asks FilingInfoPrenenter for its filing record. The reply arrives in
 * showVehicleInfo, which stores it in mData and redraws the step image and the three status
 * labels. Tapping the owner or vehicle row shows the saved details if that part is bound;
 * otherwise it starts an entry screen for a result, and a RESULT_OK from that screen reloads the
 * record. Until a successful reply, mData is null, and the owner and vehicle rows show an error
 * toast instead.
 */
package com.torlaza.electromobilez.activity.filing;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.FilingVehicleByFilingId;
import com.torlaza.electromobilez.bean.OwnerInfo;
import com.torlaza.electromobilez.bean.VehicleByRandomCode;
import com.torlaza.electromobilez.bean.VehicleFilingInfo;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class FilingInfoActivity extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.filing_user_state)
    TextView tvFilingUserState;
    @BindView(R.id.id_vehicle_info_step_img)
    ImageView imgVehcleStep;
    @BindView(R.id.filing_vehicle_state)
    TextView tvFilingVehicleState;
    @BindView(R.id.filing_chip_state)
    TextView tvFilingChipState;
    /**
     * The two request codes tell onActivityResult which entry screen returned; both currently lead
     * to the same reload.
     */
    private final int COMMON_ADD_VERHICLE_OWNER_REQUEST = 1001;
    private final int COMMON_ADD_VERHICLE_INFO_REQUEST = 1002;
    /**
     * Kept so onActivityResult can request the record again after an entry screen finishes.
     */
    private String mVehicleId = null;

    /**
     * The record from the last reply with code 0; it stays null before then, which is why every
     * click handler checks it first.
     */
    private VehicleFilingInfo.DataBean mData;

    @Override
    public int getContentLayout() {
        return R.layout.activity_filing_info;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new FilingInfoPrenenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The caller must put a VehicleInfo.DataBean under "data"; string concatenation turns its
        // vehicle id into the text that the request map needs.
        VehicleInfo.DataBean data = (VehicleInfo.DataBean) getIntent().getSerializableExtra("data");
        mVehicleId = "" + data.getVehicleId();
        getFilingVehicleInfo(mVehicleId);
    }

    /**
     * The step image changes only when the vehicle is bound. Bound alone gives step1, bound with
     * identity gives step2, and all three bound gives step3. For example, vehicle and chip bound
     * but identity not still gives step1, because the chip is checked only inside the identity
     * branch. An unbound vehicle leaves the image as the layout set it.
     */
    private void updateVerhicleData(VehicleFilingInfo.DataBean data) {
        if (null != data) {
            if (data.isIsBindVehicle()) {
                if (data.isIsBindIdentity()) {
                    if (data.isIsBindChip()) {
                        imgVehcleStep.setBackgroundResource(R.drawable.filing_vehicle_step3);
                    } else {
                        imgVehcleStep.setBackgroundResource(R.drawable.filing_vehicle_step2);
                    }
                } else {
                    imgVehcleStep.setBackgroundResource(R.drawable.filing_vehicle_step1);
                }
            }
            // The owner label reads completed or not completed, depending only on the identity
            // flag.
            if (data.isIsBindIdentity()) {
                tvFilingUserState.setText("已完成");
            } else {
                tvFilingUserState.setText("未完成");
            }
            // The vehicle label has three outcomes. Not bound shows not completed. Bound with a
            // vehicle code shows filed. Bound without a code shows not filed.
            if (data.isIsBindVehicle()) {
                if (data.isIsHaveVehicleCode()){
                    tvFilingVehicleState.setText("已备案");
                }else {
                    tvFilingVehicleState.setText("未备案");
                }
            } else {
                tvFilingVehicleState.setText("未完成");
            }
            // The chip label reads installed or not installed.
            if (data.isIsBindChip()) {
                tvFilingChipState.setText("已安装");
            } else {
                tvFilingChipState.setText("未安装");
            }
        }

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

    /**
     * With identity bound, the whole record goes to ShowFilingUserActivity for display. Otherwise
     * FilingStepUserInfo is started for a result with the record's vehicle id, and
     * onActivityResult reloads the record when it succeeds.
     */
    @OnClick(R.id.filing_info_user_fl)
    public void userInfo() {
        if (null != mData) {
            if (mData.isIsBindIdentity()) {
                Intent intent = new Intent(this, ShowFilingUserActivity.class);
                intent.putExtra("data",mData);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, FilingStepUserInfo.class);
                intent.putExtra("vehicleId", ""+mData.getVehicleId());
                startActivityForResult(intent, COMMON_ADD_VERHICLE_OWNER_REQUEST);
            }
        }else {
            ViewUtil.showToastGravityCenter(this,"车主信息有误",Toast.LENGTH_SHORT);
        }

    }

    /**
     * Same pattern as userInfo, keyed on the vehicle flag, using ShowFilingVehicleActivity or
     * FilingStepVehicleInfo with the vehicle request code.
     */
    @OnClick(R.id.filing_info_vehicle_fl)
    public void vehicleInfo() {
        if (null != mData) {
            if (mData.isIsBindVehicle()) {
                Intent intent = new Intent(this, ShowFilingVehicleActivity.class);
                intent.putExtra("data",mData);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, FilingStepVehicleInfo.class);
                intent.putExtra("vehicleId", ""+mData.getVehicleId());
                startActivityForResult(intent, COMMON_ADD_VERHICLE_INFO_REQUEST);
            }
        }else {
            ViewUtil.showToastGravityCenter(this,"车辆信息有误",Toast.LENGTH_SHORT);
        }
    }

    /**
     * Only shows a toast: either that a locating device is already installed or that staff must be
     * contacted to install one. With mData still null, the tap does nothing.
     */
    @OnClick(R.id.filing_info_chip_fl)
    public void bindChip() {
        if (null!=mData){
            if(mData.isIsBindChip()){
                ViewUtil.showToastGravityCenter(this,"您已安装定位设备",Toast.LENGTH_SHORT);
            }else {
                ViewUtil.showToastGravityCenter(this,"请联系工作人员安装电动车定位设备",Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK triggers a reload, so backing out of an entry screen keeps the current
        // labels. Both request codes fetch the same record with the stored mVehicleId.
        if (resultCode == RESULT_OK) {
            if (requestCode == COMMON_ADD_VERHICLE_OWNER_REQUEST) {
                getFilingVehicleInfo(mVehicleId);
            } else if (requestCode == COMMON_ADD_VERHICLE_INFO_REQUEST) {
                getFilingVehicleInfo(mVehicleId);
            }
        }
    }


    /**
     * This screen only issues getFilingVehicle, so the other result callbacks of the contract have
     * empty bodies here.
     */
    @Override
    public void showfilingUser(FilingInfo filingInfo) {

    }

    @Override
    public void showbindingVehicle(Bind bind) {

    }

    @Override
    public void showVehicleInfo(VehicleFilingInfo vehicleFilingInfo) {
        // A null reply or any code other than 0 leaves mData and the labels unchanged.
        if (null != vehicleFilingInfo) {
            if (vehicleFilingInfo.getCode() == 0) {
                mData = vehicleFilingInfo.getData();
                updateVerhicleData(mData);
            }
        }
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

    /**
     * The user id and token are read from preferences under "e-userID" and "userToken", each
     * falling back to an empty string when absent. Node.getRequestParams packs the method name,
     * the map and the token into one params string. The same method name is also passed to the
     * presenter. The reply comes back asynchronously in showVehicleInfo.
     */
    private void getFilingVehicleInfo(String vehicleId) {
        Map<String, String> map = new HashMap<>();
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        map.put("VehicleId", vehicleId);
        String params = Node.getRequestParams("GetFilingVehicle", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getFilingVehicle("GetFilingVehicle", params);
    }

    @Override
    public void showFilingVehicleByFilingId(FilingVehicleByFilingId filingVehicleByFilingId) {

    }

    @Override
    public void showFilingVehicleByRandomCode(VehicleByRandomCode vehicleByRandomCode) {

    }
}
