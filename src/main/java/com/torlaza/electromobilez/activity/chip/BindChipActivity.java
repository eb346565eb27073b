/*
 * Lets the user bind a chip by entering a chip ID, vehicle code and phone number; the vehicle code
 * is prefilled from the launching intent. complete() checks the fields and, when they pass,
 * chipInfo builds the request and hands it to ChipPrenenter. The presenter sends it and calls back
 * showChipResult, which on success opens SearchUserActivity and closes this screen. While the user
 * types, a listener swaps the button's background to show whether all three fields are filled.
 */
package com.torlaza.electromobilez.activity.chip;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.search.SearchUserActivity;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.EditTextCheckUtil;
import com.torlaza.electromobilez.util.IEditTextChangeListener;
import com.torlaza.electromobilez.util.PhoneFormatCheckUtils;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

public class BindChipActivity extends BaseActivity<ChipPrenenter> implements ChipContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bind_chip_id_et)
    EditText chipIDEt;
    @BindView(R.id.bind_chip_vehicle_code_et)
    EditText vehicleCodeEt;
    @BindView(R.id.bind_chip_phone_et)
    EditText phoneEt;
    @BindView(R.id.bind_chip_complete)
    Button btnComplete;

    @Override
    public int getContentLayout() {
        return R.layout.activity_chip;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new ChipPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The vehicle code comes in as the "vehicleCode" intent extra and stays editable like the
        // other fields.
        String vehicleCode = getIntent().getStringExtra("vehicleCode");
        vehicleCodeEt.setText(vehicleCode);
        // Only the button background changes in the callback below; the button itself is not
        // disabled here, so complete() still checks every field on its own.
        new EditTextCheckUtil.textChangeListener(btnComplete).addAllEditText(chipIDEt,vehicleCodeEt,phoneEt);
        EditTextCheckUtil.setChangeListener(new IEditTextChangeListener() {
            @Override
            public void textChange(boolean canClick) {
                if (canClick){
                    btnComplete.setBackgroundResource(R.drawable.btn_with_corner_actived);
                }else {
                    btnComplete.setBackgroundResource(R.drawable.btn_with_corner_nonactived);
                }
            }
        });
    }

    @OnClick(R.id.bind_chip_complete)
    public void complete(){
        String chipID = chipIDEt.getText().toString();
        String phone = phoneEt.getText().toString();
        String vehicleCode = vehicleCodeEt.getText().toString();
        // The checks run in this order and stop at the first failure, showing one short centered
        // toast: chip ID, then phone, then vehicle code, then phone format. For example, an empty
        // chip ID with a malformed phone shows only the chip ID message.
        if (TextUtils.isEmpty(chipID)){
            ViewUtil.showToastGravityCenter(this,"芯片ID不能为空",Toast.LENGTH_SHORT);
        }else if (TextUtils.isEmpty(phone)){
            ViewUtil.showToastGravityCenter(this,"手机号不能为空",Toast.LENGTH_SHORT);
        }else if (TextUtils.isEmpty(vehicleCode)){
            ViewUtil.showToastGravityCenter(this,"车牌号不能为空",Toast.LENGTH_SHORT);
        }else if (!(phone.length()==11)||!PhoneFormatCheckUtils.isPhoneLegal(phone)){
            ViewUtil.showToastGravityCenter(this,"手机号有误",Toast.LENGTH_SHORT);
        }else {
            chipInfo(vehicleCode,chipID,phone);
        }

    }

    /**
     * The four fields are put into a map, serialized by Gson to a JSON string and nested under
     * "Data". Node.getRequestParams then wraps it with the action name "BandChip" and the stored
     * token. UserId and token fall back to "" when not saved in prefs.
     */
    private void chipInfo(String vehicleCode,String chipCode,String phone) {
        showLoadingDialog();
        Map<String,String> params = new HashMap<>();
        Map<String,String> data = new HashMap<>();
        params.put("UserId", PrefsUtils.getCfg(this,"e-userID",""));
        params.put("VehicleCode",vehicleCode);
        params.put("ChipCode",chipCode);
        params.put("Phone",phone);
        data.put("Data",new Gson().toJson(params));
        String requestParams = Node.getRequestParams("BandChip",data
                ,PrefsUtils.getCfg(this,"userToken",""));
        // The result comes back asynchronously through showChipResult.
        mPresenter.chipInfo("BandChip",requestParams);
    }

    @Override
    public void showChipResult(FilingInfo filingInfo) {
        // Only a non-null result with code 0 counts as success; a null result or any other code
        // leaves the screen open, and this method shows no message for it.
        if (filingInfo!=null&&filingInfo.getCode()==0){
            Toast.makeText(BindChipActivity.this,"绑定成功",Toast.LENGTH_SHORT).show();
            // finish() drops this screen from the back stack, so pressing back from the search
            // screen does not return to the filled form.
            startActivity(new Intent(this, SearchUserActivity.class));
            this.finish();
        }
    }

    /**
     * This screen has no work for the BaseActivity state callbacks below, so they are left empty.
     */
    @Override
    public void initData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void onRetry() {

    }

}
