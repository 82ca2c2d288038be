/*
 * Fills the eleven view fields of SalesPromotionActivity by id and clears them on unbind;
 * ButterKnife.bind(this) in the activity's onCreate is what fills them. Lookups run from a root
 * view. With the one-argument constructor that root is the window's decor view, so views anywhere
 * in the content layout, the drawer included, can be found.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SalesPromotionActivity_ViewBinding implements Unbinder {
  private SalesPromotionActivity target;

  @UiThread
  public SalesPromotionActivity_ViewBinding(SalesPromotionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPromotionActivity_ViewBinding(SalesPromotionActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, naming the field in
    // the message. A failure stops binding before the later fields are set.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
    target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    // The menu listener passes mainRightDrawerLayout to this drawer, so both must resolve for the
    // toggle to work.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views, so code that uses them
    // after this meets null.
    target.tvTitle = null;
    target.title = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.mainRightDrawerLayout = null;
    target.tvUserName = null;
    target.tvOilStationNumber = null;
    target.rlOilStationList = null;
    target.ivMenu = null;
    target.drawerLayout = null;
    target.ivUserIcon = null;
  }
}
