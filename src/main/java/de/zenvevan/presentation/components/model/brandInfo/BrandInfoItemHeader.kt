package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.BrandInfoItemHeaderBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

/**
 * The brand's picture at the top of the brand info screen, with the brand name on it.
 */
class BrandInfoItemHeader(
    val imageUrl: String?,
    val title: String?
) : BrandInfoItem() {

    override val viewHolderType: ViewHolderType
        get() = ViewHolderType.HEADER_IMAGE

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoItemHeader, BrandInfoItemHeaderBinding>(parent, R.layout.brand_info_item_header) {

        /** The header takes no taps. */
        override fun bind(item: BrandInfoItemHeader, clickListener: ((BrandInfoItemHeader) -> Unit)?) {
            binding?.let {
                it.headerImageView.loadUrlImage(item.imageUrl)
                it.headerTitleTextView.setTextOrHide(item.title)
            }
        }
    }
}
