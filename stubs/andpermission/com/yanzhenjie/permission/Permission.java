// Stand-in for AndPermission 2.0.3 (Permission): only the members this app calls.
package com.yanzhenjie.permission;

import android.Manifest;

/**
 * Names of the dangerous permissions the app asks for.
 */
public final class Permission {

    public static final String CAMERA = Manifest.permission.CAMERA;
    public static final String READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Permission() {
    }
}
