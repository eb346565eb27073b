/*
 * Binds the home screen's views from a source layout into fields of a HomeFragment and sends
 * clicks on five views to its handler methods. The constructor looks up each required view by id,
 * casts it when the field has a specific type, and keeps each clicked view in a private field.
 * unbind later nulls the target's view fields, detaches each stored listener and clears the
 * target, so it can succeed only once per binding.
 */
package com.torlaza.electromobilez.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.torlaza.electromobilez.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value afterwards marks the binding as
     * cleared, which a second unbind call detects.
     */
    protected T target;

    /**
     * Views with click listeners, held only so unbind can remove those listeners again.
     */
    private View weatherLinearLayoutView;
    private View msgView;
    private View alarmSettingView;
    private View relocationView;
    private View menuView;

    @UiThread
    public HomeFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mapView = Utils.findRequiredViewAsType(source, R.id.home_mapview, "field 'mapView'", MapView.class);
        // The weather layout is both a field and a click target, so it is found once as a plain
        // View, cast to LinearLayout for the field, and the raw reference keeps the listener.
        View view = Utils.findRequiredView(source, R.id.weather_linearlayout, "field 'weatherLinearLayout' and method 'weather'");
        target.weatherLinearLayout = Utils.castView(view, R.id.weather_linearlayout, "field 'weatherLinearLayout'", LinearLayout.class);
        weatherLinearLayoutView = view;
        // The ButterKnife debouncing listener suppresses repeated clicks that arrive in quick
        // succession, so rapid taps lead to one weather() call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.weather();
            }
        });
        target.weatherFL = Utils.findRequiredViewAsType(source, R.id.weather_fl, "field 'weatherFL'", FrameLayout.class);
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.home_weather_detail, "field 'tvWeather'", TextView.class);
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.home_weather_pic, "field 'ivWeather'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        // The message, alarm, relocation and menu views get no field on the target; only a
        // listener is attached, and the view is stored for unbind.
        view = Utils.findRequiredView(source, R.id.home_msg, "method 'message'");
        msgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.message();
            }
        });

        view = Utils.findRequiredView(source, R.id.home_alarm_setting, "method 'alarmSetting'");
        alarmSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.alarmSetting();
            }
        });

        view = Utils.findRequiredView(source, R.id.home_relocation, "method 'reLocation'");
        relocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.reLocation();
            }
        });

        view = Utils.findRequiredView(source, R.id.home_menu, "method 'menu'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.menu();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran; throwing here stops a second call from
        // dereferencing view fields that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.mapView = null;
        target.weatherLinearLayout = null;
        target.weatherFL = null;
        target.tvWeather = null;
        target.ivWeather = null;
        target.toolbar = null;

        // Detaching each listener drops the anonymous class's captured reference to the target, so
        // the views no longer keep the fragment reachable.
        weatherLinearLayoutView.setOnClickListener(null);
        weatherLinearLayoutView = null;

        msgView.setOnClickListener(null);
        msgView = null;

        alarmSettingView.setOnClickListener(null);
        alarmSettingView = null;

        relocationView.setOnClickListener(null);
        relocationView = null;

        menuView.setOnClickListener(null);
        menuView = null;


        this.target = null;
    }
}
