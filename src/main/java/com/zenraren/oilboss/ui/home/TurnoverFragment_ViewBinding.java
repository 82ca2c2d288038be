/*
 * Wires the views of a TurnoverFragment's layout into the fragment's fields and clears them again.
 * The constructor looks up four views under the given root view and stores them on the fragment.
 * unbind() may then run once and nulls those same four fields, so the fragment stops holding the
 * views.
 */
package com.zenraren.oilboss.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.weight.PieView;

public class TurnoverFragment_ViewBinding implements Unbinder {
  private TurnoverFragment target;

  @UiThread
  public TurnoverFragment_ViewBinding(TurnoverFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the requested
    // class.
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", TextView.class);
    target.pieview = Utils.findRequiredViewAsType(source, R.id.pieview, "field 'pieview'", PieView.class);
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TurnoverFragment target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTurnover = null;
    target.pieview = null;
    target.rlList = null;
    target.cardView = null;
  }
}
