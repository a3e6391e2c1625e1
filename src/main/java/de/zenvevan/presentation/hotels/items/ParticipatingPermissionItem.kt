package de.zenvevan.presentation.hotels.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ParticipatingPermissionItemBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.views.PermissionCardItem
import de.zenvevan.presentation.hotels.ParticipatingItem

/** The card asking for a missing permission (location first, then notifications). */
class ParticipatingPermissionItem(val permissionItem: PermissionCardItem) : ParticipatingItem() {

    override val viewHolderType: ViewHolderType = ViewHolderType.PERMISSION_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<ParticipatingPermissionItem, ParticipatingPermissionItemBinding>(parent, R.layout.participating_permission_item) {

        /** The card handles its own taps (it opens the permission details). */
        override fun bind(item: ParticipatingPermissionItem, clickListener: ((ParticipatingPermissionItem) -> Unit)?) {
            getBinding()?.permissionCardView?.update(item.permissionItem)
        }
    }
}
