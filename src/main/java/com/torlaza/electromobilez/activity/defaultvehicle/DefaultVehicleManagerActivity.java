/*
 * Lists the signed-in user's vehicles and lets the user pick one as the default. Each onResume
 * clears vehicleList and asks the presenter for the list, and showVehicleListResult fills it and
 * pre-checks the vehicle whose id came in the intent. Tapping a row leaves that row as the only
 * checked one, sends a SetDefaultVehicle request and stores the row in currentPos. When the reply
 * carries code 0, showSetDefaultResult shows its message, passes that vehicle's id to
 * ObserverManager's observers and closes the screen. The user id and token sent with each request
 * are read from PrefsUtils under the keys "e-userID" and "userToken".
 */
package com.torlaza.electromobilez.activity.defaultvehicle;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.ManagerAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.DefaultSetting;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.message.ObserverManager;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultVehicleManagerActivity extends BaseActivity<DefaultVehicleManagerPrenenter>
        implements DefaultVehicleManagerContract.View {

    @BindView(R.id.manager_recycclerview)
    RecyclerView managerRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Rows shown by the adapter; both click handlers and both result callbacks index into this
     * list by adapter position.
     */
    List<VehicleInfo.DataBean> vehicleList = new ArrayList<>();
    private ManagerAdapter adapter;
    private String vehicleId;
    /**
     * Stays -1 until a row is tapped; showSetDefaultResult reads it to find which vehicle was made
     * default.
     */
    private int currentPos = -1;

    @Override
    protected void initPresenter() {
        mPresenter = new DefaultVehicleManagerPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Id of the vehicle that is currently the default; used only to pre-check its row when the
        // list arrives.
        vehicleId = intent.getStringExtra("VehicleId");
        adapter = new ManagerAdapter();
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null, false);
        adapter.setEmptyView(emptyView);
        managerRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        managerRecyclerview.setAdapter(adapter);
        adapter.setNewData(vehicleList);

        managerRecyclerview.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.manager_item_checkbox) {
                    CheckBox checkBox = (CheckBox) view;
                    // Both branches leave the box checked, so a tap never clears it and there is
                    // always one selection once a box is touched.
                    if (checkBox.isChecked()) {
                        checkBox.setChecked(true);
                        vehicleList.get(position).setChecked(true);
                    } else {
                        checkBox.setChecked(true);
                        vehicleList.get(position).setChecked(true);
                    }
                    // Unchecks every other row, so at most one vehicle is marked at a time.
                    for (int i = 0; i < vehicleList.size(); i++) {
                        if (i != position) {
                            vehicleList.get(i).setChecked(false);
                        }
                    }
                    adapter.setNewData(vehicleList);
                } else if (view.getId() == R.id.manager_item_del) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(DefaultVehicleManagerActivity.this);
                    builder.create();
                    builder.setMessage("是否删除该项?");
                    builder.setPositiveButton("是", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            vehicleList.remove(position);
                            adapter.notifyItemRemoved(position);
                            dialog.dismiss();
                        }
                    }).setNegativeButton("否", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                            .show();
                }
            }
        });

        // A row tap applies the same single-selection rule as the checkbox and also sends the
        // change to the server.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.manager_item_checkbox);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    vehicleList.get(position).setChecked(true);
                } else {
                    checkBox.setChecked(true);
                    vehicleList.get(position).setChecked(true);
                }
                for (int i = 0; i < vehicleList.size(); i++) {
                    if (i != position) {
                        vehicleList.get(i).setChecked(false);
                    }
                }
                adapter.setNewData(vehicleList);

                // The int vehicle id is joined with an empty string to make the string the request
                // map needs.
                setDefault("" + vehicleList.get(position).getVehicleId(),
                        PrefsUtils.getCfg(DefaultVehicleManagerActivity.this,
                                "e-userID", ""));

                // Stored so the id can be looked up again when the asynchronous reply reaches
                // showSetDefaultResult.
                currentPos = position;
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setDefault(String vehicleId, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("VehicleId", vehicleId);
        map.put("UserId", userId);
        String userToken = PrefsUtils.getCfg(DefaultVehicleManagerActivity.this, "userToken", "");
        // Node.getRequestParams packs the method name, the map and the token into one request
        // string, and the presenter sends it under the same label.
        String params = Node.getRequestParams("SetDefaultVehicle", map, userToken);
        mPresenter.setDefault("SetDefaultVehicle", params);
    }

    @Override
    public void initData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Clearing first means a return to this screen shows only a freshly loaded list, not the
        // old rows plus the new ones.
        vehicleList.clear();
        adapter.notifyDataSetChanged();
        // The loading dialog is closed again at the start of showVehicleListResult.
        showLoadingDialog();
        Map<String, String> map = new HashMap<String, String>();
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        String userToken = PrefsUtils.getCfg(this, "userToken", "");
        String params = Node.getRequestParams("VehicleList", map, userToken);
        // The list is fetched through exchangeVehicleList, and its reply goes to
        // showVehicleListResult.
        mPresenter.exchangeVehicleList("VehicleList", params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public int getContentLayout() {

        return R.layout.activity_manager;
    }

    @Override
    public void showVehicleListResult(VehicleInfo vehicleInfo) {
        // Hidden before any check, so the dialog is closed even when the reply is null or holds an
        // error code.
        hideLoadingDialog();
        if (vehicleInfo == null) {
            return;
        }

        int code = vehicleInfo.getCode();
        String msg = vehicleInfo.getMsg();
        if (code == 0) {
            List<VehicleInfo.DataBean> subList = vehicleInfo.getData();
            // Rows are added only when the returned items are not all in the list already, which
            // avoids doubling rows that were loaded before.
            if (subList != null && !vehicleList.containsAll(subList)) {
                vehicleList.addAll(subList);
                for (int i = 0; i < vehicleList.size(); i++) {
                    // The empty check keeps Integer.valueOf from running on a missing id; for
                    // example, an intent id of "12" checks the row whose vehicle id is 12.
                    if (!TextUtils.isEmpty(vehicleId) && vehicleList.get(i).getVehicleId() == Integer.valueOf(vehicleId)) {
                        vehicleList.get(i).setChecked(true);
                    }
                }
                adapter.setNewData(vehicleList);
            }
        } else {
            // Any non-zero code shows the server's message; appending "" turns a null message into
            // the text "null".
            ViewUtil.showToastGravityCenter(this, msg + "", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showSetDefaultResult(DefaultSetting defaultSetting) {

        if (defaultSetting == null) {
            return;
        }

        String msg = defaultSetting.getMsg();
        int code = defaultSetting.getCode();
        // Only code 0 acts; any other code leaves the screen open with no message.
        if (code == 0) {
            ViewUtil.showToastGravityCenter(this, msg, Toast.LENGTH_SHORT);
            // Observers receive the new default vehicle's id as a string before the screen closes.
            ObserverManager.getInstance().notifyObserver(vehicleList.get(currentPos).getVehicleId() + "");
            finish();
        }
    }
}
