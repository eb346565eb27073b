/*
 * Shows an about screen whose only dynamic content is the app version, written into a TextView
 * from GlobalUtil.getVersionName. It creates no presenter, and its success, loading, failure,
 * no-network and retry callbacks all do nothing.
 */
package com.torlaza.electromobilez.activity.about;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.util.GlobalUtil;

/**
 *
 * 关于e族
 */
public class AboutActivity extends BaseActivity {


    @BindView(R.id.id_about_us_current_version)
    TextView tvVersion;


    @Override
    protected void initPresenter() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {

        // The version text is taken for this activity's context and set again on each bindView
        // call.
        tvVersion.setText(GlobalUtil.getVersionName(this));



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
