/*
 * Application subclass that starts logging when the process starts and then exposes itself through
 * a static accessor.
 */
package com.zenraren.oilboss.app;

import android.app.Application;

import com.zenraren.oilboss.utils.LogUtil;

/**
 * 项目名称： oilboss
 */
public class OilBossApp extends Application {
    public static OilBossApp mInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil.init();
        // Set after LogUtil.init, so getAppLication returns null until onCreate reaches this line.
        mInstance = this;
    }

    public static OilBossApp getAppLication() {
        return mInstance;
    }

}
