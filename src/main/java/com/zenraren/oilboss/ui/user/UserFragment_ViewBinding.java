/*
 * Binds UserFragment's nine view fields to the views with matching ids under a given root, and
 * clears them again. The constructor looks up every id and fails if a view is missing or has the
 * wrong type. unbind nulls every field and may run only once.
 */
package com.zenraren.oilboss.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class UserFragment_ViewBinding implements Unbinder {
  private UserFragment target;

  @UiThread
  public UserFragment_ViewBinding(UserFragment target, View source) {
    this.target = target;

    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.rlExit = Utils.findRequiredViewAsType(source, R.id.rl_exit, "field 'rlExit'", RelativeLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    target.rlContactUs = Utils.findRequiredViewAsType(source, R.id.rl_contact_us, "field 'rlContactUs'", RelativeLayout.class);
    target.rlComplaint = Utils.findRequiredViewAsType(source, R.id.rl_complaint, "field 'rlComplaint'", RelativeLayout.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'reTop'", RelativeLayout.class);
    target.ivGreen = Utils.findRequiredViewAsType(source, R.id.iv_green, "field 'ivGreen'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the fragment no longer holds references to these views, and any code that
    // touches the fields sees null.
    target.tvUserName = null;
    target.rlExit = null;
    target.ivUserIcon = null;
    target.tvVersion = null;
    target.rlUpdate = null;
    target.rlContactUs = null;
    target.rlComplaint = null;
    target.reTop = null;
    target.ivGreen = null;
  }
}
