/*
 * Binds the fragment's rlList field to the RecyclerView with id rl_list under the given root view,
 * and nulls it on unbind. The lookup throws if that view is absent or of another class. Calling
 * unbind twice throws because target is then null.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class OilTankListDiagramFragment_ViewBinding implements Unbinder {
  private OilTankListDiagramFragment target;

  @UiThread
  public OilTankListDiagramFragment_ViewBinding(OilTankListDiagramFragment target, View source) {
    this.target = target;

    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilTankListDiagramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlList = null;
  }
}
