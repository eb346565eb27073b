/*
 * Hosts the login and registration screens as two fragments in one container and switches between
 * them from a radio group. On first creation both fragments are added with login visible. If the
 * fragment manager already holds a LoginFragment, the existing pair is reused instead of adding
 * new copies. The static fragments array and lastPosition are the shared state the tab listener
 * reads. After the views are bound, storage read and write permissions are requested if either is
 * missing.
 */
package com.torlaza.electromobilez.activity.login;

import android.Manifest;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.base.SupportFragment;
import com.torlaza.electromobilez.fragment.login.LoginFragment;
import com.torlaza.electromobilez.fragment.register.RegisterFragment;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @des 登录和注册
 */
public class LoginActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Its checked button decides which of the two fragments is visible.
     */
    @BindView(R.id.login_tab_rb)
    RadioGroup radioGroup;

    /**
     * Request code sent with the permission request and handed back to the permission callbacks.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    private static final int FIRST = 0;
    private static final int SECOND = 1;
    /**
     * Index of the fragment now on screen; the next tab switch hides it. It starts at FIRST
     * because the initial load shows index FIRST.
     */
    private int lastPosition = FIRST;

    /**
     * Static, so one array is shared by every instance of this activity; bindView refills both
     * slots each time it runs.
     */
    public static SupportFragment[] fragments = new SupportFragment[2];

    @OnClick(R.id.login_finish)
    public void finishCurrentPage() {
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.electro_activity_login;
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // A non-null result means the fragments are already in the fragment manager, so the else
        // branch looks them up rather than adding duplicates to the container.
        SupportFragment firstFragment = findFragment(LoginFragment.class);
        if (firstFragment == null) {
            fragments[FIRST] = LoginFragment.newInstance();
            fragments[SECOND] = RegisterFragment.newInstance();
            // Adds both fragments to the container and shows only the one at index FIRST, which is
            // login.
            getSupportDelegate().loadMultipleRootFragment(R.id.login_container_fl, FIRST,
                    fragments[FIRST],
                    fragments[SECOND]);
        } else {
            fragments[FIRST] = firstFragment;
            // Relies on the RegisterFragment being present together with the LoginFragment.
            fragments[SECOND] = findFragment(RegisterFragment.class);
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Shows the chosen fragment and hides the one at lastPosition. For example, going
                // from login to register shows fragments[1], hides fragments[0] and sets
                // lastPosition to 1.
                if (checkedId == R.id.rb_login) {
                    getSupportDelegate().showHideFragment(fragments[FIRST],
                            fragments[lastPosition]);
                    lastPosition = FIRST;
                } else if (checkedId == R.id.rb_register) {
                    getSupportDelegate().showHideFragment(fragments[SECOND],
                            fragments[lastPosition]);
                    lastPosition = SECOND;
                }
            }
        });
        // easypermission请求存储读写权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
                .READ_EXTERNAL_STORAGE};
        // The request runs only when at least one of the two permissions is missing; the outcome
        // arrives in the empty callbacks below.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "必要的请求", PERMISSION_REQUEST_CODE, perms);
        }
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

    /**
     * Both permission callbacks are empty, so granting or denying leaves the screen unchanged.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }
}
