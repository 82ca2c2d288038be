/*
 * Binds eleven views of OilDischargeActivity's layout, including the drawer, both lists and the
 * toolbar, into the activity's fields, and releases them in unbind(). The one-argument constructor
 * searches the window's decor view, and the two-argument one searches a given root. Each lookup
 * fails immediately if the id is missing or the view has another type, and the error names the
 * quoted field.
 */
package com.zenraren.oilboss.ui.oildischarge;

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

public class OilDischargeActivity_ViewBinding implements Unbinder {
  private OilDischargeActivity target;

  @UiThread
  public OilDischargeActivity_ViewBinding(OilDischargeActivity target) {
    // Lets an activity bind itself, using its own window as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilDischargeActivity_ViewBinding(OilDischargeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.rlRecordList = Utils.findRequiredViewAsType(source, R.id.rl_record_list, "field 'rlRecordList'", RecyclerView.class);
    // The field name and the id differ here: drawerLayout is bound to R.id.drawer.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
    target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears target first, so a second unbind() throws instead of nulling the fields
    // twice.
    OilDischargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, so the activity holds no bound views after
    // unbinding.
    target.tvTitle = null;
    target.ivSet = null;
    target.title = null;
    target.rlRecordList = null;
    target.drawerLayout = null;
    target.tvUserName = null;
    target.tvOilStationNumber = null;
    target.rlOilStationList = null;
    target.ivMenu = null;
    target.mainRightDrawerLayout = null;
    target.ivUserIcon = null;
  }
}
