/*
 * Shows a vehicle's data on two swipeable pages with matching tabs, using the vehicle id passed in
 * the launching intent. bindView builds the tabs, hands the titles and vehicle id to
 * DataFragmentPagerAdapter and links the pager to the TabLayout. It then queues setIndicator to
 * run after layout, which reaches into the TabLayout's private tab strip by reflection and gives
 * each tab an equal width with fixed side margins. Back navigation on the toolbar closes the
 * screen, and the remaining lifecycle hooks do nothing.
 */
package com.torlaza.electromobilez.activity.data;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.torlaza.electromobilez.R;
import com.torlaza.electromobilez.adapter.DataFragmentPagerAdapter;
import com.torlaza.electromobilez.base.BaseActivity;
import com.torlaza.electromobilez.util.DensityUtils;

import java.lang.reflect.Field;

public class DataActivity extends BaseActivity {

    @BindView(R.id.data_tablayout)
    TabLayout tabLayout;

    @BindView(R.id.data_viewpager)
    ViewPager viewPager;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Tab titles in page order; the same array is handed to the pager adapter, so index i names
     * page i.
     */
    private String[] title = {"报警数据", "行驶数据"};

    @Override
    public void bindView(View view, Bundle savedInstanceState) {

        Intent intent = getIntent();
        // May be null if the caller did not add the extra; it is passed on to the adapter
        // unchanged.
        String vehicleId = intent.getStringExtra("VehicleId");

        for (int i = 0; i < title.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title[i]);
            tabLayout.addTab(tab);
        }
        // The toolbar becomes the action bar, and its title is blanked so the default activity
        // label is not shown.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        viewPager.setAdapter(new DataFragmentPagerAdapter(getSupportFragmentManager(), title, vehicleId));
        // Links the two views so that swiping a page selects its tab and tapping a tab scrolls to
        // its page.
        tabLayout.setupWithViewPager(viewPager);

        // Posting defers the margin change until the TabLayout has been laid out and its tab strip
        // holds its child views.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, DensityUtils.px2dip(DataActivity.this, 40.0f), DensityUtils.px2dip(DataActivity.this, 40.0f));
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
    public int getContentLayout() {

        return R.layout.activity_data;
    }

    @Override
    public void showFaild() {

    }

    @Override
    protected void initPresenter() {

    }

    // Reaches the TabLayout's private tab strip by reflection to set the tab margins
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // Looks up the private field by name on the runtime class of the layout.
            tabStrip = tabLayoutClass.getDeclaredField("mTabStrip");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        // The field is private, so access checks must be turned off before it can be read.
        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Turns the dip margins into pixels with the system display metrics; for example, 40 dip
        // at a density of 2.0 gives 80 pixels.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Clearing the padding means the margins alone set the gap between tabs.
            child.setPadding(0, 0, 0, 0);
            // A width of 0 with weight 1 gives every tab an equal share of the strip, less its
            // left and right margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            // Asks the tab to redraw with its new layout.
            child.invalidate();
        }
    }
}
