/*
 * Looks up the fragment's goods list by id inside the given root and stores it in the fragment,
 * and unbind clears it again.
 */
package com.zenraren.oilboss.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class TotalInventoryFragment_ViewBinding implements Unbinder {
  private TotalInventoryFragment target;

  @UiThread
  public TotalInventoryFragment_ViewBinding(TotalInventoryFragment target, View source) {
    this.target = target;

    // Fails at once if the layout lacks a RecyclerView with this id.
    target.rlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'rlGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TotalInventoryFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoodsList = null;
  }
}
