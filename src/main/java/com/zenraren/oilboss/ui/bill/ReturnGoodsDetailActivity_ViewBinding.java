/*
 * Connects the return detail screen's views to the activity's fields by id and later clears them,
 * in the Butter Knife binding pattern. Construction fills every field from a root view, and unbind
 * nulls each one and drops the target so it cannot run twice.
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

public class ReturnGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null once unbind has run, which makes a repeated unbind detectable.
   */
  private ReturnGoodsDetailActivity target;

  @UiThread
  public ReturnGoodsDetailActivity_ViewBinding(ReturnGoodsDetailActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // for the lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnGoodsDetailActivity_ViewBinding(ReturnGoodsDetailActivity target, View source) {
    this.target = target;

    // Any id missing under source, or a view of another type, makes the lookup throw with the
    // field name, so a layout mismatch fails here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.tvReturnGoodsOrderName = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_order_name, "field 'tvReturnGoodsOrderName'", TextView.class);
    target.tvReturnGoodsOrderNoValue = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_order_no_value, "field 'tvReturnGoodsOrderNoValue'", TextView.class);
    target.tvReturnGoodsTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_type_value, "field 'tvReturnGoodsTypeValue'", TextView.class);
    target.tvApplyTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_apply_time_value, "field 'tvApplyTimeValue'", TextView.class);
    target.tvOperaValue = Utils.findRequiredViewAsType(source, R.id.tv_opera_value, "field 'tvOperaValue'", TextView.class);
    target.tvDistributorValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_value, "field 'tvDistributorValue'", TextView.class);
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStateValue = Utils.findRequiredViewAsType(source, R.id.tv_state_value, "field 'tvStateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnGoodsDetailActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields read as null from here on.
    target.tvTitle = null;
    target.title = null;
    target.btnRefuse = null;
    target.btnPass = null;
    target.tvReturnGoodsOrderName = null;
    target.tvReturnGoodsOrderNoValue = null;
    target.tvReturnGoodsTypeValue = null;
    target.tvApplyTimeValue = null;
    target.tvOperaValue = null;
    target.tvDistributorValue = null;
    target.rlPlanList = null;
    target.llBottom = null;
    target.tvStateValue = null;
  }
}
