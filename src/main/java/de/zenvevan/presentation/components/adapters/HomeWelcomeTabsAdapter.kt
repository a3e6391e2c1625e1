package de.zenvevan.presentation.components.adapters

/**
 * Displays the rows of the hotel's home screen ([HomeItem]s: header, permission card, daily list,
 * navigation tiles, imprint).
 */
class HomeWelcomeTabsAdapter(
	items: List<HomeItem> = emptyList(),
	clickListener: ((HomeItem) -> Unit)? = null
) : RecyclerViewAdapterGeneric<HomeItem, GenericViewHolder<HomeItem, *>>(items, clickListener) {

	override fun getEnumViewTypes(): Array<GenericViewType<*>> {
		// View types follow the declaration order of HomeItem.ViewHolderType.
		@Suppress("UNCHECKED_CAST")
		return HomeItem.ViewHolderType.values() as Array<GenericViewType<*>>
	}

	override fun getViewHolderType(item: HomeItem): GenericViewType<*> = item.viewHolderType
}
