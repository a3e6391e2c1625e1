package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.databinding.BrandInfoItemNodeBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

/**
 * A tile of the brand directory: a folder, a page (or other content) or the entry of the
 * participating hotels (VenuesFolderNode); a tap opens it.
 */
class BrandInfoItemNode(val content: BaseDirectoryContent) : BrandInfoItem() {

    val title: String?
        get() = content.title

    override val viewHolderType: ViewHolderType
        get() = ViewHolderType.NODE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemNode, BrandInfoItemNodeBinding>(parent, R.layout.brand_info_item_node) {

        override fun bind(item: BrandInfoItemNode, clickListener: ((BrandInfoItemNode) -> Unit)?) {
            binding?.let {
                it.nodeTitleTextView.text = item.title
                it.nodeImageView.loadUrlImage(item.content.icon?.oneToOne_M)
            }
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
