/*
 * Connects the tank screen's annotated view fields to views in its layout, and later detaches
 * them. Binding looks up each id under a source view and checks it against the field's type; a
 * missing view or wrong type makes the lookup throw, naming the field. The one-argument
 * constructor uses the window's decor view as source, so it must run after the layout is set.
 * unbind nulls every field and may be called only once.
 */
package com.zenraren.oilboss.ui.oiltank;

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

public class OilTankMonitorActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind, which is how unbind detects a second call.
   */
  private OilTankMonitorActivity target;

  @UiThread
  public OilTankMonitorActivity_ViewBinding(OilTankMonitorActivity target) {
    // The decor view is the root of the whole window, so the toolbar, lists and drawer are all
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilTankMonitorActivity_ViewBinding(OilTankMonitorActivity target, View source) {
    this.target = target;

    // Each id must exist in the inflated layout. The quoted string is the field name used in the
    // error text.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lrOilTankList = Utils.findRequiredViewAsType(source, R.id.lr_oil_tank_list, "field 'lrOilTankList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
    target.iv_Menu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'iv_Menu'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilTankMonitorActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer refers to the activity.
    this.target = null;

    // After this, any use of these fields in the activity sees null, so no view work may run after
    // unbind.
    target.title = null;
    target.tvTitle = null;
    target.lrOilTankList = null;
    target.refresh = null;
    target.mainRightDrawerLayout = null;
    target.tvUserName = null;
    target.tvOilStationNumber = null;
    target.iv_Menu = null;
    target.drawerLayout = null;
    target.rlOilStationList = null;
    target.ivUserIcon = null;
  }
}
