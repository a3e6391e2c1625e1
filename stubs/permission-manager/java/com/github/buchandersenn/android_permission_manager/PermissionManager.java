/* Stand-in for the permission manager com.github.buchandersenn:android-permission-manager, which no registry here serves: only the members the app calls. */
package com.github.buchandersenn.android_permission_manager;

import android.app.Activity;
import android.util.SparseArray;

/**
 * Asks for runtime permissions on behalf of an activity. The activity passes the system's answer
 * on from onRequestPermissionsResult to handlePermissionResult.
 */
public class PermissionManager {
    /** Request codes must fit the lower 16 bits that FragmentActivity leaves to the app. */
    private static final int FIRST_REQUEST_CODE = 0x4200;
    private static final int REQUEST_CODE_COUNT = 0x100;

    private final Activity activity;
    private final SparseArray<PermissionRequest> pendingRequests = new SparseArray<>();
    private int nextRequestCode;

    private PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManager create(Activity activity) {
        return new PermissionManager(activity);
    }

    /** Starts a request for the given permissions. */
    public PermissionRequest with(String... permissions) {
        return new PermissionRequest(this, permissions);
    }

    /** Hands the system's answer to the request that asked with this request code; other codes are ignored. */
    public void handlePermissionResult(int requestCode, int[] grantResults) {
        PermissionRequest request = pendingRequests.get(requestCode);
        if (request == null) return;
        pendingRequests.remove(requestCode);
        request.handleResult(grantResults);
    }

    Activity getActivity() {
        return activity;
    }

    int register(PermissionRequest request) {
        int requestCode = FIRST_REQUEST_CODE + nextRequestCode;
        nextRequestCode = (nextRequestCode + 1) % REQUEST_CODE_COUNT;
        pendingRequests.put(requestCode, request);
        return requestCode;
    }
}
