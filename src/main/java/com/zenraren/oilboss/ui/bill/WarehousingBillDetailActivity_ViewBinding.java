/*
 * Wires WarehousingBillDetailActivity's annotated view fields, including the supplier field, to
 * the views in its layout and later clears them. The constructor looks up each view by id and
 * stores it in the matching field. unbind releases the activity and nulls every field, and it can
 * succeed only once; a second call throws.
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

public class WarehousingBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is what makes a repeated unbind
   * fail.
   */
  private WarehousingBillDetailActivity target;

  @UiThread
  public WarehousingBillDetailActivity_ViewBinding(WarehousingBillDetailActivity target) {
    // With no explicit root, views are looked up in the window's decor view, so the content view
    // must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehousingBillDetailActivity_ViewBinding(WarehousingBillDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type. The layout must therefore contain every id looked up here,
    // including the supplier field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.btnRefuse = Utils.findRequiredViewAsType(source, R.id.btn_refuse, "field 'btnRefuse'", Button.class);
    target.btnPass = Utils.findRequiredViewAsType(source, R.id.btn_pass, "field 'btnPass'", Button.class);
    target.tvWarehousingName = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_name, "field 'tvWarehousingName'", TextView.class);
    target.tvWarehousingNoValue = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_no_value, "field 'tvWarehousingNoValue'", TextView.class);
    target.tvWarehousingTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_type_value, "field 'tvWarehousingTypeValue'", TextView.class);
    target.tvWarehousingTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_time_value, "field 'tvWarehousingTimeValue'", TextView.class);
    target.tvOperaValue = Utils.findRequiredViewAsType(source, R.id.tv_opera_value, "field 'tvOperaValue'", TextView.class);
    target.tvDistributorValue = Utils.findRequiredViewAsType(source, R.id.tv_distributor_value, "field 'tvDistributorValue'", TextView.class);
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStateValue = Utils.findRequiredViewAsType(source, R.id.tv_state_value, "field 'tvStateValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehousingBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated call stops at the check above.
    this.target = null;

    // Nulling each field keeps the activity from holding on to its views once bindings are
    // released.
    target.tvTitle = null;
    target.title = null;
    target.btnRefuse = null;
    target.btnPass = null;
    target.tvWarehousingName = null;
    target.tvWarehousingNoValue = null;
    target.tvWarehousingTypeValue = null;
    target.tvWarehousingTimeValue = null;
    target.tvOperaValue = null;
    target.tvDistributorValue = null;
    target.rlPlanList = null;
    target.llBottom = null;
    target.tvStateValue = null;
  }
}
