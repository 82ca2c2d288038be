package com.zenraren.oilboss.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * SharedPreferences 存取；对象以 Gson 的 json 存储
 */
public class SharedPreferenceUtil {
    /**
     * The file that getString and putString use.
     */
    private static final String FILE_NAME = "oilboss";

    /**
     * Returns "" for a missing key, never null.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * Returns null when nothing is stored under key in fileName.
     */
    public static <T> T getObject(String fileName, Context context, String key, Class<T> clazz) {
        String json = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return new Gson().fromJson(json, clazz);
    }

    /**
     * Stores object as json under key in fileName; read it back with getObject.
     */
    public static void putObject(String fileName, Context context, String key, Object object) {
        context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit().putString(key, new Gson().toJson(object)).apply();
    }
}
