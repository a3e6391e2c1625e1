package de.zenvevan.presentation.components.adapters

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter for items that pick their own row kind ([GenericViewType]). The view type of a
 * row is the index of its kind in [getEnumViewTypes] (the enum's declaration order), and the row
 * is built by that kind. Rows get the item and the adapter's click listener in
 * [GenericViewHolder.bind].
 */
abstract class RecyclerViewAdapterGeneric<T, VH : GenericViewHolder<T, *>>(
	items: List<T> = emptyList(),
	var clickListener: ((T) -> Unit)? = null
) : RecyclerView.Adapter<VH>() {

	/**
	 * The items shown; replaced with [updateDataSet].
	 */
	var items: List<T> = items
		protected set

	/**
	 * All row kinds of this adapter, in the order that gives their view type numbers.
	 */
	abstract fun getEnumViewTypes(): Array<GenericViewType<*>>

	/**
	 * The row kind of item. Items that are [GenericItem]s name it themselves; adapters of other
	 * items override this.
	 */
	open fun getViewHolderType(item: T): GenericViewType<*> {
		return (item as? GenericItem)?.viewHolderType
			?: throw IllegalStateException("No view holder type for $item")
	}

	/**
	 * Shows newItems instead of the current items.
	 */
	@SuppressLint("NotifyDataSetChanged")
	open fun updateDataSet(newItems: List<T>) {
		items = ArrayList(newItems)
		notifyDataSetChanged()
	}

	/**
	 * Shows newItems ordered by their row kind, in the order of [getEnumViewTypes] (items of one
	 * kind keep their order), e.g. the header first.
	 */
	fun updateDataSetAndSortByViewType(newItems: List<T>) {
		val viewTypes = getEnumViewTypes()
		updateDataSet(newItems.sortedBy { viewTypes.indexOf(getViewHolderType(it)) })
	}

	override fun getItemCount(): Int = items.size

	override fun getItemViewType(position: Int): Int {
		val type = getViewHolderType(items[position])
		val index = getEnumViewTypes().indexOf(type)
		check(index >= 0) { "$type is not one of this adapter's view types" }
		return index
	}

	@Suppress("UNCHECKED_CAST")
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
		return getEnumViewTypes()[viewType].createViewHolder(parent) as VH
	}

	override fun onBindViewHolder(holder: VH, position: Int) {
		holder.bind(items[position], clickListener)
	}
}
