/*
 * Offers two actions, taking a photo or picking from the gallery, and reports the choice to a
 * listener set with setTakePictureDialogListener. Each action view calls its callback and then
 * closes the dialog; cancel only closes it.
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
 * @Title: TakePictureDialog
 * @Package com.zenraren.oilboss.dialog
 * @Description: 拍照；选择本地照片
 */
public class TakePictureDialog extends BaseDialog {

    @BindView(R.id.tv_photograph)
    TextView tvPhotograph;
    @BindView(R.id.tv_gallery)
    TextView tvGallery;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public TakePictureDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.take_picture_dialog);
        ButterKnife.bind(this);

        btnCancel.setOnClickListener(v -> this.dismiss());
        tvGallery.setOnClickListener(v -> {
            // With no listener set, tapping gallery does nothing and the dialog stays open.
            if (takePictureDialogListener != null) {
                takePictureDialogListener.gallery();
                this.dismiss();
            }
        });
        tvPhotograph.setOnClickListener(v -> {
            // Same rule as gallery: the callback runs before dismiss, and nothing happens without
            // a listener.
            if (takePictureDialogListener != null) {
                takePictureDialogListener.photograph();
                this.dismiss();
            }
        });
    }

    private TakePictureDialogListener takePictureDialogListener;

    public void setTakePictureDialogListener(TakePictureDialogListener takePictureDialogListener) {
        this.takePictureDialogListener = takePictureDialogListener;
    }

    /**
     * One method is called for each choice: gallery() for the gallery view and photograph() for
     * the photo view.
     */
    public interface TakePictureDialogListener {
        void gallery();

        void photograph();
    }
}
