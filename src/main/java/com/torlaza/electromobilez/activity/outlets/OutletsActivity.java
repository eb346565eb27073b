/*
 * Loads a list of outlets from the server and shows it in a pull-to-refresh list. bindView wires
 * the RecyclerView and adapter and sends the first request, and pull-to-refresh sends the same
 * request again. getOutlets builds the request and hands it to OutletsPresenter, which calls back
 * showOutletsListResult with the reply, or with null on failure. The adapter is built over the
 * same outletsList instance this class clears and refills, so every update ends with
 * notifyDataSetChanged.
 */
package com.torlaza.electromobilez.activity.outlets;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.OutletsAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.OutletsList;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OutletsActivity extends BaseActivity<OutletsPresenter> implements OutletsContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.outlets_list_recycclerview)
    RecyclerView outletsRecyclerview;

    @BindView(R.id.outlets_list_swip)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Shared with the adapter from bindView onward, so it is only ever cleared and refilled in
     * place, never reassigned.
     */
    List<OutletsList.DataBean.DataListBean> outletsList = new ArrayList<>();

    private OutletsAdapter adapter;

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    @Override
    public int getContentLayout() {
        return R.layout.electro_activity_outlets;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new OutletsPresenter(this);
    }

    @Override
    public void bindView(View v, Bundle savedInstanceState) {
        outletsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives this activity's own list object, not a copy made here.
        adapter = new OutletsAdapter(this, R.layout.outlets_recyclerview_item, outletsList);

        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        // The empty layout is inflated with no parent and given to the adapter as its empty view.
        adapter.setEmptyView(emptyView);

        //分隔线
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.alarm_record_divider_bg));
        outletsRecyclerview.addItemDecoration(itemDecoration);

        outletsRecyclerview.setAdapter(adapter);

        // Every request in this class asks for page "1" with size "10", empty keywords and type 0;
        // mPresenter must already be set, since getOutlets dereferences it.
        getOutlets("1", "10", "", 0);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.YELLOW, Color.BLUE);

        // 刷新操作
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Emptying the list before the request blanks the screen while reloading;
                // showOutletsListResult clears it again when the reply arrives.
                outletsList.clear();
                adapter.notifyDataSetChanged();
                getOutlets("1", "10", "", 0);
            }
        };

        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    @Override
    public void initData() {

    }

    /**
     * Example: ("1", "10", "", 0) becomes a map with PageIndex "1", PageSize "10", KeyWords "" and
     * Type 0, serialized by Gson with key order following HashMap iteration.
     */
    public void getOutlets(String pageIndex, String pageSize, String keyWords, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("PageIndex", pageIndex);
        map.put("PageSize", pageSize);
        map.put("KeyWords", keyWords);
        map.put("Type", type);

        Gson gson = new Gson();
        String data = gson.toJson(map);
        Map<String, String> resultMap = new HashMap<>();
        // That JSON string is nested as a string value under the single key "Data", not as an
        // object.
        resultMap.put("Data", data);

        // The user token comes from preferences under "userToken" and falls back to "" when none
        // is stored; the same command name "GetDepList" also goes to the presenter.
        String params = Node.getRequestParams("GetDepList", resultMap, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getOutletsList("GetDepList", params);
    }

    @Override
    public void onRetry() {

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
    public void showOutletsListResult(OutletsList outletsList) {
        // Clearing first means a null or failed reply leaves the list empty instead of showing
        // stale rows.
        this.outletsList.clear();
        // Stopping the spinner here covers both success and failure, because the presenter calls
        // this method in both cases.
        swipeRefreshLayout.setRefreshing(false);
        // Only code 0 with a non-null data body fills the list; the adapter is told either way.
        if (null != outletsList && outletsList.getCode() == 0) {
            OutletsList.DataBean data = outletsList.getData();

            if (null != data) {
                List<OutletsList.DataBean.DataListBean> dataListBeans = data.getDataList();
                // The list was just cleared, so this check only skips addAll when the returned
                // list is itself empty.
                if (!this.outletsList.containsAll(dataListBeans)) {
                    this.outletsList.addAll(dataListBeans);
                }
            }

        }
        adapter.notifyDataSetChanged();
    }
}
