/*
 * Connects the replenishment detail screen's views to the activity's fields and disconnects them
 * again, following the Butter Knife binding pattern. The constructor finds each view by id under a
 * root view and stores it in the matching target field. unbind nulls the same fields and drops the
 * target, and a second unbind throws.
 */
package com.zenraren.oilboss.ui.bill;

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

public class ReplenishmentBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private ReplenishmentBillDetailActivity target;

  @UiThread
  public ReplenishmentBillDetailActivity_ViewBinding(ReplenishmentBillDetailActivity target) {
    // With no explicit root, the search starts at the window's decor view, so the views are found
    // only once the activity's content layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishmentBillDetailActivity_ViewBinding(ReplenishmentBillDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type. A layout that lacks any of these ids therefore fails at bind time rather than
    // at first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvPlanOrderValue = Utils.findRequiredViewAsType(source, R.id.tv_plan_order_value, "field 'tvPlanOrderValue'", TextView.class);
    target.tvReplenishmentTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_replenishment_type_value, "field 'tvReplenishmentTypeValue'", TextView.class);
    target.tvApplyTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_value, "field 'tvApplyTimeValue'", TextView.class);
    target.tvCreateByValue = Utils.findRequiredViewAsType(source, R.id.tv_create_by_value, "field 'tvCreateByValue'", TextView.class);
    target.tvEndTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_end_time_value, "field 'tvEndTimeValue'", TextView.class);
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvFirstColumn = Utils.findRequiredViewAsType(source, R.id.tv_first_column, "field 'tvFirstColumn'", TextView.class);
    target.tvSecondColumn = Utils.findRequiredViewAsType(source, R.id.tv_second_column, "field 'tvSecondColumn'", TextView.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStateValue = Utils.findRequiredViewAsType(source, R.id.tv_state_value, "field 'tvStateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishmentBillDetailActivity target = this.target;
    // Reading and clearing target before anything else makes a second call throw instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that touches these fields gets null.
    target.tvTitle = null;
    target.title = null;
    target.tvBillName = null;
    target.tvPlanOrderValue = null;
    target.tvReplenishmentTypeValue = null;
    target.tvApplyTimeValue = null;
    target.tvCreateByValue = null;
    target.tvEndTimeValue = null;
    target.rlPlanList = null;
    target.tvGoodsName = null;
    target.tvFirstColumn = null;
    target.tvSecondColumn = null;
    target.btnRefuse = null;
    target.btnPass = null;
    target.llBottom = null;
    target.tvStateValue = null;
  }
}
