/*
 * Connects the history fragment's plan list and its pull-to-refresh layout to the fragment's
 * fields, and clears them again on unbind. The constructor must run before the fields are used,
 * and unbind may run only once.
 */
package com.zenraren.oilboss.ui.pricechangeplan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenraren.oilboss.R;

public class HistoryPriceChangePlanFragment_ViewBinding implements Unbinder {
  private HistoryPriceChangePlanFragment target;

  @UiThread
  public HistoryPriceChangePlanFragment_ViewBinding(HistoryPriceChangePlanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.rlPlanList = Utils.findRequiredViewAsType(source, R.id.rl_plan_list, "field 'rlPlanList'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPriceChangePlanFragment target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPlanList = null;
    target.refresh = null;
  }
}
