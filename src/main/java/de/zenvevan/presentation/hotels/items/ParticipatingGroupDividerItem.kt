/*
 * A list row that carries no data. Its view holder inflates the divider layout, and binding
 * changes nothing, so every divider looks the same.
 */
package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ParticipatingGroupDividerBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.hotels.ParticipatingItem

/** The line after the hotels of a group. */
class ParticipatingGroupDividerItem : ParticipatingItem() {

    override val viewHolderType: ViewHolderType = ViewHolderType.GROUP_DIVIDER

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<ParticipatingGroupDividerItem, ParticipatingGroupDividerBinding>(parent, R.layout.participating_group_divider) {

        /**
         * There is nothing to fill in, and the click listener passed in is never attached.
         */
        override fun bind(item: ParticipatingGroupDividerItem, clickListener: ((ParticipatingGroupDividerItem) -> Unit)?) {}
    }
}
