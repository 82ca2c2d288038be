/*
 * Connects an OilDischargeDetailActivity's fields to views in its layout and later releases them.
 * The constructor looks up each required view by id under a root view and stores it, cast to its
 * type, in the matching activity field. unbind then clears those fields. The calls must come in
 * order: construct first, then unbind once. The one-argument constructor uses the window's decor
 * view as the root, so the activity's content view must already be set or the lookups fail.
 */
package com.zenraren.oilboss.ui.oildischarge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class OilDischargeDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null by unbind, which is how a second unbind is detected.
   */
  private OilDischargeDetailActivity target;

  @UiThread
  public OilDischargeDetailActivity_ViewBinding(OilDischargeDetailActivity target) {
    // Any view with each id anywhere under the window's decor view can be matched, not only views
    // inside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilDischargeDetailActivity_ViewBinding(OilDischargeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from its description string, if the id is missing under
    // source or the view is not of the requested class. Fields assigned before the failing one
    // stay set on the activity.
    target.tvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'tvOrderName'", TextView.class);
    target.tvBussDayValue = Utils.findRequiredViewAsType(source, R.id.tv_buss_day_value, "field 'tvBussDayValue'", TextView.class);
    target.tvShiftNoValue = Utils.findRequiredViewAsType(source, R.id.tv_shift_no_value, "field 'tvShiftNoValue'", TextView.class);
    target.oilTankNameValue = Utils.findRequiredViewAsType(source, R.id.oil_tank_name_value, "field 'oilTankNameValue'", TextView.class);
    target.tvOilNameValue = Utils.findRequiredViewAsType(source, R.id.tv_oil_name_value, "field 'tvOilNameValue'", TextView.class);
    target.tvMeasurementModeValue = Utils.findRequiredViewAsType(source, R.id.tv_measurement_mode_value, "field 'tvMeasurementModeValue'", TextView.class);
    target.tvAfterVolume = Utils.findRequiredViewAsType(source, R.id.tv_after_volume, "field 'tvAfterVolume'", TextView.class);
    target.tvBeforeVolume = Utils.findRequiredViewAsType(source, R.id.tv_before_volume, "field 'tvBeforeVolume'", TextView.class);
    target.tvAfterOilHeight = Utils.findRequiredViewAsType(source, R.id.tv_after_oil_height, "field 'tvAfterOilHeight'", TextView.class);
    target.tvBeforeOilHeight = Utils.findRequiredViewAsType(source, R.id.tv_before_oil_height, "field 'tvBeforeOilHeight'", TextView.class);
    target.tvAfterWaterHeight = Utils.findRequiredViewAsType(source, R.id.tv_after_water_height, "field 'tvAfterWaterHeight'", TextView.class);
    target.tvBeforeWaterHeight = Utils.findRequiredViewAsType(source, R.id.tv_before_water_height, "field 'tvBeforeWaterHeight'", TextView.class);
    target.tvAfterTemperature = Utils.findRequiredViewAsType(source, R.id.tv_after_temperature, "field 'tvAfterTemperature'", TextView.class);
    target.tvBeforeTemperature = Utils.findRequiredViewAsType(source, R.id.tv_before_temperature, "field 'tvBeforeTemperature'", TextView.class);
    target.tvOilOutputDuringPeriod = Utils.findRequiredViewAsType(source, R.id.tv_oil_output_during_period, "field 'tvOilOutputDuringPeriod'", TextView.class);
    target.tvCollectVolume = Utils.findRequiredViewAsType(source, R.id.tv_collect_volume, "field 'tvCollectVolume'", TextView.class);
    // These two fields differ only by underscores and are bound to two distinct ids,
    // tv_ProfitAndLoss and tv_Profit_And_Loss.
    target.tvProfitAndLoss = Utils.findRequiredViewAsType(source, R.id.tv_ProfitAndLoss, "field 'tvProfitAndLoss'", TextView.class);
    target.tvProfit_And_Loss = Utils.findRequiredViewAsType(source, R.id.tv_Profit_And_Loss, "field 'tvProfit_And_Loss'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // title is a Toolbar, not a TextView, so a view with this id of any other type makes the
    // lookup fail.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilDischargeDetailActivity target = this.target;
    // Guards against a second call, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fields, so it no longer points at
    // the activity.
    this.target = null;

    // Nulling every view field releases the views from the activity. The activity must not use
    // these fields after unbind.
    target.tvOrderName = null;
    target.tvBussDayValue = null;
    target.tvShiftNoValue = null;
    target.oilTankNameValue = null;
    target.tvOilNameValue = null;
    target.tvMeasurementModeValue = null;
    target.tvAfterVolume = null;
    target.tvBeforeVolume = null;
    target.tvAfterOilHeight = null;
    target.tvBeforeOilHeight = null;
    target.tvAfterWaterHeight = null;
    target.tvBeforeWaterHeight = null;
    target.tvAfterTemperature = null;
    target.tvBeforeTemperature = null;
    target.tvOilOutputDuringPeriod = null;
    target.tvCollectVolume = null;
    target.tvProfitAndLoss = null;
    target.tvProfit_And_Loss = null;
    target.tvTitle = null;
    target.title = null;
  }
}
