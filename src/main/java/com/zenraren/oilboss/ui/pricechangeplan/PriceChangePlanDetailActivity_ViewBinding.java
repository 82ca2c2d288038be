/*
 * Connects PriceChangePlanDetailActivity's view fields, including the pass and refuse buttons and
 * their bottom bar, to the views in its layout and clears them again. Construction fills each
 * field by id from the given root view, failing with an error that names the field when a view is
 * absent or of another class; unbind reverses this and may run only once.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class PriceChangePlanDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held between binding and unbind; null marks that unbind has already run.
   */
  private PriceChangePlanDetailActivity target;

  @UiThread
  public PriceChangePlanDetailActivity_ViewBinding(PriceChangePlanDetailActivity target) {
    // Without an explicit root the window's decor view is searched, which holds the content from
    // setContentView, so that must happen before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceChangePlanDetailActivity_ViewBinding(PriceChangePlanDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    // Both buttons must exist in the layout even while their bar is hidden; views set to GONE are
    // still found by id.
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.tvPlanNo = Utils.findRequiredViewAsType(source, R.id.tv_plan_no, "field 'tvPlanNo'", TextView.class);
    target.tvPlanOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_value, "field 'tvPlanOrderValue'", TextView.class);
    target.tvReplenishmentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_type_value, "field 'tvReplenishmentTypeValue'", TextView.class);
    target.tvChangePriceRangeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_price_range_value, "field 'tvChangePriceRangeValue'", TextView.class);
    target.tvCreateByValue = Utils.findRequiredViewAsType(source, R.id.tv_create_by_value, "field 'tvCreateByValue'", TextView.class);
    target.tvTakeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_take_time_value, "field 'tvTakeTimeValue'", TextView.class);
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangePlanDetailActivity target = this.target;
    // Throws IllegalStateException on a repeat call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbind.
    target.tvTitle = null;
    target.title = null;
    target.btnRefuse = null;
    target.btnPass = null;
    target.tvPlanNo = null;
    target.tvPlanOrderValue = null;
    target.tvReplenishmentTypeValue = null;
    target.tvChangePriceRangeValue = null;
    target.tvCreateByValue = null;
    target.tvTakeTimeValue = null;
    target.rlPlanList = null;
    target.llBottom = null;
  }
}
