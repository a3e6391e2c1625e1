package de.zenvevan.presentation.components.adapters

/**
 * An item of a [RecyclerViewAdapterGeneric] that names its own kind of row.
 */
interface GenericItem {
	val viewHolderType: GenericViewType<*>
}
