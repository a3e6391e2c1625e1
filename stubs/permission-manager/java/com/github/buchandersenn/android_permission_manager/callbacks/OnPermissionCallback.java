/* Stand-in for the permission manager com.github.buchandersenn:android-permission-manager, which no registry here serves: only the members the app calls. */
package com.github.buchandersenn.android_permission_manager.callbacks;

/** All outcomes of a permission request in one callback. */
public interface OnPermissionCallback extends OnPermissionGrantedCallback, OnPermissionDeniedCallback, OnPermissionShowRationaleCallback {
}
