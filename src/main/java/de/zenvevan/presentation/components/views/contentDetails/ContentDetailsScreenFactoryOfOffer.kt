package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.offer.Offer
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.OfferDetailsFragment

/**
 * Factory of the details screen of an offer; the offer becomes the selected offer the screen
 * reads.
 */
class ContentDetailsScreenFactoryOfOffer(offer: Offer, trackingCategory: String) : ContentDetailsFactoryOf<Offer>(offer, trackingCategory) {

    override fun create(): BaseFragment? {
        return content?.let {
            OfferManager.selectedOffer = it
            OfferDetailsFragment().apply {
                analyticsCategoryPrefix = trackingCategory
            }
        }
    }
}
