/*
 * Lets the user pick a business day and, optionally, a shift number, then passes both to a
 * listener. Tapping the day view hands it to DateUtils.getTime and resets the shift to 全部. Tapping
 * the shift row opens a ShiftNoPopWindow drop-down, which writes the chosen shift's text back into
 * the shift view. Confirm reads both values from the text on screen, so those two views are the
 * only state passed between the steps; after calling the listener it dismisses the dialog.
 */
package com.zenraren.oilboss.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenraren.oilboss.R;
import com.zenraren.oilboss.bean.ShiftBean;
import com.zenraren.oilboss.popwindow.ShiftNoPopWindow;
import com.zenraren.oilboss.utils.DateUtils;
import com.zenraren.oilboss.utils.LogUtil;
import com.zenraren.oilboss.utils.PixelUtil;
import com.zenraren.oilboss.utils.ToastUtils;

/**
 * @Title: ChoseBussDayDialog
 * @Package com.zenraren.oilboss.dialog
 * @Description: 选择营业日/班次号
 */
public class ChoseBussDayDialog extends BaseDialog implements View.OnClickListener {
    @BindView(R.id.tv_chose_buss_day)
    TextView tvChoseBussDay;
    @BindView(R.id.tv_chose_shift_no)
    TextView tvChoseShiftNo;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rl_choice)
    RelativeLayout rlChoice;

    /**
     * Created on the first tap of the shift row and reused afterwards, so its width is fixed at
     * the value measured on that first tap.
     */
    private ShiftNoPopWindow shiftNoPopWindow;

    public ChoseBussDayDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chose_buss_day_dialog);
        ButterKnife.bind(this);

        tvChoseBussDay.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        rlChoice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_chose_buss_day:
                // Changing the day resets the shift text to 全部, which confirm later turns into a
                // null shift.
                DateUtils.getTime(getContext(), tvChoseBussDay);
                tvChoseShiftNo.setText("全部");
                break;
            case R.id.btn_confirm:
                // With no listener set, confirm does nothing, not even the day check, and the
                // dialog stays open.
                if (choseBussDayDialogListener != null) {
                    // Text still equal to the 选择营业日 prompt means no day has been picked; the
                    // return skips dismiss, so the dialog stays open.
                    if (tvChoseBussDay.getText().toString().equals("选择营业日")) {
                        ToastUtils.ToastMessage(getContext(), "请选择营业日");
                        return;
                    }
                    // 全部 is sent as a null shiftNo. Any other text, such as a shift picked from
                    // the drop-down, is passed on unchanged.
                    if (tvChoseShiftNo.getText().toString().equals("全部")) {
                        choseBussDayDialogListener.confirm(tvChoseBussDay.getText().toString(), null);
                    } else {
                        choseBussDayDialogListener.confirm(tvChoseBussDay.getText().toString(), tvChoseShiftNo.getText().toString());
                    }
                    this.dismiss();
                }
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
            case R.id.rl_choice:
                // These width values are only logged. The popup below is sized by
                // tvChoseShiftNo.getWidth(), the raw pixel width.
                int width = PixelUtil.getWidth(tvChoseShiftNo);
                LogUtil.i("控件宽度" + width);
                LogUtil.i("控件原始宽度" + tvChoseShiftNo.getWidth());
                LogUtil.i("dp2px" + PixelUtil.dp2px(width));
                LogUtil.i("px2dp" + PixelUtil.px2dp(width));
                if (shiftNoPopWindow == null) {
                    shiftNoPopWindow = new ShiftNoPopWindow(getContext(), tvChoseShiftNo.getWidth());
                }
                // The item listener is set again on every tap, replacing the one from the previous
                // tap.
                shiftNoPopWindow.setShiftNoPopWindowListener(new ShiftNoPopWindow.ShiftNoPopWindowListener() {
                    @Override
                    public void itemListener(ShiftBean shiftBean) {
                        tvChoseShiftNo.setText(shiftBean.getShiftNoStr());
                    }
                });
                // The guard stops a second tap from showing the drop-down again while it is
                // already visible.
                if (!shiftNoPopWindow.isShowing()) {
                    shiftNoPopWindow.showAsDropDown(tvChoseShiftNo);
                }
                break;
        }
    }

    private ChoseBussDayDialogListener choseBussDayDialogListener;

    public void setChoseBussDayDialogListener(ChoseBussDayDialogListener choseBussDayDialogListener) {
        this.choseBussDayDialogListener = choseBussDayDialogListener;
    }

    /**
     * shiftNo is null when the shift text reads 全部.
     */
    public interface ChoseBussDayDialogListener {
        void confirm(String bussDay, String shiftNo);
    }
}
