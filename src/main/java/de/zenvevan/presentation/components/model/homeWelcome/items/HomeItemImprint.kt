/*
 * Binds an imprint row whose only behaviour is to pass the whole item, including its url, to the
 * adapter's click listener when the row is tapped.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ImprintViewBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.components.adapters.HomeItem

class HomeItemImprint(
	var url: String
) : HomeItem() {

	override fun getViewHolderType(): GenericViewType<*> {
		return ViewHolderType.IMPRINT_VIEW
	}

	class ViewHolder(parent: ViewGroup) : GenericViewHolder<HomeItemImprint, ImprintViewBinding>(
		parent,
		R.layout.imprint_view
	) {

		var parent: ViewGroup = parent

		/**
		 * No binding fields are set here; the layout shows whatever imprint_view defines.
		 */
		override fun bind(item: HomeItemImprint, clickListener: ((HomeItemImprint) -> Unit)?) {
			with(itemView) {
				setOnClickListener {
					clickListener?.invoke(item)
				}
			}
		}
	}
}
