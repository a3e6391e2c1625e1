/*
 * Wraps a stay count-down view model from BrandInfoItemFactory as a brand info item, and its
 * ViewHolder passes that model to the count-down view and reports taps with the item.
 */
package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.BrandInfoItemStayCountDownBinding
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.StayCountDownViewModel

/**
 * The days left until an upcoming stay of the guest; a tap checks the guest in to that hotel.
 */
class BrandInfoItemStayCountDown(val stayCountDownViewModel: StayCountDownViewModel) : BrandInfoItem() {

    override val viewHolderType: ViewHolderType
        get() = ViewHolderType.STAY_COUNT_DOWN

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemStayCountDown, BrandInfoItemStayCountDownBinding>(
            parent,
            R.layout.brand_info_item_stay_count_down
        ) {

        /**
         * Only passes on the digits that are already worked out; when there is no binding, the
         * view is left unfilled.
         */
        override fun bind(item: BrandInfoItemStayCountDown, clickListener: ((BrandInfoItemStayCountDown) -> Unit)?) {
            binding?.stayCountDownView?.update(item.stayCountDownViewModel)
            // Set again on each bind, so a recycled row reports the item it shows now.
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
