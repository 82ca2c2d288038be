/*
 * Wires ChoseBussDayDialog to its layout. The constructor finds the day and shift text views, the
 * confirm button, the cancel text and the shift-choice row by id and assigns them to the dialog's
 * fields; unbind sets all five back to null. The dialog's click handling relies on every one of
 * these views being present.
 */
package com.zenraren.oilboss.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class ChoseBussDayDialog_ViewBinding implements Unbinder {
  private ChoseBussDayDialog target;

  @UiThread
  public ChoseBussDayDialog_ViewBinding(ChoseBussDayDialog target) {
    // Delegates to the two-argument constructor, with the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseBussDayDialog_ViewBinding(ChoseBussDayDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message.
    target.tvChoseBussDay = Utils.findRequiredViewAsType(source, R.id.tv_chose_buss_day, "field 'tvChoseBussDay'", TextView.class);
    target.tvChoseShiftNo = Utils.findRequiredViewAsType(source, R.id.tv_chose_shift_no, "field 'tvChoseShiftNo'", TextView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.rlChoice = Utils.findRequiredViewAsType(source, R.id.rl_choice, "field 'rlChoice'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseBussDayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before clearing the fields makes any repeat call fail at the check
    // above.
    this.target = null;

    target.tvChoseBussDay = null;
    target.tvChoseShiftNo = null;
    target.btnConfirm = null;
    target.tvCancel = null;
    target.rlChoice = null;
  }
}
