/*
 * Shows the user centre screen, whose only active control is logout. A tap on the logout text
 * opens a yes/no dialog. Yes reads the saved user id and account type, packs them into a "Logout"
 * request with Node.getRequestParams and passes it to the presenter. The reply returns through
 * showLogoutResult, which on success wipes the saved settings and restarts at the login screen.
 * The toolbar arrow closes the screen.
 */
package com.torlaza.electromobilez.activity.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.login.LoginActivity;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.User;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.HashMap;
import java.util.Map;

//个人中心
public class UserInfoActivity extends BaseActivity<UserInfoPrenenter> implements UserInfoContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    public int getContentLayout() {
        return R.layout.activity_user_info2;
    }

    @Override
    protected void initPresenter() {
        // The activity is also the Context handed to the presenter's response observer.
        mPresenter = new UserInfoPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @OnClick(R.id.electrol_logout_tv)
    public void lougout(){
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("注销")
                .setMessage("是否退出登录？")
                .setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Keys missing from the preferences read as empty strings, and the request
                        // is still sent with them.
                        String eid = PrefsUtils.getCfg(UserInfoActivity.this,"e-userID","");
                        String type = PrefsUtils.getCfg(UserInfoActivity.this,"accountType","");
                        logout(eid,type);
                        dialogInterface.dismiss();
                    }
                }).setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * "Logout" is used twice: once inside the packed request string and once as the method name
     * the presenter gives the service store.
     */
    public void logout(String userId,String accountType){
        Map<String, String> param = new HashMap<>();
        String token = "";
        param.put("UserId", userId);
        param.put("AccountType", accountType);
        String request = Node.getRequestParams("Logout", param, token);
        mPresenter.logout("Logout",request);
    }

    @Override
    public void showLogoutResult(User user) {
        // A null reply or any nonzero code leaves the user signed in and shows nothing; only code
        // 0 clears the settings.
        if (user != null && user.getCode() == 0) {
            PrefsUtils.clearCfg(UserInfoActivity.this);
            Intent reLoginIntent = new Intent(UserInfoActivity.this, LoginActivity.class);
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back on the
            // login screen cannot return here.
            reLoginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(reLoginIntent);
            finish();
        }
    }

    /**
     * The BaseView state callbacks below do nothing, so loading, failure and no-network states
     * show nothing on this screen.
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
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void onRetry() {

    }
}
