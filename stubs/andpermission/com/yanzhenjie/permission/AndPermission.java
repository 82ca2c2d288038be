// Stand-in for AndPermission 2.0.3 (AndPermission): only the members this app calls.
package com.yanzhenjie.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Entry point: checks permissions and builds runtime permission requests. The state of a
 * permission is the platform's: ContextCompat.checkSelfPermission, except REQUEST_INSTALL_PACKAGES,
 * which on Android 8.0+ is PackageManager.canRequestPackageInstalls.
 */
public class AndPermission {

    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static Options with(Context context) {
        return new Options(context);
    }

    static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission)
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().canRequestPackageInstalls();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** What with(context) returns; runtime() starts a runtime permission request. */
    public static class Options {

        private final Context context;

        Options(Context context) {
            this.context = context;
        }

        public PermissionRequest runtime() {
            return new PermissionRequest(context);
        }
    }
}
