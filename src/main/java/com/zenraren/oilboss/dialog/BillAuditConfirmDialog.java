/*
 * Shows a yes/no confirmation whose title comes from the constructor. OK calls the caller's
 * confirm callback and then closes the dialog; Cancel only closes it. The listener is supplied
 * through setBillAuditConfirmDialogListener, and the stored title is written into the title view
 * in onCreate, once ButterKnife has bound the views.
 */
package com.zenraren.oilboss.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenraren.oilboss.R;

/**
 * @Title: BillAuditConfirmDialog
 * @Package com.zenraren.oilboss.dialog
 * @Description: 单据审核
 */
public class BillAuditConfirmDialog extends BaseDialog {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private String mTitle;

    public BillAuditConfirmDialog(@NonNull Context context, String title) {
        super(context);
        this.mTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_audit_confirm_dialog);
        // Binding must come after setContentView, because the views are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);

        btnCancel.setOnClickListener(v -> this.dismiss());
        btnOk.setOnClickListener(v -> {
            // With no listener set, tapping OK does nothing and the dialog stays open.
            if (billAuditConfirmDialogListener != null) {
                billAuditConfirmDialogListener.confirm();
                this.dismiss();
            }
        });
        tvTitle.setText(mTitle);
    }

    /**
     * Needs the views bound by onCreate, so tvTitle is still null before the first show. The new
     * text is not written back to mTitle.
     */
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    private BillAuditConfirmDialogListener billAuditConfirmDialogListener;

    public void setBillAuditConfirmDialogListener(BillAuditConfirmDialogListener billAuditConfirmDialogListener) {
        this.billAuditConfirmDialogListener = billAuditConfirmDialogListener;
    }

    public interface BillAuditConfirmDialogListener {
        void confirm();
    }
}
