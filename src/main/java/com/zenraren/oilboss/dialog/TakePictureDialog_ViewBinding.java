/*
 * Finds the photo view, gallery view and cancel button of TakePictureDialog by id and assigns them
 * to its fields. unbind clears them again.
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

public class TakePictureDialog_ViewBinding implements Unbinder {
  private TakePictureDialog target;

  @UiThread
  public TakePictureDialog_ViewBinding(TakePictureDialog target) {
    // The decor view covers the whole dialog window, so the ids from the layout set by
    // setContentView are found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePictureDialog_ViewBinding(TakePictureDialog target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, with the quoted field name in the
    // message.
    target.tvPhotograph = Utils.findRequiredViewAsType(source, R.id.tv_photograph, "field 'tvPhotograph'", TextView.class);
    target.tvGallery = Utils.findRequiredViewAsType(source, R.id.tv_gallery, "field 'tvGallery'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePictureDialog target = this.target;
    // Guards against unbinding twice, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhotograph = null;
    target.tvGallery = null;
    target.btnCancel = null;
  }
}
