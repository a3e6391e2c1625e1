/*
 * Holds the list screen's two optional navigation arguments, errorText and notificationId. Each
 * one is read from or written to a Bundle or a SavedStateHandle under the keys "error_text" and
 * "notification_id". A missing key becomes null, so a list opened with no arguments gets both
 * values as null.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NotificationsListFragmentArgs(
    val errorText: String? = null,
    val notificationId: String? = null
) : NavArgs {
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotificationsListFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(NotificationsListFragmentArgs::class.java.classLoader)
            val __errorText : String?
            if (bundle.containsKey("error_text")) {
                __errorText = bundle.getString("error_text")
            } else {
                __errorText = null
            }
            val __notificationId : String?
            if (bundle.containsKey("notification_id")) {
                __notificationId = bundle.getString("notification_id")
            } else {
                __notificationId = null
            }
            return NotificationsListFragmentArgs(__errorText, __notificationId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                NotificationsListFragmentArgs {
            val __errorText : String?
            if (savedStateHandle.contains("error_text")) {
                __errorText = savedStateHandle["error_text"]
            } else {
                __errorText = null
            }
            val __notificationId : String?
            if (savedStateHandle.contains("notification_id")) {
                __notificationId = savedStateHandle["notification_id"]
            } else {
                __notificationId = null
            }
            return NotificationsListFragmentArgs(__errorText, __notificationId)
        }
    }
    public fun toBundle(): Bundle {
        val __result = Bundle()
        // Both keys are written even when null, so fromBundle on this bundle returns an equal
        // object.
        __result.putString("error_text", this.errorText)
        __result.putString("notification_id", this.notificationId)
        return __result
    }

    public fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result.set("error_text", this.errorText)
        __result.set("notification_id", this.notificationId)
        return __result
    }
}
