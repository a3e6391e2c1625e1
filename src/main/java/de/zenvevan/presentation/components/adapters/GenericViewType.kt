package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup

/**
 * One kind of row of a [RecyclerViewAdapterGeneric], usually an enum constant: it builds the
 * row's [GenericViewHolder] and says how many grid spans the row covers.
 */
interface GenericViewType<VH : GenericViewHolder<*, *>> {

	/**
	 * Builds a new row of this kind inside parent.
	 */
	fun createViewHolder(parent: ViewGroup): VH

	/**
	 * Spans the row covers in a grid of numberOfRows spans; by default the full width.
	 */
	fun computeSpanSize(numberOfRows: Int): Int = numberOfRows
}
