/*
 * Shows a paged list of alarm records for one vehicle and one chosen month. The vehicle id comes
 * from the launching intent or, on a push-notification launch, from the notification's JSON extra.
 * bindView sets up the list and requests page 1 for today. The load-more listener raises index and
 * requests the next page, and changeDate resets to page 1 for a picked month. Every request goes
 * through getAlarmRecord to the presenter, which calls showRecordResult. That method updates
 * totalCount and either replaces the list (page 1) or appends to it. The shared state is index,
 * currentDate, totalCount and vehicleId.
 */
package com.torlaza.electromobilez.activity.record;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.activity.setting.SettingActivity;
import com.torlaza.electromobilez.adapter.AlarmRecordAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.AlarmRecord;
import com.torlaza.electromobilez.bean.TusongExtra;
import com.torlaza.electromobilez.net.Node;
import com.torlaza.electromobilez.util.CommItemDecoration;
import com.torlaza.electromobilez.util.DateUtil;
import com.torlaza.electromobilez.util.PrefsUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmRecordActivity extends BaseActivity<AlarmRecordPrenenter> implements AlarmRecordContract.View {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.alarm_record_recycclerview)
    RecyclerView reocrdRecyclerview;
    @BindView(R.id.alarm_record_date_fl)
    FrameLayout dateFL;
    @BindView(R.id.alarm_record_date)
    TextView tvDate;
    @BindView(R.id.alrm_record_data_num)
    TextView tvDataNum;
    private AlarmRecordAdapter adapter;
    /**
     * The adapter is built on this list instance, and showRecordResult clears and refills the same
     * object.
     */
    List<AlarmRecord.DataBean.DataListBean> alarmRecords = new ArrayList<>();
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private int pageSize = 10;
    /**
     * Starts at 1 so that load-more stops until a response arrives. With 1 / 10 = 0, index 1 fails
     * the check and loadMoreEnd is called.
     */
    private int totalCount = 1;
    /**
     * This is the 1-based page number of the latest request. showRecordResult reads it to decide
     * between replacing and appending.
     */
    private int index = 1;
    private String vehicleId;
    /**
     * This is the month last picked, used to preset the picker. It stays null until the first
     * pick.
     */
    private Date lastDate;
    /**
     * The date string sent as the Date request parameter, in DateUtil's EN format.
     */
    String currentDate;

    @Override
    protected void initPresenter() {
        mPresenter = new AlarmRecordPrenenter(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_alarm_record;
    }

    @Override
    public void initData() {

    }

    /**
     * The base view's status callbacks do nothing here. Loading feedback comes from
     * showLoadingDialog and hideLoadingDialog instead.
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


    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // The intent's VehicleId is the default, and a notification launch below replaces it.
        vehicleId = getIntent().getStringExtra("VehicleId");
        //判断是否是推送过来
        String notification = getIntent().getStringExtra("notification");
        // Only the exact string "1" marks a push-notification launch.
        if ("1".equals(notification)) {
            Bundle data = getIntent().getExtras();
            Gson gson = new Gson();
            if (data != null) {
                String json = data.getString("cn.jpush.android.EXTRA").trim();
                if (!TextUtils.isEmpty(json)) {
                    // The push payload is JSON under the JPush extra key, parsed into TusongExtra
                    // only to read the vehicle id.
                    TusongExtra tusongExtra = gson.fromJson(json, TusongExtra.class);
                    if (tusongExtra != null) {
                        // String concatenation turns the id into text, so the check below can
                        // reject "null" and "0".
                        vehicleId = tusongExtra.getVehicleId() + "";
                    }
                }
            }
        }
        // The same timestamp is formatted twice: the CN form is for display, and the EN form is
        // the request parameter.
        tvDate.setText(DateUtil.stampToDateTimeCN(System.currentTimeMillis() + ""));
        currentDate = DateUtil.stampToDateTimeEN(System.currentTimeMillis() + "");
        adapter = new AlarmRecordAdapter(this, R.layout.alarm_record_recyclerview_item, alarmRecords);
        adapter.setHasStableIds(true);
        reocrdRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        reocrdRecyclerview.addItemDecoration(CommItemDecoration.createVertical(this, Color.parseColor("#f1f1f1"),10));
        // The adapter shows this layout while the record list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        reocrdRecyclerview.setAdapter(adapter);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // No request is made without a usable id, so the list simply shows the empty view.
        if (!TextUtils.isEmpty(vehicleId) && !vehicleId.equalsIgnoreCase("null") && !vehicleId.equals("0")) {
            // The dialog is closed in showRecordResult.
            showLoadingDialog();
            getAlarmRecord(vehicleId, currentDate, index + "", pageSize + "");
        }
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                reocrdRecyclerview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // totalCount holds the total record count. With 25
                        // records and pageSize 10, 25 / 10 = 2, so index 1 and 2 pass and pages 2
                        // and 3 are fetched; at index 3 the check fails and loadMoreEnd is called.
                        if (index <= (totalCount / pageSize)) {
                            // Raised before the request, so the response arrives with index above
                            // 1 and is appended, not used as a replacement.
                            index++;
                            //加载下一页数据
                            getAlarmRecord(vehicleId, currentDate, index + "", pageSize + "");
                            //成功获取更多数据
                            adapter.loadMoreComplete();
                        } else {
                            //获取完所有数据
                            adapter.loadMoreEnd();
                        }
                    }
                }, 500);
            }
        }, reocrdRecyclerview);
        adapter.disableLoadMoreIfNotFullPage();

        reocrdRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


    }

    /**
     * Every value is a string, so callers convert index and pageSize with string concatenation.
     * The function name is used twice: once inside the request string built with the stored user
     * token, and once to select the call in the presenter.
     */
    private void getAlarmRecord(String vehicleId, String date, String pageIndex, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("VehicleId", vehicleId);
        params.put("Date", date);
        params.put("PageIndex", pageIndex);
        params.put("PageSize", pageSize);
        String requestParams = Node.getRequestParams("GetAlarmMessageHistory", params, PrefsUtils.getCfg(this, "userToken", ""));
        mPresenter.getRecord("GetAlarmMessageHistory", requestParams);
    }

    /**
     * Opens a year-and-month picker limited to the range from 2019-01 to now. A pick reloads page
     * 1 for that month.
     */
    @OnClick(R.id.alarm_record_date_fl)
    public void changeDate() {
        Calendar startDate = Calendar.getInstance();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
        Date startTime = null;
        try {
            // This fixed date is the earliest month the picker allows.
            startTime = sd.parse("2019-01");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate.setTime(startTime);

        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());

        selectedCalendar = Calendar.getInstance();
        // The picker opens at the current date the first time, and after that at the month last
        // picked.
        if(lastDate==null){
            selectedCalendar =endDate;
        }else{
            selectedCalendar.setTime(lastDate);
        }

        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A pick always updates the shown date, lastDate and the request date, even when
                // no request follows.
                tvDate.setText(DateUtil.stampToDateTimeCN(date.getTime() + ""));
                lastDate = date;
                currentDate = DateUtil.stampToDateTimeEN(date.getTime() + "");
                // Unlike the check in bindView, this one does not reject "0".
                if (TextUtils.isEmpty(vehicleId) || vehicleId.equalsIgnoreCase("null")) {
                    return;
                }
                // Resetting to page 1 makes showRecordResult clear the previous month's records
                // before adding the new ones.
                index = 1;
                getAlarmRecord(vehicleId, currentDate, index + "", pageSize + "");
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).setRangDate(startDate,endDate).setDate(selectedCalendar)
                .build();

        pvTime.show();
    }

    /**
     * Rebuilt on each changeDate call, and only used to preset the picker.
     */
    private Calendar selectedCalendar;

    @OnClick(R.id.alarm_setting)
    public void setting() {
        // Passes the current vehicle id, possibly null, on to the settings screen.
        Intent intent = new Intent(this,SettingActivity.class);
        intent.putExtra("VehicleId", vehicleId);
        startActivity(intent);
    }

    @Override
    public void showRecordResult(AlarmRecord record) {
        // The dialog is closed before checking the result, so failed responses also dismiss it.
        hideLoadingDialog();
        // A non-zero code or missing data leaves the list and count unchanged.
        if (record != null && record.getCode() == 0 && record.getData() != null) {
            // This is stored as the total record count, which the load-more check divides by
            // pageSize.
            totalCount = record.getData().getTotalCount();
            tvDataNum.setText(record.getData().getTotalCount() + "条");
            // Page 1 replaces earlier results. Passing the same list instance to setNewData
            // refreshes the adapter.
            if (index == 1) {
                alarmRecords.clear();
                adapter.setNewData(alarmRecords);
            }
            List<AlarmRecord.DataBean.DataListBean> dataList = record.getData().getDataList();
            // Empty pages add nothing. A page whose items are all already present, judged by the
            // bean's equals, is skipped, for example when a page is delivered twice.
            if(dataList.size()>0&&!alarmRecords.containsAll(dataList)){
                alarmRecords.addAll(dataList);
                adapter.setNewData(alarmRecords);
            }
        }
    }
}
