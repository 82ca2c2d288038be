/*
 * Answers any broadcast it receives by launching the system installer for oilBoss.apk, found under
 * the path from FileUtils.getSDPath. On Android 8.0 and above, the result of
 * canRequestPackageInstalls decides the path. One branch asks AndPermission for
 * REQUEST_INSTALL_PACKAGES first and shows a toast if it is denied; the other runs installApk at
 * once. Below 8.0, installApk runs directly.
 */
package com.zenraren.oilboss.receiver;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.zenraren.oilboss.utils.FileUtils;
import com.zenraren.oilboss.utils.LogUtil;
import com.zenraren.oilboss.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;

public class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (context.getPackageManager().canRequestPackageInstalls()) {
                    AndPermission.with(context)
                            .runtime()
                            .permission(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                            .onGranted( permissions -> installApk(context))
                            .onDenied( permissions -> ToastUtils.ToastMessage(context,"没有获得未知应用安装权限，无法安装应用"))
                            .start();
                } else {
                    installApk(context);
                }
            } else {
                installApk(context);
            }

    }

    private void installApk(Context context) {
        Intent install = new Intent();
        // A receiver's context is not an Activity, so startActivity from it needs a new task.
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        install.setAction(Intent.ACTION_VIEW);
        //7.0 及以上通过 FileProvider 提供安装包 Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the installer access to the content Uri. From 7.0, a file Uri handed to
            // another app is rejected.
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // The authority string must match a declared FileProvider, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, "com.zenraren.oilboss.fileProvider", new File(FileUtils.getSDPath()+"/oilBoss.apk"));
            LogUtil.d("安装路径:"+uri.getPath());
            install.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            // Before 7.0 the installer is given a plain file Uri built from the same path.
            install.setDataAndType(Uri.parse("file://" + new File(FileUtils.getSDPath() + "/" + "oilBoss.apk").toString()), "application/vnd.android.package-archive");
        }
        context.startActivity(install);
    }

}
