package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * A home screen tile that opens a navigation entry (navigationAction) when tapped; its look is in
 * homeItemTileViewModel.
 */
abstract class HomeItemTileNavigationAction(val navigationAction: ActionableNavigationItem) : HomeItem() {

	private val tileViewModel = HomeItemTileViewModel()

	override fun getHomeItemTileViewModel(): HomeItemTileViewModel = tileViewModel
}
