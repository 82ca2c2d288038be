/*
 * Connects ShiftActivity's annotated view fields, including the drawer and its right-hand panel,
 * to the layout's views, and later clears them. Either constructor looks up each field's view by
 * id under a source view. unbind nulls the same fields and may run only once.
 */
package com.zenraren.oilboss.ui.shift;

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

public class ShiftActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks bindings that are already
   * released.
   */
  private ShiftActivity target;

  @UiThread
  public ShiftActivity_ViewBinding(ShiftActivity target) {
    // Searches from the window's decor view, so the content view has to be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftActivity_ViewBinding(ShiftActivity target, View source) {
    this.target = target;

    // Every lookup requires the id to be present with the stated view class; otherwise the quoted
    // field name labels the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.rlShiftList = Utils.findRequiredViewAsType(source, R.id.rl_shift_list, "field 'rlShiftList'", RecyclerView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
    target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
    // drawerLayout and mainRightDrawerLayout must both be bound, since ShiftActivity opens, closes
    // and checks the drawer by passing it the panel.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null and must not be used.
    target.tvTitle = null;
    target.ivSet = null;
    target.title = null;
    target.rlShiftList = null;
    target.ivMenu = null;
    target.tvUserName = null;
    target.tvOilStationNumber = null;
    target.rlOilStationList = null;
    target.drawerLayout = null;
    target.mainRightDrawerLayout = null;
    target.ivUserIcon = null;
  }
}
