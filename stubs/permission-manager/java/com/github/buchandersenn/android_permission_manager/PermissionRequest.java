/* Stand-in for the permission manager com.github.buchandersenn:android-permission-manager, which no registry here serves: only the members the app calls. */
package com.github.buchandersenn.android_permission_manager;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback;

/**
 * One request for a set of runtime permissions: granted at once when the app already holds them,
 * else a rationale is asked for when the system says so, else the system dialog is shown and the
 * result comes back through PermissionManager.handlePermissionResult.
 */
public class PermissionRequest {
    private final PermissionManager permissionManager;
    private final String[] permissions;
    private OnPermissionCallback callback;

    PermissionRequest(PermissionManager permissionManager, String[] permissions) {
        this.permissionManager = permissionManager;
        this.permissions = permissions;
    }

    /** The callback (may be null) that hears the outcome. */
    public PermissionRequest onCallback(OnPermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /** Runs the request; without an activity nothing can be asked and nothing is reported. */
    public void request() {
        Activity activity = permissionManager.getActivity();
        if (activity == null) return;
        if (allGranted(activity)) {
            if (callback != null) callback.onPermissionGranted();
            return;
        }
        if (callback != null && shouldShowRationale(activity)) {
            callback.onPermissionShowRationale(this);
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, permissionManager.register(this));
    }

    /** The system's answer: granted only when every permission was granted. */
    void handleResult(int[] grantResults) {
        if (callback == null) return;
        boolean granted = grantResults != null && grantResults.length > 0;
        if (granted) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
        }
        if (granted) callback.onPermissionGranted();
        else callback.onPermissionDenied();
    }

    private boolean allGranted(Activity activity) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private boolean shouldShowRationale(Activity activity) {
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }
}
