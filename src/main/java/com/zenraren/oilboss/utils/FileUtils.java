package com.zenraren.oilboss.utils;

import android.os.Environment;

import com.zenraren.oilboss.app.OilBossApp;

/**
 * 应用的外部存储目录（应用专属的 external files 目录，FileProvider 的 external-files-path 覆盖它）
 */
public class FileUtils {

    /**
     * The app's external files dir; the avatar goes under its "picture" folder.
     */
    public static String getSDBasePath() {
        return OilBossApp.getAppLication().getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * The download folder inside the app's external files dir, where oilBoss.apk is saved.
     */
    public static String getSDPath() {
        return OilBossApp.getAppLication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    }
}
