/*
 * Makes a tile for AppTileConfiguratorBackgroundImage, where every tile of a screen gets the same
 * background url. That picture is loaded behind the title, icon and badge taken from the tile view
 * model.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.HomeAppImageTabItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * A navigation tile on the background picture of the app's theme (tileBackgroundUrl), with the
 * navigation's icon and title.
 */
class HomeItemAppImageTileNavigationAction(
	navigationAction: ActionableNavigationItem,
	val backgroundImageUrl: String
) : HomeItemTileNavigationAction(navigationAction) {

	override fun getViewHolderType(): ViewHolderType = ViewHolderType.APP_IMAGE_TILE

	class ViewHolder(parent: ViewGroup) :
		GenericViewHolder<HomeItemAppImageTileNavigationAction, HomeAppImageTabItemBinding>(parent, R.layout.home_app_image_tab_item) {

		override fun bind(item: HomeItemAppImageTileNavigationAction, clickListener: ((HomeItemAppImageTileNavigationAction) -> Unit)?) {
			// When there is no binding, nothing is loaded, but the click listener below is still
			// set.
			getBinding()?.let { binding ->
				binding.tileBackgroundImageView.loadUrlImage(item.backgroundImageUrl)
				item.homeItemTileViewModel.bindTile(itemView, binding.tileTitleTextView, binding.tileIconImageView, binding.tileBadgeTextView)
			}
			// Replaced on each bind, so a recycled tile opens its current navigation entry; a null
			// listener makes taps do nothing.
			itemView.setOnClickListener { clickListener?.invoke(item) }
		}
	}
}
