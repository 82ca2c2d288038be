// Stand-in for AndPermission 2.0.3 (runtime permission request): only the members this app calls.
package com.yanzhenjie.permission;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One request for some permissions. start() calls onGranted at once when all are already granted;
 * otherwise it opens PermissionActivity, which asks the platform and, once the answer is back,
 * calls onGranted (all granted) or onDenied (with the ones still denied).
 */
public class PermissionRequest {

    private final Context context;
    private String[] permissions = new String[0];
    private Action<List<String>> granted;
    private Action<List<String>> denied;

    PermissionRequest(Context context) {
        this.context = context;
    }

    public PermissionRequest permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public PermissionRequest onGranted(Action<List<String>> granted) {
        this.granted = granted;
        return this;
    }

    public PermissionRequest onDenied(Action<List<String>> denied) {
        this.denied = denied;
        return this;
    }

    public void start() {
        if (deniedPermissions(context).isEmpty()) {
            deliver(context);
        } else {
            PermissionActivity.request(context, this);
        }
    }

    String[] getPermissions() {
        return permissions;
    }

    List<String> deniedPermissions(Context context) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (!AndPermission.isGranted(context, permission)) {
                result.add(permission);
            }
        }
        return result;
    }

    /** Calls back from the permissions' state now. */
    void deliver(Context context) {
        List<String> stillDenied = deniedPermissions(context);
        if (stillDenied.isEmpty()) {
            if (granted != null) {
                granted.onAction(Arrays.asList(permissions));
            }
        } else if (denied != null) {
            denied.onAction(stillDenied);
        }
    }
}
