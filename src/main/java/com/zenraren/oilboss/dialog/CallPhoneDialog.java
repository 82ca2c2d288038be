/*
 * Confirms a call. Cancel only dismisses. OK runs the listener given to setCallPhoneDialogListener
 * and then dismisses.
 */
package com.zenraren.oilboss.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenraren.oilboss.R;

/**
 * @Title: CallPhoneDialog
 * @Package com.zenraren.oilboss.dialog
 * @Description: 拨打客服电话
 */
public class CallPhoneDialog extends BaseDialog {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;

    public CallPhoneDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.call_phone_dialog);
        // Binds after setContentView so both buttons are found in the inflated layout.
        ButterKnife.bind(this);

        btnCancel.setOnClickListener(v -> this.dismiss());
        btnOk.setOnClickListener(v -> {
            // With no listener set, OK does nothing and the dialog stays open.
            if (callPhoneDialogListener != null) {
                callPhoneDialogListener.call();
                this.dismiss();
            }
        });
    }

    private CallPhoneDialogListener callPhoneDialogListener;

    /**
     * The listener is read at click time, so it may be set before or after show.
     */
    public void setCallPhoneDialogListener(CallPhoneDialogListener callPhoneDialogListener) {
        this.callPhoneDialogListener = callPhoneDialogListener;
    }

    public interface CallPhoneDialogListener {
        void call();
    }
}
