/*
 * Lists the current user's loss reports and opens LossDetailActivity for the tapped one. bindView
 * sets up the adapter over the list field, with row dividers and an empty-state view. initData
 * shows a loading dialog and requests GetLossRecord for the stored user id. showLossListResult
 * hides the dialog and refills the list.
 */
package com.torlaza.electromobilez.activity.loss;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.LossRecordAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.FilingInfo;
import com.torlaza.electromobilez.bean.LossRecord;
import com.torlaza.electromobilez.bean.VehicleInfo;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.CommItemDecoration;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 挂失记录
 */
public class LossRecordActivity extends BaseActivity<LossPrenenter> implements LossContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.loss_record_recyclerview)
    RecyclerView recyclerView;

    private LossRecordAdapter adapter;
    private List<LossRecord.DataBean> list = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_loss_record;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new LossPrenenter(this);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        adapter = new LossRecordAdapter(this, R.layout.loss_record_recyclerview_item, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(CommItemDecoration.createVertical(this, Color.parseColor("#f1f1f1"), 10));
        // The empty view is inflated with no parent. The adapter shows it while the list is empty,
        // including before the first reply.
        adapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);
        // Clicks read from the same list the adapter shows, so position indexes it directly.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(LossRecordActivity.this, LossDetailActivity.class);
                // The tapped record travels as an extra, so LossRecord.DataBean has to be
                // Serializable or Parcelable for this to compile.
                intent.putExtra("data", list.get(position));
                startActivity(intent);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Map<String, String> map = new HashMap<>();
        // Missing preferences become empty strings, so the request still goes out.
        map.put("UserId", PrefsUtils.getCfg(this, "e-userID", ""));
        String param = Node.getRequestParams("GetLossRecord", map, PrefsUtils.getCfg(this, "userToken", ""));
        // The dialog is shown before the call and hidden only in showLossListResult.
        showLoadingDialog();
        mPresenter.getLossRecord("GetLossRecord", param);
    }

    @Override
    public void showLossListResult(LossRecord lossRecord) {
        hideLoadingDialog();
        // A reply with code 0 and data replaces the rows; any other reply leaves the previous
        // rows, or the empty view, as they were.
        if (lossRecord.getCode() == 0 && lossRecord.getData() != null) {
            list.clear();
            list.addAll(lossRecord.getData());
            adapter.setNewData(list);
        }
    }

    @Override
    public void showVehicleListResult(VehicleInfo vehicleInfo) {

    }

    @Override
    public void showReportResult(FilingInfo filingInfo) {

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
    public void onRetry() {

    }

    @Override
    public void showNoNet() {

    }
}
