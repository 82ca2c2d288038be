/*
 * Fills and clears the single RecyclerView field of SalePromotioningFragment. The lookup throws if
 * rl_sale_list is missing or is not a RecyclerView, and a second unbind throws because target is
 * already null.
 */
package com.zenraren.oilboss.ui.salesactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class SalePromotioningFragment_ViewBinding implements Unbinder {
  private SalePromotioningFragment target;

  @UiThread
  public SalePromotioningFragment_ViewBinding(SalePromotioningFragment target, View source) {
    this.target = target;

    target.rlSaleList = Utils.findRequiredViewAsType(source, R.id.rl_sale_list, "field 'rlSaleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalePromotioningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSaleList = null;
  }
}
