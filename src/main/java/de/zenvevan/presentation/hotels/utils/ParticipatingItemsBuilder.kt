/*
 * Assembles a list from an optional permission item and optional grouped hotel items, both set
 * before rebuilding.
 */
package de.zenvevan.presentation.hotels.utils

import de.zenvevan.presentation.hotels.ParticipatingItem

class ParticipatingItemsBuilder {
    fun rebuildItems(): ArrayList<ParticipatingItem>  {
        // A fresh list per call leaves lists returned by earlier calls unaltered; the permission
        // item, when set, precedes the hotel items.
        items = arrayListOf()
        addPermissionItem()
        addHotelGroupsItems()
        return items
    }

    private fun addPermissionItem() = permissionItem?.let { items.add(it) }

    private fun addHotelGroupsItems() = groupedHotelsItems?.let{ items.addAll(it) }

    fun setPermissionItem(permission: ParticipatingItem?) {
        permissionItem = permission
    }

    fun setGroupedHotelsItems(groupedItems: ArrayList<ParticipatingItem>) {
        groupedHotelsItems = groupedItems
    }

    private var items: ArrayList<ParticipatingItem> = arrayListOf()
    private var permissionItem: ParticipatingItem? = null
    private var groupedHotelsItems: ArrayList<ParticipatingItem>? = null
}
