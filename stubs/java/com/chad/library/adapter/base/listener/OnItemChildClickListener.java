// Stand-in for BaseRecyclerViewAdapterHelper's OnItemChildClickListener (not served): an item touch listener that, on the first touch of its RecyclerView, takes the adapter's child clicks (views given to addOnClickListener).
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener, BaseQuickAdapter.OnItemChildClickListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (rv.getAdapter() instanceof BaseQuickAdapter) {
            ((BaseQuickAdapter) rv.getAdapter()).setOnItemChildClickListener(this);
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
