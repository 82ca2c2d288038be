/*
 * Binds PieFragment's RecyclerView field to R.id.rl_report_list on construction and nulls it on
 * unbind. Calling unbind a second time throws IllegalStateException because the first call clears
 * target.
 */
package com.zenraren.oilboss.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class PieFragment_ViewBinding implements Unbinder {
  private PieFragment target;

  @UiThread
  public PieFragment_ViewBinding(PieFragment target, View source) {
    this.target = target;

    target.rlReportList = Utils.findRequiredViewAsType(source, R.id.rl_report_list, "field 'rlReportList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PieFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlReportList = null;
  }
}
