/*
 * Shows one line naming the subscription message whose number arrives in the int extra "id", and
 * closes when the toolbar's navigation icon is tapped; the remaining BaseActivity callbacks do
 * nothing.
 */
package com.torlaza.electromobilez;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torlaza.electromobilez.base.BaseActivity;

/**
 * @des 点击消息服务的通知后打开，显示该条通知
 */
public class NotificationActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.notification_content)
    TextView tvContent;

    @Override
    public int getContentLayout() {
        return R.layout.activity_notification;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // A missing extra falls back to 0, so the text then reads 编号 0 rather than failing.
        int id = getIntent().getIntExtra("id", 0);
        // The number is appended in plain decimal, for example 17 gives （编号 17）.
        tvContent.setText("收到一条订阅消息（编号 " + id + "）");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initPresenter() {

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
