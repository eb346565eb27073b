/*
 * Presenter for the equipment screen that stores the Context passed by EquipmentActivity and adds
 * no requests beyond what BasePresenter provides.
 */
package com.torlaza.electromobilez.activity.equipment;

import android.content.Context;

import com.torlaza.electromobilez.base.BasePresenter;

public class EquipmentPrenenter extends BasePresenter<EquipmentContract.View> implements EquipmentContract.Presenter {
    private Context mContext;

    public EquipmentPrenenter(Context mContext) {
        this.mContext=mContext;
    }


}
