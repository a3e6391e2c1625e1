package de.zenvevan.presentation.components.model.brandInfo

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.ImprintViewBinding
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder

/**
 * The imprint row at the end of the brand info screen; a tap opens the brand's imprint page.
 */
class BrandInfoImprint : BrandInfoItem() {

    override val viewHolderType: ViewHolderType
        get() = ViewHolderType.IMPRINT

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<BrandInfoImprint, ImprintViewBinding>(parent, R.layout.imprint_view) {

        override fun bind(item: BrandInfoImprint, clickListener: ((BrandInfoImprint) -> Unit)?) {
            itemView.setOnClickListener { clickListener?.invoke(item) }
        }
    }
}
