/*
 * Connects the activity's annotated view fields to the views in its layout, and clears them again
 * later. The constructor looks up each id under the given root view and stores the cast view in
 * the matching field of the target. unbind sets those fields back to null and drops the target, so
 * the bindings can be cleared only once.
 */
package com.zenraren.oilboss.ui.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

/**
 * Binding object for one activity instance; it keeps that instance so that unbind can reach the
 * same fields.
 */
public class AbnormalOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value afterwards marks the bindings as cleared.
   */
  private AbnormalOrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * before this runs.
   */
  @UiThread
  public AbnormalOrderDetailActivity_ViewBinding(AbnormalOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalOrderDetailActivity_ViewBinding(AbnormalOrderDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field if the id is missing from the layout or
    // the view is not of the requested class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvBussDayValue = Utils.findRequiredViewAsType(source, R.id.tv_buss_day_value, "field 'tvBussDayValue'", TextView.class);
    target.tvShiftNoValue = Utils.findRequiredViewAsType(source, R.id.tv_shift_no_value, "field 'tvShiftNoValue'", TextView.class);
    target.tvAbnormalTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_type_value, "field 'tvAbnormalTypeValue'", TextView.class);
    target.tvHappenTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_happen_time_value, "field 'tvHappenTimeValue'", TextView.class);
    target.tvOperaValue = Utils.findRequiredViewAsType(source, R.id.tv_opera_value, "field 'tvOperaValue'", TextView.class);
    target.tvTransactionNoValue = Utils.findRequiredViewAsType(source, R.id.tv_transaction_no_value, "field 'tvTransactionNoValue'", TextView.class);
    target.tvOilValue = Utils.findRequiredViewAsType(source, R.id.tv_oil_value, "field 'tvOilValue'", TextView.class);
    target.tvVolumeValue = Utils.findRequiredViewAsType(source, R.id.tv_volume_value, "field 'tvVolumeValue'", TextView.class);
    target.tvPriceValue = Utils.findRequiredViewAsType(source, R.id.tv_price_value, "field 'tvPriceValue'", TextView.class);
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_money_value, "field 'tvMoneyValue'", TextView.class);
    target.tvPayTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_pay_type_value, "field 'tvPayTypeValue'", TextView.class);
    target.tvRealMoneyValue = Utils.findRequiredViewAsType(source, R.id.tv_real_money_value, "field 'tvRealMoneyValue'", TextView.class);
    target.tvAbnormalDesValue = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_des_value, "field 'tvAbnormalDesValue'", TextView.class);
    target.tvOil = Utils.findRequiredViewAsType(source, R.id.tv_oil, "field 'tvOil'", TextView.class);
    target.tvGunNo = Utils.findRequiredViewAsType(source, R.id.tv_gun_no, "field 'tvGunNo'", TextView.class);
    target.tvGunNoValue = Utils.findRequiredViewAsType(source, R.id.tv_gun_no_value, "field 'tvGunNoValue'", TextView.class);
    target.tvVolume = Utils.findRequiredViewAsType(source, R.id.tv_volume, "field 'tvVolume'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local first, so its fields can still be nulled after the binding
    // marks itself cleared.
    AbnormalOrderDetailActivity target = this.target;
    // A second call ends here and throws, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the views, so the activity must not touch these fields after
    // unbind.
    target.tvTitle = null;
    target.title = null;
    target.tvOrderNo = null;
    target.tvBussDayValue = null;
    target.tvShiftNoValue = null;
    target.tvAbnormalTypeValue = null;
    target.tvHappenTimeValue = null;
    target.tvOperaValue = null;
    target.tvTransactionNoValue = null;
    target.tvOilValue = null;
    target.tvVolumeValue = null;
    target.tvPriceValue = null;
    target.tvMoneyValue = null;
    target.tvPayTypeValue = null;
    target.tvRealMoneyValue = null;
    target.tvAbnormalDesValue = null;
    target.tvOil = null;
    target.tvGunNo = null;
    target.tvGunNoValue = null;
    target.tvVolume = null;
    target.tvPrice = null;
    target.tvMoney = null;
  }
}
