/*
 * Declares the view and presenter roles for the equipment screen, neither adding anything to the
 * BaseContract types it extends.
 */
package com.torlaza.electromobilez.activity.equipment;

import com.torlaza.electromobilez.base.BaseContract;

public interface EquipmentContract {
    interface View extends BaseContract.BaseView{

    }

    interface Presenter extends BaseContract.BasePresenter<View>{
    }
}
