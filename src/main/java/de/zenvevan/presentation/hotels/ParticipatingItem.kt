package de.zenvevan.presentation.hotels

import android.view.ViewGroup
import de.zenvevan.presentation.components.adapters.GenericItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.hotels.items.ParticipatingGroupDividerItem
import de.zenvevan.presentation.hotels.items.ParticipatingHotelItem
import de.zenvevan.presentation.hotels.items.ParticipatingPermissionItem
import de.zenvevan.presentation.hotels.items.ParticipatingStickyHeaderItem

/**
 * A row of the participating hotels list: a permission card, a group's sticky header, a hotel or
 * the divider after a group. Each names its row kind in [viewHolderType].
 */
abstract class ParticipatingItem : GenericItem {

    abstract override val viewHolderType: ViewHolderType

    /**
     * The row kinds of the hotels list; their order gives the adapter's view type numbers. Hotels
     * share a row on tablets (one per span), every other row takes the full width.
     */
    enum class ViewHolderType : GenericViewType<GenericViewHolder<*, *>> {
        PERMISSION_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                ParticipatingPermissionItem.ViewHolder(parent)
        },
        STICKY_HEADER {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                ParticipatingStickyHeaderItem.ViewHolder(parent)
        },
        HOTEL_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                ParticipatingHotelItem.ViewHolder(parent)

            override fun computeSpanSize(numberOfRows: Int): Int = 1
        },
        GROUP_DIVIDER {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                ParticipatingGroupDividerItem.ViewHolder(parent)
        }
    }
}
