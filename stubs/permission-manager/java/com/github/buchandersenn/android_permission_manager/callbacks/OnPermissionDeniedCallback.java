/* Stand-in for the permission manager com.github.buchandersenn:android-permission-manager, which no registry here serves: only the members the app calls. */
package com.github.buchandersenn.android_permission_manager.callbacks;

/** Told that a requested permission was denied. */
public interface OnPermissionDeniedCallback {
    void onPermissionDenied();
}
