/*
 * Shows a scrollable list of messages with a back button on the toolbar. bindView fills the list
 * with twenty default Message objects and hands them to an ElectroMessageAdapter that has an
 * empty-state layout. It also adds vertical dividers to the list and makes the toolbar's
 * navigation icon finish the activity. The presenter is created in initPresenter, and the
 * load-state callbacks have no behavior.
 */
package com.torlaza.electromobilez.activity.message;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.ElectroMessageAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.bean.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePrenenter> implements MessageContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * MessageActivity_ViewBinding assigns this field directly, so it must not be made private.
     */
    @BindView(R.id.message_record_recycclerview)
    RecyclerView reocrdRecyclerview;
    /**
     * bindView appends to this list without clearing it, so each bindView call adds twenty more
     * entries.
     */
    List<Message> messageList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        mPresenter = new MessagePrenenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        for (int i = 0; i < 20; i++) {
            messageList.add(new Message());
        }
        reocrdRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        ElectroMessageAdapter adapter = new ElectroMessageAdapter(R.layout.message_record_recyclerview_item, messageList);
        // Because it is inflated with a null parent, the layout_ attributes on the empty layout's
        // root element are not applied at this point.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty, null);
        adapter.setEmptyView(emptyView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.alarm_record_divider_bg));
        reocrdRecyclerview.addItemDecoration(dividerItemDecoration);
        reocrdRecyclerview.setAdapter(adapter);

        // Tapping the toolbar's navigation icon closes the screen by finishing the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getContentLayout() {
        return R.layout.electro_activity_message;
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
