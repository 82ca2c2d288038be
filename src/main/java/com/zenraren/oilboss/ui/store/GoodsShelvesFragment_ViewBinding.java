/*
 * Binds GoodsShelvesFragment's single list view from the inflated fragment view and clears it on
 * unbind. A second unbind throws because the stored target is nulled first.
 */
package com.zenraren.oilboss.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class GoodsShelvesFragment_ViewBinding implements Unbinder {
  private GoodsShelvesFragment target;

  @UiThread
  public GoodsShelvesFragment_ViewBinding(GoodsShelvesFragment target, View source) {
    this.target = target;

    // This throws an exception naming rlGoodsList if the layout lacks that id or the view is not a
    // RecyclerView.
    target.rlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'rlGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsShelvesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGoodsList = null;
  }
}
