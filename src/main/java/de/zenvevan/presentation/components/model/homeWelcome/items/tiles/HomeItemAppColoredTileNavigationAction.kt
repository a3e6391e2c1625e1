/*
 * Makes a tile whose colour comes from AppTileConfiguratorBackgroundColor. The colour is stored in
 * the tile view model when the tile is made, then set on the whole tile view at bind time, along
 * with the title, icon and badge.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.HomeAppColoredTabItemBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * A navigation tile on a plain background colour of the app's theme (colorTiles), with the
 * navigation's icon and title.
 */
class HomeItemAppColoredTileNavigationAction(
	navigationAction: ActionableNavigationItem,
	backgroundColor: Int?
) : HomeItemTileNavigationAction(navigationAction) {

	init {
		// Kept in the view model, so bind reads it from the same place as the tile's other values.
		homeItemTileViewModel.backgroundColor = backgroundColor
	}

	override fun getViewHolderType(): ViewHolderType = ViewHolderType.APP_COLORED_TILE

	class ViewHolder(parent: ViewGroup) :
		GenericViewHolder<HomeItemAppColoredTileNavigationAction, HomeAppColoredTabItemBinding>(parent, R.layout.home_app_colored_tab_item) {

		override fun bind(item: HomeItemAppColoredTileNavigationAction, clickListener: ((HomeItemAppColoredTileNavigationAction) -> Unit)?) {
			val viewModel = item.homeItemTileViewModel
			// A null colour skips setBackgroundColor and leaves the layout's background.
			getBinding()?.let { binding ->
				viewModel.backgroundColor?.let { itemView.setBackgroundColor(it) }
				viewModel.bindTile(itemView, binding.tileTitleTextView, binding.tileIconImageView, binding.tileBadgeTextView)
			}
			itemView.setOnClickListener { clickListener?.invoke(item) }
		}
	}
}
