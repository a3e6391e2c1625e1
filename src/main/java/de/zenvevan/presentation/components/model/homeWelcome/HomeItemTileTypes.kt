/*
 * Provides two ways of turning an actionable navigation entry into a home tile; HomeItemFactory
 * chooses between them by whether the entry has a background image. Both fill the tile's view
 * model with the id, a content description made of "aqa_home_screen_" plus the navigation type,
 * and the title. The default variant lets the configurator build the tile, then adds an icon and
 * an optional notification badge. The image variant builds an image tile and sets its image URL
 * from the payload.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import android.view.View
import de.zenvevan.data.messageCenter.MessageCenterOverview
import de.zenvevan.extensions.getCountByType
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

sealed class HomeItemTileTypes {
    data class DefaultTileNavigationAction(
            var navigationAction: ActionableNavigationItem,
            var configurator: AppTileConfigurator,
            var notificationsOverview: MessageCenterOverview?
    ) : HomeItemTileTypes() {
        override fun createTile(): HomeItem {
            val homeItemTile = configurator.configure(navigationAction)
            homeItemTile.homeItemTileViewModel.let {
                val navigationItem = navigationAction.navigation
                val navigationItemType = navigationItem.type

                it.id = navigationAction.id
                it.contentDescription = "aqa_home_screen_" + navigationItemType
                it.textString = navigationAction.titleString
                it.iconUrl = navigationAction.iconUrl

                // The badge is set only when an overview exists and getCountByType returns a
                // non-null count. Otherwise the badge fields keep whatever the configurator set.
                notificationsOverview?.getCountByType(navigationItemType)?.let { count ->
                    it.notificationsCounterBadgeText = count
                    it.notificationsCounterBadgeVisibility = View.VISIBLE
                }

                return homeItemTile
            }
        }
    }

    data class ImageTileNavigationAction(
            var navigationAction: ActionableNavigationItem
            ) : HomeItemTileTypes() {
        override fun createTile(): HomeItem {
            val homeItemTile = HomeItemImageTileNavigationAction(navigationAction)

            homeItemTile.homeItemTileViewModel.let {
                val navigationItem = navigationAction.navigation
                val navigationItemType = navigationItem.type

                it.id = navigationAction.id
                it.contentDescription = "aqa_home_screen_" + navigationItemType
                it.textString = navigationAction.titleString
                // A missing payload leaves imageUrl null.
                it.imageUrl = navigationAction.navigationPayload?.imageUrl

                return homeItemTile
            }
        }
    }

    abstract fun createTile(): HomeItem
}
