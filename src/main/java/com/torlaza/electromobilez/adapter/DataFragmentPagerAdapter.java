/*
 * Supplies a pager with one fragment per title, all for the same vehicle id. The title array's
 * length sets the page count and its entries set the page titles.
 */
package com.torlaza.electromobilez.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.torlaza.electromobilez.fragment.alarm.AlarmDataFragment;
import com.torlaza.electromobilez.fragment.vehicle.VehicleFragment;

public class DataFragmentPagerAdapter extends FragmentPagerAdapter {

  private String[] title;
  private String vid;

  public DataFragmentPagerAdapter(FragmentManager fm, String[] title,String vid) {
    super(fm);
    this.title = title;
    this.vid = vid;
  }

  @Override
  public Fragment getItem(int position) {
    // Only position 0 gives the alarm data page. Every other position gives a VehicleFragment, so
    // with three titles, pages 1 and 2 are both vehicle pages.
    if (position == 0) {
      return AlarmDataFragment.newInstance(vid);
    } else {
      return VehicleFragment.newInstance(vid);
    }
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return title[position];
  }

  @Override
  public int getCount() {
    return title.length;
  }
}
