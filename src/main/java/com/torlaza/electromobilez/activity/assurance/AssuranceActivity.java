/*
 * Shows a vehicle's insurance policy. bindView reads the "VehicleId" extra and calls getAssurance,
 * which builds a "GetPolicy" request from the stored user id and that vehicle id and hands it to
 * AssurancePrenenter. The presenter later passes the parsed reply to showAssuranceResult. A reply
 * with code 0 fills the six policy fields, and code 10006 opens a dialog whose button closes the
 * screen. Any other code, or a null reply, leaves the screen as laid out.
 */
package com.torlaza.electromobilez.activity.assurance;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.Assurance;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.DialogHelper;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 保险信息
 */
public class AssuranceActivity extends BaseActivity<AssurancePrenenter> implements AssuranceContract.View {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.assurance_company_tv)
    TextView tvCompany;
    @BindView(R.id.assurance_code_tv)
    TextView tvCode;
    @BindView(R.id.assurance_manager_tv)
    TextView tvManager;
    @BindView(R.id.assurance_tel_tv)
    TextView tvTel;
    @BindView(R.id.assurance_start_date_tv)
    TextView tvStartDate;
    @BindView(R.id.assurance_end_date_tv)
    TextView tvEndDate;


    @Override
    protected void initPresenter() {
        // The presenter keeps this activity as the Context for its response observer.
        mPresenter = new AssurancePrenenter(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_assurance;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {

        // The toolbar's navigation arrow simply finishes the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This is null when the extra is absent, and it is passed on unchanged as the VehicleId
        // parameter.
        String vid = getIntent().getStringExtra("VehicleId");

        getAssurance(vid);


    }

    /*
    *
    * 获取保险信息
    * */
    public void getAssurance(String vid) {

        Map<String, String> map = new HashMap<>();
        // The user id is read from preferences under "e-userID", with an empty string when none is
        // stored.
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        map.put("VehicleId", vid);
        // The same action name goes into the request JSON and to the presenter, which uses it as
        // the web-service method.
        String json = Node.getRequestParams("GetPolicy", map, "");
        mPresenter.assurance("GetPolicy", json);
    }


    private void showDialogNo() {
        final Dialog noDialog = DialogHelper.getCustomDialog(this, false);
        View noView = DialogHelper.setContentView(noDialog, R.layout.assurance_dialog, Gravity.CENTER);
        TextView tv = (TextView) noView.findViewById(R.id.assurance_ok_tv);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The OK button both dismisses the dialog and closes this activity, returning the
                // user to the previous screen.
                noDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void showAssuranceResult(Assurance assurance) {
        if (assurance != null) {
            if (assurance.getCode() == 0) {

                Assurance.DataBean data = assurance.getData();

                // A code-0 reply with null data leaves every field as it was laid out.
                if (data!=null){
                    String pname = data.getPolicyName();
                    tvCompany.setText(pname);

                    String code = data.getPolicyCode();
                    tvCode.setText(code);


                    String manager = data.getManagerName();
                    tvManager.setText(manager);


                    String mphone = data.getManagerPhone();
                    tvTel.setText(mphone);


                    String s = data.getPolicyStartDate();
                    tvStartDate.setText(s);

                    String e = data.getPolicyEndDate();
                    tvEndDate.setText(e);
                }


            } else if (assurance.getCode() == 10006) {

                // Code 10006 is the only non-zero code handled; other codes produce no visible
                // reaction.
                showDialogNo();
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
