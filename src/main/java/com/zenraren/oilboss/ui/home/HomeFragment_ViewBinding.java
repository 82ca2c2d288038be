/*
 * Connects HomeFragment's five view fields to views in a layout and clears them again. The
 * constructor looks up each id in source and casts the view to the field's type.
 * Utils.findRequiredViewAsType reports the field name when a view is missing or has the wrong
 * type. unbind nulls the saved target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.zenraren.oilboss.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        target.rlHomeList = Utils.findRequiredViewAsType(source, R.id.rl_home_list, "field 'rlHomeList'", RecyclerView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_banner_list, "field 'viewPager'", ViewPager.class);
        target.tvOilStationName = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_name, "field 'tvOilStationName'", TextView.class);
        target.mLinearDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'mLinearDot'", LinearLayout.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlHomeList = null;
        target.viewPager = null;
        target.tvOilStationName = null;
        target.mLinearDot = null;
        target.tvNotice = null;
    }
}
