/*
 * Binds ModifyUserIconActivity's four view fields to the views with matching ids and clears them
 * again. Lookups fail if a view is missing or has the wrong type. unbind nulls every field and may
 * run only once.
 */
package com.zenraren.oilboss.ui.user.modifyicon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class ModifyUserIconActivity_ViewBinding implements Unbinder {
  private ModifyUserIconActivity target;

  @UiThread
  public ModifyUserIconActivity_ViewBinding(ModifyUserIconActivity target) {
    // Uses the window's decor view as the root, so this must run after the activity's content view
    // is set, or the lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyUserIconActivity_ViewBinding(ModifyUserIconActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", Toolbar.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyUserIconActivity target = this.target;
    // A null target means the bindings were already cleared; a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivSet = null;
    target.title = null;
    target.ivUserIcon = null;
  }
}
