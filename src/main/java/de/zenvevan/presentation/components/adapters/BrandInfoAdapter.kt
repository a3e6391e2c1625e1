package de.zenvevan.presentation.components.adapters

/**
 * Displays a list of [BrandInfoItem]s.
 */
class BrandInfoAdapter(
	items: List<BrandInfoItem> = emptyList(),
	clickListener: ((BrandInfoItem?) -> Unit)?
) : RecyclerViewAdapterGeneric<BrandInfoItem, GenericViewHolder<BrandInfoItem, *>>(items, clickListener) {

	override fun getEnumViewTypes(): Array<GenericViewType<*>> {
		// Unchecked cast. It only holds because ViewHolderType implements GenericViewType. View
		// types follow its declaration order.
		return BrandInfoItem.ViewHolderType.values() as Array<GenericViewType<*>>
	}
	
	/**
	 * Whether one of the items is an image header, matched by the view type's ordinal
	 */
	fun hasImageHeaderItem(): Boolean {
		return items.find { it.viewHolderType.ordinal == BrandInfoItem.ViewHolderType.HEADER_IMAGE.ordinal } != null
	}
}
