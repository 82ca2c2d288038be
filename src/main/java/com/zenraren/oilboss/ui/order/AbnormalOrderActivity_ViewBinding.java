/*
 * Connects the abnormal-order screen's annotated view fields to views in its layout, and later
 * detaches them. Each id is looked up under a source view and checked against the field's type; a
 * missing view or wrong type throws with the field named in the message. The one-argument
 * constructor takes the window's decor view, so the layout must already be set. unbind nulls every
 * field and may run only once.
 */
package com.zenraren.oilboss.ui.order;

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

public class AbnormalOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind, which is how unbind detects a repeat call.
   */
  private AbnormalOrderActivity target;

  @UiThread
  public AbnormalOrderActivity_ViewBinding(AbnormalOrderActivity target) {
    // The decor view is the window's root, so every bound view, drawer content included, is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalOrderActivity_ViewBinding(AbnormalOrderActivity target, View source) {
    this.target = target;

    // The quoted string is the field name reported when that id is missing or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.rlOrderList = Utils.findRequiredViewAsType(source, R.id.rl_order_list, "field 'rlOrderList'", RecyclerView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
    target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalOrderActivity target = this.target;
    // Calling unbind a second time throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding stops referring to the activity.
    this.target = null;

    // After this, the activity's bound fields are null, so no view work may run after unbind.
    target.tvTitle = null;
    target.ivSet = null;
    target.title = null;
    target.rlOrderList = null;
    target.ivMenu = null;
    target.drawerLayout = null;
    target.mainRightDrawerLayout = null;
    target.tvUserName = null;
    target.tvOilStationNumber = null;
    target.rlOilStationList = null;
    target.ivUserIcon = null;
  }
}
