/*
 * Binds the five view fields of OilTankActivity to views found by id under a root view, and later
 * clears them. The constructor must run before unbind, and unbind may run only once. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 */
package com.zenraren.oilboss.ui.oiltank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class OilTankActivity_ViewBinding implements Unbinder {
  private OilTankActivity target;

  @UiThread
  public OilTankActivity_ViewBinding(OilTankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OilTankActivity_ViewBinding(OilTankActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the field named in the
    // message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvOilName = Utils.findRequiredViewAsType(source, R.id.tv_oil_name, "field 'tvOilName'", TextView.class);
    target.tvBrokenLine = Utils.findRequiredViewAsType(source, R.id.tv_broken_line, "field 'tvBrokenLine'", TextView.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OilTankActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.title = null;
    target.tvOilName = null;
    target.tvBrokenLine = null;
    target.tvList = null;
  }
}
