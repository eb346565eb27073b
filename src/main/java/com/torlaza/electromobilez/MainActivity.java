/*
 * Hosts the home screen: on first creation it loads a HomeFragment into the main container, built
 * from the int extra "vehicleID" (0 when absent), then starts ObserverService. The other
 * view-state callbacks BaseActivity requires are left empty.
 */
package com.torlaza.electromobilez;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.fragment.home.HomeFragment;
import com.torlaza.electromobilez.observer.ObserverService;

/**
 * @des 首页，装载 HomeFragment 并启动消息服务
 */
public class MainActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // 重建时 HomeFragment 已由 FragmentManager 恢复，不再重复装载
        if (findFragment(HomeFragment.class) == null) {
            getSupportDelegate().loadMultipleRootFragment(R.id.main_container_fl, 0,
                    HomeFragment.newInstance(getIntent().getIntExtra("vehicleID", 0)));
        }
        // Runs on every bindView, including after recreation; Android delivers another start
        // command to a service that is already running instead of creating a second one.
        startService(new Intent(this, ObserverService.class));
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
