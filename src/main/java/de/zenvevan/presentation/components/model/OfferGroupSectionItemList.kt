package de.zenvevan.presentation.components.model

import android.view.ViewGroup
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.presentation.components.interfaces.ItemList
import de.zenvevan.presentation.components.interfaces.SectionItemList
import de.zenvevan.presentation.components.views.OfferListItemView

/**
 * The offers grid section of one offer folder: titled with the folder's title, one cell for each
 * direct child (offers, offer websites and sub-folders) in the folder's order. Cells are shown in
 * [OfferListItemView]s.
 */
class OfferGroupSectionItemList(private val offerFolder: OfferFolder) : SectionItemList<ItemList<BaseOfferContent>> {

	private val children: ArrayList<ItemList<BaseOfferContent>> =
		offerFolder.children.mapTo(ArrayList()) { OfferItemList(it) }

	override fun getTitle(): String = offerFolder.title ?: ""

	override fun getChildren(): ArrayList<ItemList<BaseOfferContent>> = children

	/**
	 * One offer cell.
	 */
	class OfferItemList(private val offerContent: BaseOfferContent) : ItemList<BaseOfferContent> {

		override fun getObject(): BaseOfferContent = offerContent

		override fun updateView(itemLayout: ViewGroup, `object`: BaseOfferContent) {
			(itemLayout as? OfferListItemView)?.updateView(`object`)
		}
	}
}
