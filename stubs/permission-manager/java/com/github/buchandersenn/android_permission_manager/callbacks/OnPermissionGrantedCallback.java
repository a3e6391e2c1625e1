/* Stand-in for the permission manager com.github.buchandersenn:android-permission-manager, which no registry here serves: only the members the app calls. */
package com.github.buchandersenn.android_permission_manager.callbacks;

/** Told that every requested permission is granted. */
public interface OnPermissionGrantedCallback {
    void onPermissionGranted();
}
