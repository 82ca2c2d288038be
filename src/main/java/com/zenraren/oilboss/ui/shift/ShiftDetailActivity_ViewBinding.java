/*
 * Connects ShiftDetailActivity's view fields to the views of its inflated layout and releases them
 * again through ButterKnife's Unbinder contract. One constructor takes only the activity and
 * searches its window's decor view. The other searches any root view it is given. Both keep the
 * activity, so unbind can later null every field that was set. Every lookup is required, so the
 * layout must already be inflated when binding runs.
 */
package com.zenraren.oilboss.ui.shift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.weight.NoScrollListView;

public class ShiftDetailActivity_ViewBinding implements Unbinder {
  private ShiftDetailActivity target;

  /**
   * Searches the whole window, so it finds the views only after the activity has called
   * setContentView.
   */
  @UiThread
  public ShiftDetailActivity_ViewBinding(ShiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShiftDetailActivity_ViewBinding(ShiftDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the source view
    // or the view found is not of the requested class. Dropping or retyping any of these ids in
    // the layout therefore breaks the screen at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvBussDayValue = Utils.findRequiredViewAsType(source, R.id.tv_buss_day_value, "field 'tvBussDayValue'", TextView.class);
    target.tvShiftNoValue = Utils.findRequiredViewAsType(source, R.id.tv_shift_no_value, "field 'tvShiftNoValue'", TextView.class);
    target.tvShiftTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_shift_time_value, "field 'tvShiftTimeValue'", TextView.class);
    target.tvOpenPeopleValue = Utils.findRequiredViewAsType(source, R.id.tv_open_people_value, "field 'tvOpenPeopleValue'", TextView.class);
    target.tvClosePeopleValue = Utils.findRequiredViewAsType(source, R.id.tv_close_people_value, "field 'tvClosePeopleValue'", TextView.class);
    target.tvOilSale = Utils.findRequiredViewAsType(source, R.id.tv_oil_sale, "field 'tvOilSale'", TextView.class);
    target.tvStoreSale = Utils.findRequiredViewAsType(source, R.id.tv_store_sale, "field 'tvStoreSale'", TextView.class);
    target.rlSaleList = Utils.findRequiredViewAsType(source, R.id.rl_sale_list, "field 'rlSaleList'", NoScrollListView.class);
    target.rlPayList = Utils.findRequiredViewAsType(source, R.id.rl_pay_list, "field 'rlPayList'", NoScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the stored target before the fields makes a second unbind call throw rather than
    // run again. The eleven fields are then nulled, so the activity no longer holds these views.
    ShiftDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.title = null;
    target.tvBussDayValue = null;
    target.tvShiftNoValue = null;
    target.tvShiftTimeValue = null;
    target.tvOpenPeopleValue = null;
    target.tvClosePeopleValue = null;
    target.tvOilSale = null;
    target.tvStoreSale = null;
    target.rlSaleList = null;
    target.rlPayList = null;
  }
}
