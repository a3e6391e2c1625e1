/*
 * Builds the permission cards shown for one section when it is constructed. It checks location
 * permission and notification enablement, resets the shared container, then adds one card item for
 * each permission that is missing. Callers read the next card back from that same container.
 */
package de.zenvevan.utils.permissionCard

import de.zenvevan.managers.LocationProvider
import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.utils.notification.NotificationUtils

class PermissionCardConfigurator(
        private val permissionRequestUtils: PermissionRequestContainer,
        private val section: String
) {
    init {
        createPermissionItems()
    }

    fun retrieveDisplayedPermissionItem(): PermissionCardItem? {
        return permissionRequestUtils.getNextPermissionItem()
    }

    private fun createPermissionItems() {
        val typeList = arrayListOf<String>()
        // Location is checked before notifications, so when both are missing the location card is
        // added first.
        if (!LocationProvider.hasLocationPermissions()) typeList.add("location")
        if (!NotificationUtils.hasNotificationsEnabledPostTiramisu()) typeList.add("notifications")
        // The container is reset before new items are added, so each configurator starts from its
        // reset state rather than adding to earlier cards.
        permissionRequestUtils.resetItems()
        addCardItems(permissionRequestUtils, typeList, section)
    }

    private fun addCardItems(permissionUtils: PermissionRequestContainer, permissionsTypes: ArrayList<String>, section: String) {
        permissionsTypes.forEach { permissionType ->
            permissionUtils.addPermissionCardItem(permissionType, section)
        }
    }
}
