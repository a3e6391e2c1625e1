package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.extensions.parseHexColor
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemAppColoredTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemAppImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemTileNavigationAction
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * Builds the home screen tile of a navigation entry with the background the app's theme asks for:
 * one picture behind every tile, or the theme's tile colours in turn. One configurator serves all
 * tiles of a screen, so the colours go round in the order of the tiles.
 */
abstract class AppTileConfigurator {
    abstract fun configure(navigationAction: ActionableNavigationItem): HomeItemTileNavigationAction
}

/** Every tile shows the theme's tile picture (tileBackgroundUrl). */
class AppTileConfiguratorBackgroundImage(private val backgroundImageUrl: String) : AppTileConfigurator() {
    override fun configure(navigationAction: ActionableNavigationItem): HomeItemTileNavigationAction =
        HomeItemAppImageTileNavigationAction(navigationAction, backgroundImageUrl)
}

/**
 * Tiles take the theme's colours (hex strings like "#AA3300") one after the other, starting over
 * after the last; without colours the layout's background stays.
 */
class AppTileConfiguratorBackgroundColor(private val colorTiles: List<String>) : AppTileConfigurator() {
    private var nextColorIndex = 0

    override fun configure(navigationAction: ActionableNavigationItem): HomeItemTileNavigationAction {
        val color = if (colorTiles.isEmpty()) null else colorTiles[nextColorIndex++ % colorTiles.size].parseHexColor()
        return HomeItemAppColoredTileNavigationAction(navigationAction, color)
    }
}
