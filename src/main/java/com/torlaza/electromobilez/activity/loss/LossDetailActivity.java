/*
 * Shows one loss report passed in the intent as a serialized LossRecord.DataBean under "data". It
 * fills labelled text views, maps the loss type and status codes to text and colours, and picks
 * the audit date and feedback text by status. Without the extra, only the toolbar back action is
 * set up.
 */
package com.torlaza.electromobilez.activity.loss;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.LossRecord;

public class LossDetailActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.detail_vehicle_num_tv)
    TextView tvVehicleNum;

    @BindView(R.id.detail_loss_type_tv)
    TextView tvLossType;

    @BindView(R.id.detail_date_tv)
    TextView tvLossDate;

    @BindView(R.id.detail_address_tv)
    TextView tvAddress;

    @BindView(R.id.detail_owner_tv)
    TextView tvOwner;

    @BindView(R.id.detail_state_tv)
    TextView tvState;

    @BindView(R.id.detail_audit_person_tv)
    TextView tvAuditPerson;

    @BindView(R.id.detail_audit_date_tv)
    TextView tvAuditDate;

    @BindView(R.id.detail_remarks_tv)
    TextView tvRemark;

    @BindView(R.id.detail_feedback_tv)
    TextView tvFeedback;

    @BindView(R.id.detail_phone_tv)
    TextView tvPhone;

    @Override
    public int getContentLayout() {
        return R.layout.activity_loss_detail;
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent or of another type, the fields keep their layout text.
            LossRecord.DataBean mData = (LossRecord.DataBean) intent.getSerializableExtra("data");
            if (mData != null) {
                tvVehicleNum.setText("车牌号:" + mData.getVehicleCode());
                int lossType = mData.getLossType();
                // 0 is whole vehicle, 1 is battery and 99 is other; any other code leaves the type
                // label unset.
                switch (lossType) {
                    case 0:
                        tvLossType.setText("挂失类型:整车挂失");
                        break;
                    case 1:
                        tvLossType.setText("挂失类型:电池挂失");
                        break;
                    case 99:
                        tvLossType.setText("挂失类型:其它");
                        break;
                }
                int status = mData.getStatus();
                tvLossDate.setText("丢失时间:" + mData.getLossDateTime());
                tvAddress.setText("丢失地点:" + mData.getLossAddress());
                tvOwner.setText("挂失人:" + mData.getReportName());
                tvPhone.setText("联系电话:" + mData.getLinkPhone());
                tvRemark.setText("情况说明:" + mData.getRemarks());
                // 0 is pending and 1 rejected, 2 filed and 5 completed. Pending and filed are
                // drawn in red, rejected and completed in dark grey. Any other code leaves the
                // state view untouched.
                switch (status) {
                    case 0:
                        tvState.setText("【待审核】");
                        tvState.setTextColor(Color.parseColor("#f05b52"));
                        break;
                    case 1:
                        tvState.setText("【未通过】");
                        tvState.setTextColor(Color.parseColor("#333333"));
                        break;
                    case 2:
                        tvState.setText("【已立案】");
                        tvState.setTextColor(Color.parseColor("#f05b52"));
                        break;
                    case 5:
                        tvState.setText("【已完成】");
                        tvState.setTextColor(Color.parseColor("#333333"));
                        break;
                }
                tvAuditPerson.setText("审核人:" + mData.getDealUserName());
                // Status 1 or 2 shows the review date. Any other positive status, for example 5,
                // shows the handling date. Status 0 or below sets neither.
                if (status > 0) {
                    switch (status) {
                        case 1:
                        case 2:
                            tvAuditDate.setText("审核日期:" + mData.getReviewDateTime());
                            break;
                        default:
                            tvAuditDate.setText("处理日期:" + mData.getDealDateTime());
                            break;
                    }
                }
                // Must run after the audit lines above. For pending reports it blanks the auditor
                // set earlier, since none exists yet.
                if (status == 0) {
                    tvFeedback.setText("您已提交挂失申请，请耐心等待民警审核。");
                    tvAuditDate.setText("");
                    tvAuditPerson.setText("");
                } else if (status == 2) {
                    tvState.setText("【已立案】");
                    tvFeedback.setText("案件正在处理中，请您耐心等待...");
                } else if (status == 5) {
                    // Status 5 shows the result remarks; 1 and unknown codes show the status
                    // remarks. A null or empty value shows "无".
                    tvFeedback.setText(TextUtils.isEmpty(mData.getResultRemarks()) ? "无" : mData.getResultRemarks());
                } else {
                    tvFeedback.setText(TextUtils.isEmpty(mData.getStatusRemarks()) ? "无" : mData.getStatusRemarks());
                }
            }
        }
        // The toolbar's back arrow closes the detail screen.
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

    @Override
    public void showLoading() {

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

    @Override
    public void showSuccess() {

    }
}
