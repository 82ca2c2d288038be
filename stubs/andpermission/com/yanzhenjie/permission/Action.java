// Stand-in for AndPermission 2.0.3 (Action): only the members this app calls.
package com.yanzhenjie.permission;

/**
 * Callback of a permission request; for onGranted it gets the permissions asked, for onDenied
 * those still denied.
 */
public interface Action<T> {
    void onAction(T data);
}
