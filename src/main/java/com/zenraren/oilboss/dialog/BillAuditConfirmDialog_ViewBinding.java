/*
 * Binds and releases the view fields of BillAuditConfirmDialog. The constructor finds the cancel
 * button, the OK button and the title text by id and writes them into the dialog; unbind clears
 * them again. unbind may run only once for each binding.
 */
package com.zenraren.oilboss.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenraren.oilboss.R;

public class BillAuditConfirmDialog_ViewBinding implements Unbinder {
  private BillAuditConfirmDialog target;

  @UiThread
  public BillAuditConfirmDialog_ViewBinding(BillAuditConfirmDialog target) {
    // Uses the dialog window's decor view as the root that the ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillAuditConfirmDialog_ViewBinding(BillAuditConfirmDialog target, View source) {
    this.target = target;

    // Throws when an id is missing or the view has another type; the quoted field name appears in
    // that error.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAuditConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail the check above.
    this.target = null;

    target.btnCancel = null;
    target.btnOk = null;
    target.tvTitle = null;
  }
}
