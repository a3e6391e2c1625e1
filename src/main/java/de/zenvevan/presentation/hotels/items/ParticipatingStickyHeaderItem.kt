package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ParticipatingHotelsStyckyHeaderBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.hotels.ParticipatingItem

/** The title of a group of hotels (e.g. a country), kept at the top while its hotels scroll. */
class ParticipatingStickyHeaderItem(val title: String?) : ParticipatingItem() {

    override val viewHolderType: ViewHolderType = ViewHolderType.STICKY_HEADER

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<ParticipatingStickyHeaderItem, ParticipatingHotelsStyckyHeaderBinding>(parent, R.layout.participating_hotels_stycky_header) {

        override fun bind(item: ParticipatingStickyHeaderItem, clickListener: ((ParticipatingStickyHeaderItem) -> Unit)?) {
            getBinding()?.headerTitleTextView?.text = item.title
        }
    }
}
