package com.zenraren.oilboss.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 全局唯一的加载中对话框
 */
public class LoadUtils {
    private static ProgressDialog loadingDialog;

    /**
     * context must be an Activity. A dialog still showing is replaced by the new one.
     */
    public static void showLoadingDialog(Context context) {
        closeLoadingDialog();
        loadingDialog = new ProgressDialog(context);
        loadingDialog.setMessage("加载中...");
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
    }

    /**
     * Does nothing when no dialog is showing.
     */
    public static void closeLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }
}
