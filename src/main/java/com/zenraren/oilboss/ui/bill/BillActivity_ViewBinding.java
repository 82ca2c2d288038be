/*
 * Binds each view field of a BillActivity to the view with the matching id from the layout, and
 * clears those fields again on unbind.
 */
package com.zenraren.oilboss.ui.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    /**
     * Looks views up from the activity's window decor view, so the layout must already be set when
     * this runs.
     */
    @UiThread
    public BillActivity_ViewBinding(BillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillActivity_ViewBinding(BillActivity target, View source) {
        this.target = target;

        // Each lookup requires the view; a missing id or a view of the wrong type throws, naming
        // the quoted field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
        target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.rlBill = Utils.findRequiredViewAsType(source, R.id.rl_bill, "field 'rlBill'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
        target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
        target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BillActivity target = this.target;
        // A second unbind throws, because the first one has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity keeps no references to its views after
        // unbinding.
        target.tvTitle = null;
        target.title = null;
        target.tvGoods = null;
        target.tvType = null;
        target.tvState = null;
        target.rlBill = null;
        target.refreshLayout = null;
        target.drawerLayout = null;
        target.rlOilStationList = null;
        target.mainRightDrawerLayout = null;
        target.ivSet = null;
        target.tvUserName = null;
        target.tvOilStationNumber = null;
        target.ivUserIcon = null;
    }
}
