/*
 * Connects AuditSuccessActivity's four view fields to views found by id, and unbind clears them
 * again. The one-argument constructor searches the activity window's decor view through the
 * two-argument one. Each binding can be unbound only once.
 */
package com.zenraren.oilboss.ui.audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class AuditSuccessActivity_ViewBinding implements Unbinder {
  private AuditSuccessActivity target;

  @UiThread
  public AuditSuccessActivity_ViewBinding(AuditSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditSuccessActivity_ViewBinding(AuditSuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditSuccessActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.title = null;
    target.tvMsg = null;
    target.btnBack = null;
  }
}
