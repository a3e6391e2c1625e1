package de.zenvevan.utils.permissionCard

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.views.PermissionCardItem

/**
 * The queue of permission cards a screen may show, in the order they were added. Only one card
 * is shown at a time: the first one. Permissions the user has already decided on in the
 * permission details screen get no card.
 */
class PermissionRequestContainer {
    private val items = arrayListOf<PermissionCardItem>()

    fun resetItems() {
        items.clear()
    }

    /** Queues the card of the permission type ("location" or "notifications"); other types are ignored. */
    fun addPermissionCardItem(permissionType: String, section: String) {
        val preferences = PreferencesManager.instance()
        val item = when (permissionType) {
            LOCATION -> if (preferences.isLocationPermissionDecided()) null else PermissionCardItem(
                permissionType = LOCATION,
                section = section,
                drawableId = R.drawable.ic_baseline_location_on,
                textId = R.string.permission_card_location_text,
                titleId = R.string.permission_location_title,
                descriptionId = R.string.permission_location_description,
                enableButtonTextId = R.string.permission_enable_button,
                disableButtonTextId = R.string.permission_disable_button,
            )
            NOTIFICATIONS -> if (preferences.isNotificationsPermissionDecided()) null else PermissionCardItem(
                permissionType = NOTIFICATIONS,
                section = section,
                drawableId = R.drawable.baseline_notifications_active,
                textId = R.string.permission_card_notifications_text,
                titleId = R.string.permission_notifications_title,
                descriptionId = R.string.permission_notifications_description,
                enableButtonTextId = R.string.permission_enable_button,
                disableButtonTextId = R.string.permission_disable_button,
            )
            else -> null
        }
        item?.let { items.add(it) }
    }

    /** The card to show now; null when no card is queued. */
    fun getNextPermissionItem(): PermissionCardItem? = items.firstOrNull()

    private companion object {
        const val LOCATION = "location"
        const val NOTIFICATIONS = "notifications"
    }
}
