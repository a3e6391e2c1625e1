/* Stand-in for the permission manager com.github.buchandersenn:android-permission-manager, which no registry here serves: only the members the app calls. */
package com.github.buchandersenn.android_permission_manager.callbacks;

import com.github.buchandersenn.android_permission_manager.PermissionRequest;

/** Told that the user should first be shown why the permissions are needed (the system asks for it after an earlier denial). */
public interface OnPermissionShowRationaleCallback {
    void onPermissionShowRationale(PermissionRequest permissionRequest);
}
