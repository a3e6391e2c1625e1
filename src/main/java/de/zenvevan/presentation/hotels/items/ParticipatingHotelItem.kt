/*
 * Wraps one Hotel as a list row. On each bind, the view holder shows the hotel's first image and
 * its title, and it forwards a tap on the whole row to the adapter's listener with this item.
 */
package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.databinding.ParticipatingHotelItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.hotels.ParticipatingItem

/** A hotel of the list: its first picture and its name; a tap checks the guest in. */
class ParticipatingHotelItem(val hotel: Hotel) : ParticipatingItem() {

    override val viewHolderType: ViewHolderType = ViewHolderType.HOTEL_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<ParticipatingHotelItem, ParticipatingHotelItemBinding>(parent, R.layout.participating_hotel_item) {

        override fun bind(item: ParticipatingHotelItem, clickListener: ((ParticipatingHotelItem) -> Unit)?) {
            // With no binding, no view is filled, but the content description and click are still
            // set. Null or empty images pass null to loadUrlImage.
            getBinding()?.let { binding ->
                binding.hotelImageView.loadUrlImage(item.hotel.images?.firstOrNull()?.twoToOne_L)
                binding.hotelTitleTextView.text = item.hotel.title
            }
            // The fixed prefix plus the slug, e.g. slug "x" gives the prefix followed by "x".
            itemView.contentDescription = "aqa_participating_hotel_" + item.hotel.slug
            // This is set on every bind, so a recycled row reports the hotel it currently shows. A
            // null listener makes the tap do nothing.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
