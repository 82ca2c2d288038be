/*
 * Binds the fragment's lineChart field to the LineChart with id lineChart under the given root
 * view, and clears it on unbind. The lookup throws if the view is missing or is not a LineChart. A
 * second unbind throws because target is already null.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.zenraren.oilboss.R;

public class OilTankBrokenLineFragment_ViewBinding implements Unbinder {
  private OilTankBrokenLineFragment target;

  @UiThread
  public OilTankBrokenLineFragment_ViewBinding(OilTankBrokenLineFragment target, View source) {
    this.target = target;

    target.lineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilTankBrokenLineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineChart = null;
  }
}
