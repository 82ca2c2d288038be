/*
 * Connects OrderGoodsDetailActivity's @BindView fields to views in its layout, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor assigns each field by id from the given source through
 * Utils.findRequiredViewAsType, which requires the view to exist and to have the field's type.
 * unbind nulls every bound field and the stored target, so it works only once per binding.
 */
package com.zenraren.oilboss.ui.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.weight.NoScrollListView;

public class OrderGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
   */
  private OrderGoodsDetailActivity target;

  @UiThread
  public OrderGoodsDetailActivity_ViewBinding(OrderGoodsDetailActivity target) {
    // The decor view is the window's root, so the whole content layout is searched; the layout
    // must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderGoodsDetailActivity_ViewBinding(OrderGoodsDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // when the id is missing from source or the view is not of the given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvOrderNoValue = Utils.findRequiredViewAsType(source, R.id.tv_order_no_value, "field 'tvOrderNoValue'", TextView.class);
    target.tvOrderTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_type_value, "field 'tvOrderTypeValue'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_goods_type_value, "field 'tvGoodsTypeValue'", TextView.class);
    target.tvOrderGoodsTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_time_value, "field 'tvOrderGoodsTimeValue'", TextView.class);
    target.tvOrderGoodsPeopleValue = Utils.findRequiredViewAsType(source, R.id.tv_order_goods_people_value, "field 'tvOrderGoodsPeopleValue'", TextView.class);
    target.tvDistributorValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_value, "field 'tvDistributorValue'", TextView.class);
    target.tvDistributorStationValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_station_value, "field 'tvDistributorStationValue'", TextView.class);
    target.tvArriveTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_arrive_time_value, "field 'tvArriveTimeValue'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvFirstColumn = Utils.findRequiredViewAsType(source, R.id.tv_first_column, "field 'tvFirstColumn'", TextView.class);
    target.tvSecondColumn = Utils.findRequiredViewAsType(source, R.id.tv_second_column, "field 'tvSecondColumn'", TextView.class);
    // The view with id rl_plan_list must be a NoScrollListView, because the activity sets its
    // goods adapter on this field.
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", NoScrollListView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStateValue = Utils.findRequiredViewAsType(source, R.id.tv_state_value, "field 'tvStateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderGoodsDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields. After unbind the activity holds no view references,
    // and any later use of these fields in it sees null.
    this.target = null;

    target.tvTitle = null;
    target.title = null;
    target.btnRefuse = null;
    target.btnPass = null;
    target.tvOrderName = null;
    target.tvOrderNoValue = null;
    target.tvOrderTypeValue = null;
    target.tvGoodsType = null;
    target.tvGoodsTypeValue = null;
    target.tvOrderGoodsTimeValue = null;
    target.tvOrderGoodsPeopleValue = null;
    target.tvDistributorValue = null;
    target.tvDistributorStationValue = null;
    target.tvArriveTimeValue = null;
    target.tvGoodsName = null;
    target.tvFirstColumn = null;
    target.tvSecondColumn = null;
    target.rlPlanList = null;
    target.llBottom = null;
    target.tvStateValue = null;
  }
}
