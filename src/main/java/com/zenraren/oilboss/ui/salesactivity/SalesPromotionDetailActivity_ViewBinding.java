/*
 * Connects SalesPromotionDetailActivity's annotated view fields to the views in its layout, and
 * later disconnects them. Each constructor looks up every field's view by id under a source view
 * and stores it on the activity. unbind nulls those same fields and forgets the activity, and it
 * may be called only once per binding.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class SalesPromotionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private SalesPromotionDetailActivity target;

  @UiThread
  public SalesPromotionDetailActivity_ViewBinding(SalesPromotionDetailActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesPromotionDetailActivity_ViewBinding(SalesPromotionDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class; the quoted field name
    // is used in the error when it is not.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvPlanOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_value, "field 'tvPlanOrderValue'", TextView.class);
    target.tvReplenishmentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_type_value, "field 'tvReplenishmentTypeValue'", TextView.class);
    target.tvChangePriceRangeValue = Utils.findRequiredViewAsType(source, R.id.tv_change_price_range_value, "field 'tvChangePriceRangeValue'", TextView.class);
    target.tvTakeTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_take_time_value, "field 'tvTakeTimeValue'", TextView.class);
    target.tvEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_end_time_value, "field 'tvEndTimeValue'", TextView.class);
    target.tvCreateByValue = Utils.findRequiredViewAsType(source, R.id.tv_create_by_value, "field 'tvCreateByValue'", TextView.class);
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", RecyclerView.class);
  }

  /**
   * Subclasses that override unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    SalesPromotionDetailActivity target = this.target;
    // A second call finds target already null and fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views, so the activity must not
    // touch them after this.
    target.tvTitle = null;
    target.title = null;
    target.tvActivityName = null;
    target.tvPlanOrderValue = null;
    target.tvReplenishmentTypeValue = null;
    target.tvChangePriceRangeValue = null;
    target.tvTakeTimeValue = null;
    target.tvEndTimeValue = null;
    target.tvCreateByValue = null;
    target.rlPlanList = null;
  }
}
