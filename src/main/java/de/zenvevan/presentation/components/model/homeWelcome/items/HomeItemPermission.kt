/*
 * Binds a home row that shows a permission card. The holder hands the item's PermissionCardItem to
 * the layout's card view, which does all of the rendering.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomePermissionItemBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.PermissionCardItem

class HomeItemPermission(var permissionItem: PermissionCardItem) : HomeItem() {

	override fun getViewHolderType(): ViewHolderType {
		return ViewHolderType.PERMISSION_VIEW
	}

	class ViewHolder(parent: ViewGroup) : GenericViewHolder<HomeItemPermission, WelcomeHomePermissionItemBinding>(parent, R.layout.welcome_home_permission_item) {

		var parent: ViewGroup = parent

		/**
		 * The passed-in click listener is not attached here. Any interaction with the row comes
		 * from the card view itself, and if getBinding returns null, bind does nothing.
		 */
		override fun bind(item: HomeItemPermission, clickListener: ((HomeItemPermission) -> Unit)?) {
			with(itemView) {
				getBinding()?.let {
					it.permissionCardView.update(item.permissionItem)
				}
			}
		}
	}
}
