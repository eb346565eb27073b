/*
 * Shows the equipment screen as a vertical list of twenty placeholder Message rows, with an empty
 * view, a header, row dividers and a toolbar back button that closes the screen. BaseActivity
 * drives the setup through initPresenter, getContentLayout and bindView. The list is built
 * entirely inside bindView, and nothing is loaded through initData or the presenter. The
 * view-state callbacks required by EquipmentContract.View have empty bodies, so loading, failure,
 * no-network and retry events leave the screen unchanged.
 */
package com.torlaza.electromobilez.activity.equipment;

import android.graphics.Color;
import android.os.Bundle;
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
import com.torlaza.electromobilez.util.CommItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EquipmentActivity extends BaseActivity<EquipmentPrenenter> implements EquipmentContract.View {
    @BindView(R.id.equipment_recycclerview)
    RecyclerView equipmentRecyclerview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as its Context.
        mPresenter = new EquipmentPrenenter(this);
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_equipment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void bindView(View view, Bundle savedInstanceState) {
        // Twenty Message objects made with the no-argument constructor, so each row shows whatever
        // defaults that constructor leaves.
        List<Message> list = new ArrayList<>();
        for(int i=0;i<20;i++){
            list.add(new Message());
        }
        equipmentRecyclerview.setLayoutManager(new LinearLayoutManager(EquipmentActivity.this));
        ElectroMessageAdapter adapter = new ElectroMessageAdapter(R.layout.equipment_recyclerview_item,list);
        // Inflated with no parent, so the root layout parameters declared in the empty and header
        // layouts are not applied when the adapter places these views.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty,null);
        adapter.setEmptyView(emptyView);
        View headerView = LayoutInflater.from(this).inflate(R.layout.equipment_recyclerview_header,null);
        adapter.setHeaderView(headerView);
        // The divider color and size are fixed here and are applied between the rows of this list.
        equipmentRecyclerview.addItemDecoration(CommItemDecoration.createVertical(this, Color.parseColor("#f1f1f1"), 15));
        equipmentRecyclerview.setAdapter(adapter);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow ends this activity and returns to the previous screen.
                finish();
            }
        });
    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showFaild() {

    }

    @Override
    public void showNoNet() {

    }
}
