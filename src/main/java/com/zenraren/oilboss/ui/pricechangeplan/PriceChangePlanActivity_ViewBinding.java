/*
 * Connects PriceChangePlanActivity's view fields to the views of its layout and later clears them.
 * The one-argument constructor searches the window's decor view; the two-argument one fills each
 * field by id, and findRequiredViewAsType fails with an error naming the field when a view is
 * missing or has another type. unbind nulls every field it set and the stored target, and throws
 * on a second call.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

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

public class PriceChangePlanActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and nulled by unbind, which uses that null to
   * detect a repeated call.
   */
  private PriceChangePlanActivity target;

  @UiThread
  public PriceChangePlanActivity_ViewBinding(PriceChangePlanActivity target) {
    // The decor view is the root of the whole window, so lookups reach every view from
    // setContentView; the activity must have set its content before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceChangePlanActivity_ViewBinding(PriceChangePlanActivity target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when the view is absent or of the wrong
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvOilStationNumber = Utils.findRequiredViewAsType(source, R.id.tv_oil_station_number, "field 'tvOilStationNumber'", TextView.class);
    target.rlOilStationList = Utils.findRequiredViewAsType(source, R.id.rl_oil_station_list, "field 'rlOilStationList'", RecyclerView.class);
    target.mainRightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.main_right_drawer_layout, "field 'mainRightDrawerLayout'", RelativeLayout.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangePlanActivity target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbind is called.
    target.tvTitle = null;
    target.title = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.drawerLayout = null;
    target.tvUserName = null;
    target.tvOilStationNumber = null;
    target.rlOilStationList = null;
    target.mainRightDrawerLayout = null;
    target.ivMenu = null;
    target.ivUserIcon = null;
  }
}
