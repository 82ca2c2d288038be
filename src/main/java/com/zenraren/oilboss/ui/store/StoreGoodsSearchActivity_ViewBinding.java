/*
 * Looks up the activity's four views by id inside a root view and stores them in its fields, and
 * unbind clears them again. The one-argument constructor uses the window's decor view as that
 * root.
 */
package com.zenraren.oilboss.ui.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class StoreGoodsSearchActivity_ViewBinding implements Unbinder {
  private StoreGoodsSearchActivity target;

  @UiThread
  public StoreGoodsSearchActivity_ViewBinding(StoreGoodsSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreGoodsSearchActivity_ViewBinding(StoreGoodsSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has the wrong type, so the layout
    // must contain all four.
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.rlGoodsList = Utils.findRequiredViewAsType(source, R.id.rl_goods_list, "field 'rlGoodsList'", RecyclerView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreGoodsSearchActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.etName = null;
    target.rlGoodsList = null;
    target.ivScan = null;
  }
}
