/*
 * Assigns AddressActivity's list, map, toolbar and relocate icon from the inflated layout. Each
 * lookup fails with a named error if the view is missing or has the wrong type. unbind nulls the
 * four fields and throws if the bindings were already cleared.
 */
package com.torlaza.electromobilez.activity.loss;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.torlaza.electromobilez.R;

public class AddressActivity_ViewBinding<T extends AddressActivity> implements Unbinder {
    protected T target;

    @UiThread
    public AddressActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mainAddress = Utils.findRequiredViewAsType(source, R.id.address_list, "field 'mainAddress'", RecyclerView.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.address_map, "field 'mapView'", MapView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivRelocated = Utils.findRequiredViewAsType(source, R.id.address_relocate, "field 'ivRelocated'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mainAddress = null;
        target.mapView = null;
        target.toolbar = null;
        target.ivRelocated = null;

        this.target = null;
    }
}
