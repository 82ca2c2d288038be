/*
 * Connects UpdateDialog's version, content, size, no-update and update text views to its fields by
 * id; unbind releases them again. The lookups run when the dialog binds in onCreate, after its
 * layout has been set.
 */
package com.zenraren.oilboss.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target) {
    // The window's decor view is the root for all the id lookups below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateDialog_ViewBinding(UpdateDialog target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a TextView; the quoted field name
    // labels the error.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tvUpdateContent'", TextView.class);
    target.tvApkSize = Utils.findRequiredViewAsType(source, R.id.tv_apk_size, "field 'tvApkSize'", TextView.class);
    target.tvNoUpdate = Utils.findRequiredViewAsType(source, R.id.tv_no_update, "field 'tvNoUpdate'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // A second call fails here, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding the views after unbind.
    target.tvVersion = null;
    target.tvUpdateContent = null;
    target.tvApkSize = null;
    target.tvNoUpdate = null;
    target.tvUpdate = null;
  }
}
