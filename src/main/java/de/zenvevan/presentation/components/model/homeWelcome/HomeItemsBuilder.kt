/*
 * Holds the latest value of each home screen section and assembles them into one ordered list when
 * asked. The setters only store values. rebuildItems creates a fresh list on every call, in the
 * fixed order header, permission card, daily list, tiles, imprint, and skips any section that is
 * absent.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission

class HomeItemsBuilder {
    private var items: ArrayList<HomeItem> = ArrayList()

    private var headerItem: HomeItemHotelImage? = null
    private var permissionItem: HomeItemPermission? = null
    private var dailyListItem: HomeItemDailyList? = null
    private var homePageTilesItems: ArrayList<HomeItem> = ArrayList()
    private var imprintItem: HomeItemImprint? = null

    fun setHeaderItem(headerItem: HomeItemHotelImage?) {
        this.headerItem = headerItem
    }

    fun setPermissionItem(permissionItem: HomeItemPermission?) {
        this.permissionItem = permissionItem
    }

    fun setDailyListItem(dailyListItem: HomeItemDailyList?) {
        this.dailyListItem = dailyListItem
    }

    fun setHomePageTilesItems(homePageTilesItems: ArrayList<HomeItem>) {
        this.homePageTilesItems = homePageTilesItems
    }

    fun setImprintItem(imprintItem: HomeItemImprint?) {
        this.imprintItem = imprintItem
    }

    fun rebuildItems(): ArrayList<HomeItem> {
        // A new list is created each time, so lists returned by earlier calls are not changed by
        // later rebuilds.
        items = ArrayList()

        addHeaderItem()
        addPermissionItem()
        addDailyListItem()
        addHomeTilesItems()
        addImprintItem()

        return items
    }

    private fun addHeaderItem() {
        headerItem?.let {
            items.add(it)
        }
    }

    private fun addPermissionItem() {
        permissionItem?.let {
            items.add(it)
        }
    }

    private fun addDailyListItem() {
        dailyListItem?.let {
            // A daily list whose view model has no entries is left out, even when it has been set.
            if (!it.viewModel.dailyList.isEmpty()) {
                items.add(it)
            }
        }
    }

    private fun addHomeTilesItems() {
        // All tiles are appended in their stored order; an empty tile list adds nothing.
        items.addAll(homePageTilesItems)
    }

    private fun addImprintItem() {
        imprintItem?.let {
            items.add(it)
        }
    }
}
