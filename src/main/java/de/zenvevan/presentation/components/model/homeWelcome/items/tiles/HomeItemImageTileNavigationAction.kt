/*
 * Makes a tile whose picture is its view model's own imageUrl, not a theme background. Binding
 * loads that picture and fills only the title.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.HomeImageTabItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem

/**
 * A full-width navigation tile showing the navigation's own picture (payload imageUrl) under its
 * title.
 */
class HomeItemImageTileNavigationAction(navigationAction: ActionableNavigationItem) : HomeItemTileNavigationAction(navigationAction) {

	override fun getViewHolderType(): ViewHolderType = ViewHolderType.IMAGE_TILE

	class ViewHolder(parent: ViewGroup) :
		GenericViewHolder<HomeItemImageTileNavigationAction, HomeImageTabItemBinding>(parent, R.layout.home_image_tab_item) {

		override fun bind(item: HomeItemImageTileNavigationAction, clickListener: ((HomeItemImageTileNavigationAction) -> Unit)?) {
			val viewModel = item.homeItemTileViewModel
			getBinding()?.let { binding ->
				binding.tileImageView.loadUrlImage(viewModel.imageUrl)
				// Passing null icon and badge views makes bindTile skip the icon url and the
				// notifications badge, so this tile shows neither.
				viewModel.bindTile(itemView, binding.tileTitleTextView, null, null)
			}
			// A tap hands the item, and with it navigationAction, to the list's listener.
			itemView.setOnClickListener { clickListener?.invoke(item) }
		}
	}
}
