/*
 * Shows an update prompt for the UpdateBean passed to the constructor. onCreate binds the views,
 * writes the version name and attaches handlers to the two buttons. Update calls the listener's
 * update() and then closes the dialog; no-update only closes it.
 */
package com.zenraren.oilboss.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.UpdateBean;

/**
 * @Title: UpdateDialog
 * @Package com.zenraren.oilboss.dialog
 * @Description: 更新dialog
 */
public class UpdateDialog extends BaseDialog {

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_update_content)
    TextView tvUpdateContent;
    @BindView(R.id.tv_apk_size)
    TextView tvApkSize;
    @BindView(R.id.tv_no_update)
    TextView tvNoUpdate;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    /**
     * Must be non-null by the first show, because initView reads it during onCreate.
     */
    private UpdateBean mUpdateBean;

    public UpdateDialog(@NonNull Context context, UpdateBean updateBean) {
        super(context);
        this.mUpdateBean = updateBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.update_dialog);
        ButterKnife.bind(this);

        // Both steps need the views bound by the line above, so they must come after
        // ButterKnife.bind.
        initView();
        initListener();
    }

    private void initView() {
        // Only the version name is filled in from the bean.
        tvVersion.setText(mUpdateBean.getVersionName());
    }

    private void initListener() {
        tvNoUpdate.setOnClickListener(v -> dismiss());
        tvUpdate.setOnClickListener(v -> {
            // Without a listener, tapping update does nothing and the dialog stays open.
            if (updateDialogListener != null) {
                updateDialogListener.update();
                dismiss();
            }
        });
    }

    private UpdateDialogListener updateDialogListener;

    public void setUpdateDialogListener(UpdateDialogListener updateDialogListener) {
        this.updateDialogListener = updateDialogListener;
    }

    public interface UpdateDialogListener {
        void update();
    }
}
