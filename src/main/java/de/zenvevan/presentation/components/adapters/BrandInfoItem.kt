package de.zenvevan.presentation.components.adapters

import android.view.ViewGroup
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoImprint
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemHeader
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemNode
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemStayCountDown

/**
 * An item of the brand info screen ([BrandInfoAdapter]): the brand's header image, a count-down to
 * an upcoming stay, a node of the brand directory (a tile) or the imprint. Its [viewHolderType]
 * names its row kind.
 */
abstract class BrandInfoItem : GenericItem {

    abstract override val viewHolderType: ViewHolderType

    /**
     * The row kinds of the brand info list, in their display order (see
     * RecyclerViewAdapterGeneric.updateDataSetAndSortByViewType). Nodes are tiles of one grid
     * span; the other rows take the full width.
     */
    enum class ViewHolderType : GenericViewType<GenericViewHolder<*, *>> {
        HEADER_IMAGE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoItemHeader.ViewHolder(parent)
        },
        STAY_COUNT_DOWN {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoItemStayCountDown.ViewHolder(parent)
        },
        NODE {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoItemNode.ViewHolder(parent)

            override fun computeSpanSize(numberOfRows: Int): Int = 1
        },
        IMPRINT {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> = BrandInfoImprint.ViewHolder(parent)
        }
    }
}
