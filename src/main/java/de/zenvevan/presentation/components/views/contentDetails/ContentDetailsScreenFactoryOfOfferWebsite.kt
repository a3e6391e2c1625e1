/*
 * Returns an OfferWebsiteDetailsFragment for an offer website only if the URL target type's
 * decideNavigation runs the given block. decideNavigation receives the URL and the application
 * context. Otherwise, or with null content, the result is null.
 */
package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.OfferWebsiteDetailsFragment
import de.zenvevan.utils.ApplicationProvider

class ContentDetailsScreenFactoryOfOfferWebsite(offerWebsite: OfferWebsite, trackingCategory: String) : ContentDetailsFactoryOf<OfferWebsite>(offerWebsite, trackingCategory) {

    /**
     * Fragment creation
     */
    override fun create(): BaseFragment? {
        return content?.let {
            var fragment: BaseFragment? = null
            it.getUrlTargetType().decideNavigation(it.url, ApplicationProvider.context()) {
                fragment = OfferWebsiteDetailsFragment.newInstance(it).apply {
                    analyticsCategoryPrefix = trackingCategory
                }
            }
            // This is read right after decideNavigation returns, so it sees only a synchronous run
            // of the block.
            fragment
        }
    }
}
