/*
 * Connects BrokenLineFragment's six view fields to the views in its inflated layout, and clears
 * them again on unbind. The constructor looks up each id in source and casts the view to the
 * field's type, failing if an id is absent or the view has another type. unbind nulls the same six
 * fields and the stored target.
 */
package com.zenraren.oilboss.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zenraren.oilboss.R;

public class BrokenLineFragment_ViewBinding implements Unbinder {
  private BrokenLineFragment target;

  @UiThread
  public BrokenLineFragment_ViewBinding(BrokenLineFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.storeLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart_store, "field 'storeLineChart'", LineChart.class);
    target.tvOilName = Utils.findRequiredViewAsType(source, R.id.tv_oil_name, "field 'tvOilName'", TextView.class);
    target.tvStoreAmount = Utils.findRequiredViewAsType(source, R.id.tv_store_amount, "field 'tvStoreAmount'", TextView.class);
    target.tvOilAmount = Utils.findRequiredViewAsType(source, R.id.tv_oil_amount, "field 'tvOilAmount'", TextView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrokenLineFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
    target.storeLineChart = null;
    target.tvOilName = null;
    target.tvStoreAmount = null;
    target.tvOilAmount = null;
    target.tvStoreName = null;
  }
}
