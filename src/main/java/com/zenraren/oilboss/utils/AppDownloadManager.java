package com.zenraren.oilboss.utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * 通过系统下载服务下载新版本安装包。
 * The package lands at FileUtils.getSDPath() + "/oilBoss.apk", the file DownloadCompleteReceiver
 * installs when the system broadcasts the finished download.
 */
public class AppDownloadManager {
    private Context mContext;

    public AppDownloadManager(Context context) {
        this.mContext = context;
    }

    public void start(String url, String title, String description) {
        File apk = new File(FileUtils.getSDPath(), "oilBoss.apk");
        // The download service never overwrites: with an old package still there the new one
        // would get another name and the receiver would install the old file.
        apk.delete();
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationUri(Uri.fromFile(apk));
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadManager.enqueue(request);
    }
}
