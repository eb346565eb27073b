/*
 * Shows the vehicles for the stored user id in a pull-to-refresh list, and lets the user open, add
 * or delete them. bindView sets up the adapter, the empty view and the click handlers. Each load
 * or delete builds request parameters from stored preferences and passes them to
 * MyVehiclePrenenter, which calls back showVehicleListResult or showDelResult. Loading starts from
 * onWindowFocusChanged rather than initData, so the list reloads each time this screen regains
 * focus. A delete records the chosen row in delPosition, and showDelResult removes that row only
 * when the server reports code 0.
 */
package com.torlaza.electromobilez.activity.my;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.filing.FilingStepVehicleInfo;
import com.torlaza.electromobilez.activity.filing.IncompletedActivity;
import com.torlaza.electromobilez.activity.filing.ShowManagerFilingVehicleActivity;
import com.torlaza.electromobilez.adapter.MyVehicleAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;
import com.torlaza.electromobilez.util.ViewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的车子列表
 *
 * 当备案不完整的时候:跳转填写向导
 * 当备案完整的时候:跳转备案详情
 *
 */
public class MyVechicleActivity extends BaseActivity<MyVehiclePrenenter> implements MyVehicleContract.View {


    @BindView(R.id.my_recycclerview)
    RecyclerView myRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Backing rows for the adapter; showVehicleListResult clears and refills this same instance
     * and showDelResult removes from it, so the positions in the click handlers index into it.
     */
    List<VehicleInfo.DataBean>list = new ArrayList<>();
    @BindView(R.id.my_swip)
    SwipeRefreshLayout swipeRefreshLayout;
    private MyVehicleAdapter adapter;
    /**
     * Kept as a field so onWindowFocusChanged can call it directly, because setRefreshing(true)
     * only shows the spinner and does not fire the listener.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    /**
     * Request code for the add-vehicle screen; onActivityResult does not check it, and the list is
     * reloaded by the focus change instead.
     */
    private final int COMMON_ADD_VECHICLE_INFO = 10000;

    Handler mHandler = new Handler();
    /**
     * Row chosen in the confirm dialog, read by showDelResult once the server answers.
     */
    private int delPosition;

    @Override
    protected void initPresenter() {
        mPresenter = new MyVehiclePrenenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showNoNet() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_vechicle;
    }

    @Override
    public void initData() {


    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The adapter receives the same list instance that the result callbacks change in place.
        adapter = new MyVehicleAdapter(R.layout.my_vehicle_recyclerview_item,list);
        // The adapter shows this view while the list has no rows; its title text is set just
        // below.
        View empty = LayoutInflater.from(this).inflate(R.layout.layout_empty,null,false);
        TextView textview = (TextView) empty.findViewById(R.id.empty_title_tv);
        textview.setText("\u6682\u65e0\u8f66\u8f86\uff0c\u8bf7\u6dfb\u52a0\u65b0\u8f66");
        adapter.setEmptyView(empty);
        myRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        myRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerview.setAdapter(adapter);
        adapter.setNewData(list);
        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE);
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                getVehicleList();
            }
        };
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
        // Incompleteness is judged only by a null or empty vehicle code; both target screens get
        // the filing id under the extra key "id".
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it;
                if (TextUtils.isEmpty(list.get(position).getVehicleCode())){
                    it = new Intent(MyVechicleActivity.this, IncompletedActivity.class);
                    it.putExtra("id",list.get(position).getFilingId());
                }else{


                    it = new Intent(MyVechicleActivity.this, ShowManagerFilingVehicleActivity.class);
                    it.putExtra("id",list.get(position).getFilingId());
                }
               startActivity(it);
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A vehicle may be deleted only when its terminal id is null, empty or shorter than 5
        // characters; for example "1234" opens the confirm dialog, while "12345" shows a toast
        // instead.
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, final int position) {
                Log.i("MyVehicle", "onItemClick  " + list.get(position).getTerminalId());
                if (TextUtils.isEmpty(list.get(position).getTerminalId()) || (list.get(position).getTerminalId().length()<5)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyVechicleActivity.this);
                    builder.create();
                    builder.setMessage("\u662f\u5426\u5220\u9664\u8be5\u9879?");

                    builder.setPositiveButton("\u662f", new
                            DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    // The vehicle id is turned into a string with + "" before it
                                    // is sent; delPosition is recorded for showDelResult, which
                                    // runs only after the asynchronous response.
                                    showLoadingDialog();
                                    delVehicle(list.get(position).getVehicleId() + "");
                                    delPosition = position;
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("\u5426",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();


              } else {
                    // 已绑定定位设备的车辆不允许删除
                    ViewUtil.showToastGravityCenter(MyVechicleActivity.this, "\u8be5\u8f66\u8f86\u5df2\u7ed1\u5b9a\u5b9a\u4f4d\u8bbe\u5907\uff0c\u65e0\u6cd5\u5220\u9664", Toast.LENGTH_SHORT);
                }

                // Returning true consumes the long press, so it is not also handled as a normal
                // tap.
                return true;
            }
        });
    }

    @Override
    public void onRetry() {

    }

    /**
     * Requests the list for the user id stored under "e-userID", signed with the "userToken"
     * preference; both default to an empty string when absent. The same method name goes to
     * Node.getRequestParams and to the presenter.
     */
    private void getVehicleList(){
        Map<String, String> map = new HashMap<>();
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        String param = Node.getRequestParams("MyVehicleList", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getVehicleList("MyVehicleList",param);
    }

    /**
     * Builds the same request shape as getVehicleList with VehicleId added; the presenter passes
     * the outcome to showDelResult.
     */
    private void delVehicle(String vehicleId){
        Map<String, String> map = new HashMap<>();
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        map.put("VehicleId", vehicleId);
        String param = Node.getRequestParams("DeleteVehicle", map, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.del("DeleteVehicle",param);
    }

    @OnClick(R.id.my_vehicle_add_iv)
    public void addVehicle(){
        // 跳转到添加车辆界面
        Intent it = new Intent(MyVechicleActivity.this, FilingStepVehicleInfo.class);
        startActivityForResult(it, COMMON_ADD_VECHICLE_INFO);
    }

    /**
     * Each time the window regains focus, for example on return from an opened activity or after a
     * dialog closes, the spinner is shown and the list is reloaded after 100 ms. This is also how
     * the list picks up a newly added vehicle.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(true);
                    onRefreshListener.onRefresh();
                }
            },100);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showVehicleListResult(VehicleInfo vehicleListResult) {
        // The spinner is stopped first, so it ends even when the result is null or carries an
        // error code.
        swipeRefreshLayout.setRefreshing(false);
        if (vehicleListResult != null) {
            int code = vehicleListResult.getCode();
            String msg = vehicleListResult.getMsg();
            // Code 0 means success, and a null data list leaves the current rows untouched. Any
            // other code shows the server message, where + "" turns a null message into "null".
            if (code == 0) {
                List<VehicleInfo.DataBean> data = vehicleListResult.getData();
                if (data != null){
                    this.list.clear();
                    this.list.addAll(data);
                    adapter.setNewData(list);
                }

            } else {
                ViewUtil.showToastGravityCenter(this, msg + "", Toast.LENGTH_SHORT);
            }

        }
    }

    @Override
    public void showDelResult(FilingInfo delResult) {
        // On code 0 only the row at delPosition is removed and animated out, so the remaining rows
        // need no reload.
        if (delResult != null){
           int code =  delResult.getCode();
            if (code == 0){

                list.remove(delPosition);
                adapter.notifyItemRemoved(delPosition);

            }else{
                ViewUtil.showToastGravityCenter(this, delResult.getMsg() + "", Toast.LENGTH_SHORT);
            }


        }
    }
}
