package com.zenraren.oilboss.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * 日志（orhanobut Logger）
 */
public class LogUtil {

    /**
     * Called once from OilBossApp.onCreate, before the application instance is set.
     */
    public static void init() {
        Logger.addLogAdapter(new AndroidLogAdapter());
    }

    public static void d(String msg) {
        Logger.d(msg);
    }

    public static void i(String msg) {
        Logger.i(msg);
    }

    public static void e(String tag, Throwable e) {
        Logger.t(tag).e(e, "");
    }
}
