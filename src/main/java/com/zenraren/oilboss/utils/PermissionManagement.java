/*
 * Opens the system settings page of this app, where the user can grant permissions that were
 * refused.
 */
package com.zenraren.oilboss.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限被拒绝后，跳转到应用的设置页面
 */
public class PermissionManagement {

    public static void GoToSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's name selects this app's details page instead of the
        // general settings list.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }
}
