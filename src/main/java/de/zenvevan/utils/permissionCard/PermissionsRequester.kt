/*
 * Asks for runtime permissions through a permission-manager instance built from the given
 * activity. A location request asks for fine location and passes the outcome to the caller's
 * callback. A storage request asks for nothing and calls the granted callback at once, so the
 * caller can go on straight away.
 */
package de.zenvevan.utils.permissionCard

import android.app.Activity

import com.github.buchandersenn.android_permission_manager.PermissionManager
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionDeniedCallback
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionGrantedCallback

import de.zenvevan.R
import de.zenvevan.utils.UtilsGUI

class PermissionsRequester(activity: Activity?) {

    /**
     * The activity may be null, and it is passed to the manager factory as given. The manager is
     * created once for each requester.
     */
    var permissionManager: PermissionManager = PermissionManager.create(activity)

    // No storage permission is requested; the granted callback is invoked right away.
    fun requestStoragePermissionsForApplicationIfNecessary(
            activity: Activity,
            onPermissionGrantedCallback: OnPermissionGrantedCallback?,
            onPermissionDeniedCallback: OnPermissionDeniedCallback? = null
    ) {
        onPermissionGrantedCallback?.onPermissionGranted()
    }

    private fun handlePermissionNotGranted(activity: Activity, onPermissionDeniedCallback: OnPermissionDeniedCallback?) {
        UtilsGUI.displayRationaleDialogForPermissions(activity, activity.getString(R.string.permissions_info), activity.getString(R.string.permission_write_external_storage))
        onPermissionDeniedCallback?.onPermissionDenied()
    }

    fun requestLocationPermission(onPermissionCallback: OnPermissionCallback?) {
        // Only fine location is requested. The callback may be null and is passed to the manager
        // unchanged.
        permissionManager.with(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .onCallback(onPermissionCallback)
                .request()
    }
}
