package de.zenvevan.presentation.hotels

import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.components.adapters.RecyclerViewAdapterGeneric

/**
 * Displays the rows of the participating hotels list ([ParticipatingItem]s).
 */
class ParticipatingHotelsAdapter(
    items: List<ParticipatingItem> = emptyList(),
    clickListener: ((ParticipatingItem) -> Unit)? = null
) : RecyclerViewAdapterGeneric<ParticipatingItem, GenericViewHolder<ParticipatingItem, *>>(items, clickListener) {

    override fun getEnumViewTypes(): Array<GenericViewType<*>> {
        // View types follow the declaration order of ParticipatingItem.ViewHolderType.
        @Suppress("UNCHECKED_CAST")
        return ParticipatingItem.ViewHolderType.values() as Array<GenericViewType<*>>
    }
}
