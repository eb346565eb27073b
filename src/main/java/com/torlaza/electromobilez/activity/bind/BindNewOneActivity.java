/*
 * Binds a vehicle to the logged-in user by its device number. The number is typed in, or arrives
 * as "scan_data" in an activity result. A TextWatcher restyles the OK button whenever the text
 * becomes blank or non-blank. bindOK sends a "BindingVehicle" request with the stored user id
 * through BindNewOnePrenenter. When a reply with code 0 comes back, showBindResult shows a toast
 * and closes the screen; other codes do nothing here.
 */
package com.torlaza.electromobilez.activity.bind;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.Bind;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.HashMap;
import java.util.Map;

/***
 *
 *
 * 绑定车辆
 */
public class BindNewOneActivity extends BaseActivity<BindNewOnePrenenter> implements BindNewOneContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bind_equipment_num)
    EditText etEquipmentNum;
    @BindView(R.id.bind_ok)
    Button btnOk;

    /**
     * This is true while the field holds at least one non-whitespace character. Only the button's
     * look depends on it, not whether bindOK sends a request.
     */
    boolean isActived;

    @Override
    protected void initPresenter() {
        mPresenter = new BindNewOnePrenenter(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_bind_new_one;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        etEquipmentNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Because the text is trimmed, input such as "  " counts as empty: the flag goes
                // false and the button turns grey.
                if (s.toString().trim().length() > 0) {

                    isActived = true;
                } else {

                    isActived = false;
                }
                setButtonBackground(isActived);

            }
        });


    }

    /**
     * This request code is matched in onActivityResult to pick out results that carry scanned
     * text.
     */
    private static final int SCAN_REQUEST_CODE = 102;

    @OnClick(R.id.bind_scan)
    public void scan() {

    }


    @OnClick(R.id.bind_ok)
    public void bindOK() {

        //设备号
        String equipnum = etEquipmentNum.getText().toString();

            // The check uses the untrimmed text, so only a truly empty field gets the toast, and
            // whitespace-only input is sent.
            if (TextUtils.isEmpty(equipnum)) {
                ViewUtil.showToastGravityCenter(this, "请输入设备号", Toast.LENGTH_SHORT);

            } else {


                Map<String, String> map = new HashMap<>();
                map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
                // The device number is sent exactly as typed, as VehicleCode.
                map.put("VehicleCode", equipnum);
                String json = Node.getRequestParams("BindingVehicle", map, "");

                mPresenter.bindingVehicle("BindingVehicle",json);



            }


    }


    private void setButtonBackground(boolean isactiv) {


        // For example, isactiv true gives white text on btn_with_corner_actived, and false gives
        // #888888 text on btn_with_corner_nonactived.
        btnOk.setTextColor(Color.parseColor(isactiv ? "#ffffff" : "#888888"));
        btnOk.setBackgroundResource(isactiv ? R.drawable.btn_with_corner_actived : R.drawable.btn_with_corner_nonactived);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and any other request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SCAN_REQUEST_CODE://返回的二维码信息


                    String result = data.getStringExtra("scan_data");
                    if (!TextUtils.isEmpty(result)) {

                        // Setting the text fires the TextWatcher, so a scanned value also switches
                        // the button to its active style.
                        etEquipmentNum.setText(result);

                    }


                    break;
                default:
                    break;
            }
        }


    }

    @Override
    public void showBindResult(Bind bind) {

        if (bind!=null){

            // Replies with a non-zero code are not reported on this screen, and the user stays on
            // it to try again.
            if (bind.getCode()==0){

                ViewUtil.showToastGravityCenter(this,"绑定成功", Toast.LENGTH_SHORT);
                finish();

            }

        }
    }

    @Override
    public void showSuccess() {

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

    @Override
    public void onRetry() {

    }


}
