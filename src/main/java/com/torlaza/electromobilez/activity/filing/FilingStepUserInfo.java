/*
 * Collects the owner's name, ID card number, address and phone for a vehicle and sends them as an
 * UpDataUserOwnerInfo request. Submit checks the four fields in form order, builds the request
 * from the stored user id and token through Node, and hands it to the presenter. The presenter's
 * answer returns through showfilingUser, which reports success to the caller and closes the
 * screen. The other FilingInfoContract.View callbacks are empty because this screen issues only
 * that request.
 */
package com.torlaza.electromobilez.activity.filing;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.torlaza.electromobilez.bean.VehicleProperty;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.PhoneFormatCheckUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 完善车主信息
 *
 * Started for a result with the vehicle id under "vehicleId"; RESULT_OK makes the overview reload.
 */
public class FilingStepUserInfo extends BaseActivity<FilingInfoPrenenter> implements FilingInfoContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.filing_user_name_et)
    EditText etName;
    @BindView(R.id.filing_user_idcard_et)
    EditText etIDcard;
    @BindView(R.id.filing_user_address_et)
    EditText etAddress;
    @BindView(R.id.filing_user_phone_et)
    EditText etPhone;

    /**
     * Read once in bindView from the "vehicleId" string extra; it is null when the caller passed
     * none, and it goes into the request as given.
     */
    private String mVehicleId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_filing_step_user_info;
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
        mVehicleId = getIntent().getStringExtra("vehicleId");
    }

    @Override
    public void initData() {

    }

    /**
     * Checks run in the order of the form; only the first failing message is shown.
     */
    @OnClick(R.id.filing_user_submit)
    public void submit() {
        // Each field is trimmed, so input made only of spaces counts as empty and surrounding
        // spaces never reach the request.
        String name = etName.getText().toString().trim();
        String idCard = etIDcard.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ViewUtil.showToastGravityCenter(this, "姓名不能为空", Toast.LENGTH_SHORT);
        } else if (!idCard.matches("\\d{15}|\\d{17}[0-9Xx]")) {
            ViewUtil.showToastGravityCenter(this, "身份证号有误", Toast.LENGTH_SHORT);
        } else if (TextUtils.isEmpty(address)) {
            ViewUtil.showToastGravityCenter(this, "地址不能为空", Toast.LENGTH_SHORT);
        } else if (!PhoneFormatCheckUtils.isPhoneLegal(phone)) {
            ViewUtil.showToastGravityCenter(this, "手机号有误", Toast.LENGTH_SHORT);
        } else {
            Map<String, String> map = new HashMap<>();
            // An unset user id or token falls back to the empty string rather than stopping the
            // submit.
            map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
            map.put("VehicleId", mVehicleId);
            map.put("OwnerName", name);
            // The credential type is always 身份证, matching the ID-card check above.
            map.put("CredentialType", "身份证");
            map.put("IdCard", idCard);
            map.put("Address", address);
            map.put("Phone", phone);
            String params = Node.getRequestParams("UpDataUserOwnerInfo", map, PrefsUtils.getCfg(this, "userToken", ""));
            // The same method name is given to both Node and the presenter; the reply arrives
            // later in showfilingUser.
            mPresenter.filingUser("UpDataUserOwnerInfo", params);
        }
    }

    @Override
    public void showfilingUser(FilingInfo filingInfo) {
        // Only a non-null reply with code 0 counts as success; any other reply leaves the form
        // open with no message.
        if (filingInfo != null && filingInfo.getCode() == 0) {
            ViewUtil.showToastGravityCenter(this, "提交成功", Toast.LENGTH_SHORT);
            // The result must be set before finish so the caller receives RESULT_OK.
            setResult(RESULT_OK);
            finish();
        }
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
