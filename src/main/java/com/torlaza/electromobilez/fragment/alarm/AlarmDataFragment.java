/*
 * Shows a vehicle's alarm records, ten per page, with the running total in a header. initData asks
 * for page 1. Each successful answer sets total, appends its rows and refreshes the adapter.
 * Scrolling to the end asks for the next page until the rows shown reach the total. Requests go
 * through the presenter, whose answers come back in showRecordResult.
 */
package com.torlaza.electromobilez.fragment.alarm;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.record.AlarmRecordContract;
import com.torlaza.electromobilez.activity.record.AlarmRecordPrenenter;
import com.torlaza.electromobilez.adapter.AlarmRecordAdapter;
import com.torlaza.electromobilez.base.BaseFragment;
import com.torlaza.electromobilez.bean.AlarmRecord;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.CommItemDecoration;
import com.torlaza.electromobilez.util.DateUtil;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 报警数据：本月报警记录
 */
public class AlarmDataFragment extends BaseFragment<AlarmRecordPrenenter> implements AlarmRecordContract.View {

    @BindView(R.id.alarm_data_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.alarm_data_num)
    TextView tvDataNum;

    private AlarmRecordAdapter adapter;
    /**
     * Grows by one page per answer, and the adapter is handed this same list each time.
     */
    private List<AlarmRecord.DataBean.DataListBean> alarmRecords = new ArrayList<>();
    private int pageSize = 10;
    /**
     * The total across all pages from the last answer. It is 0 until the first answer, so an early
     * load-more finds 0 not below 0 and ends loading.
     */
    private int total;
    /**
     * A 1-based page number, raised before each load-more request.
     */
    private int index = 1;
    private String vehicleId;
    private String currentDate;

    public static AlarmDataFragment newInstance(String vid) {
        AlarmDataFragment fragment = new AlarmDataFragment();
        Bundle bundle = new Bundle();
        bundle.putString("vid", vid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_alarm_data;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new AlarmRecordPrenenter(_mActivity);
    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        vehicleId = getArguments().getString("vid");
        // Fixed when the view is built, so every page in one visit asks for the same date.
        currentDate = DateUtil.stampToDateTimeEN(System.currentTimeMillis() + "");
        adapter = new AlarmRecordAdapter(_mActivity, R.layout.alarm_record_recyclerview_item, alarmRecords);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.addItemDecoration(CommItemDecoration.createVertical(_mActivity, Color.parseColor("#f1f1f1"), 10));
        // The empty layout shows while the list has no rows, including before the first answer
        // arrives.
        adapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.layout_empty, null));
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // For example, with total 23 and 20 rows shown, index goes from 2 to 3 and page 3
                // brings the last 3 rows; once 23 are shown, loading ends.
                if (alarmRecords.size() < total) {
                    index++;
                    getAlarmRecord();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, recyclerView);
    }

    @Override
    public void initData() {
        getAlarmRecord();
    }

    private void getAlarmRecord() {
        Map<String, String> params = new HashMap<>();
        params.put("VehicleId", vehicleId);
        params.put("Date", currentDate);
        params.put("PageIndex", index + "");
        params.put("PageSize", pageSize + "");
        // Node builds the request string from the method name, the parameters and the saved token,
        // which is an empty string if none was saved.
        String requestParams = Node.getRequestParams("GetAlarmMessageHistory", params, PrefsUtils.getCfg(_mActivity, "userToken", ""));
        mPresenter.getRecord("GetAlarmMessageHistory", requestParams);
    }

    @Override
    public void showRecordResult(AlarmRecord record) {
        // Any other answer, including a non-zero Code, is ignored, so the list and the header stay
        // as they were.
        if (record != null && record.getCode() == 0 && record.getData() != null) {
            total = record.getData().getTotalCount();
            tvDataNum.setText("本月报警" + total + "条");
            // Appends rather than replaces; addAll throws NullPointerException if DataList is
            // null.
            alarmRecords.addAll(record.getData().getDataList());
            adapter.setNewData(alarmRecords);
        }
    }

    /**
     * The contract's status callbacks are left empty, so this screen shows no loading or error
     * state of its own.
     */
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
