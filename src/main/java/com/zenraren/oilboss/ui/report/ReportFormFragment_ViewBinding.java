/*
 * Binds ReportFormFragment's view fields to the views in its layout and releases them again. The
 * constructor looks up each id in the given root view and assigns it to the matching field.
 * ButterKnife's required lookup fails with an exception naming the field when a view is missing or
 * of the wrong type. unbind then nulls the target reference and every field.
 */
package com.zenraren.oilboss.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class ReportFormFragment_ViewBinding implements Unbinder {
  private ReportFormFragment target;

  @UiThread
  public ReportFormFragment_ViewBinding(ReportFormFragment target, View source) {
    this.target = target;

    target.rlToday = Utils.findRequiredViewAsType(source, R.id.rl_today, "field 'rlToday'", LinearLayout.class);
    target.tvTodayMoney = Utils.findRequiredViewAsType(source, R.id.tv_today_money, "field 'tvTodayMoney'", TextView.class);
    target.tvToday = Utils.findRequiredViewAsType(source, R.id.tv_today, "field 'tvToday'", TextView.class);
    // Here and for llAmountLastYearPeriod, the field name and the rl_ id differ, so renaming
    // either one means updating this line.
    target.llAmountPrePeriod = Utils.findRequiredViewAsType(source, R.id.rl_amountPrePeriod, "field 'llAmountPrePeriod'", LinearLayout.class);
    target.tvAmountPrePeriodMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountPrePeriod_money, "field 'tvAmountPrePeriodMoney'", TextView.class);
    target.tvAmountPrePeriod = Utils.findRequiredViewAsType(source, R.id.tv_amountPrePeriod, "field 'tvAmountPrePeriod'", TextView.class);
    target.llAmountLastYearPeriod = Utils.findRequiredViewAsType(source, R.id.rl_amountLastYearPeriod, "field 'llAmountLastYearPeriod'", LinearLayout.class);
    target.tvAmountLastYearPeriod = Utils.findRequiredViewAsType(source, R.id.tv_amountLastYearPeriod, "field 'tvAmountLastYearPeriod'", TextView.class);
    target.tvAmountLastYearPeriodMoney = Utils.findRequiredViewAsType(source, R.id.tv_amountLastYearPeriod_money, "field 'tvAmountLastYearPeriodMoney'", TextView.class);
    target.tvPie = Utils.findRequiredViewAsType(source, R.id.tv_pie, "field 'tvPie'", TextView.class);
    target.tvBrokenLine = Utils.findRequiredViewAsType(source, R.id.tv_broken_line, "field 'tvBrokenLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFormFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching the fragment
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding its old view hierarchy after
    // unbinding.
    target.rlToday = null;
    target.tvTodayMoney = null;
    target.tvToday = null;
    target.llAmountPrePeriod = null;
    target.tvAmountPrePeriodMoney = null;
    target.tvAmountPrePeriod = null;
    target.llAmountLastYearPeriod = null;
    target.tvAmountLastYearPeriod = null;
    target.tvAmountLastYearPeriodMoney = null;
    target.tvPie = null;
    target.tvBrokenLine = null;
  }
}
