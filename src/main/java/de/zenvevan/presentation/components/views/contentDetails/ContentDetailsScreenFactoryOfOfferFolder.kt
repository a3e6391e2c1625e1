/*
 * Builds an OffersFragment for an offer folder and passes the folder title, the folder id and a
 * true favorite-disabled flag as string-keyed arguments. It sets the tracking category as the
 * analytics prefix. Null content yields null.
 */
package de.zenvevan.presentation.components.views.contentDetails

import android.os.Bundle
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.OffersFragment

class ContentDetailsScreenFactoryOfOfferFolder(offerFolder: OfferFolder, trackingCategory: String) : ContentDetailsFactoryOf<OfferFolder>(offerFolder, trackingCategory) {

    /**
     * Fragment creation
     */
    override fun create(): BaseFragment? {
        return content?.let {
            OffersFragment().apply {
                arguments = Bundle().apply {
                    putString("root.fragment.navigation.title", it.title)
                    putLong("selected.folder.id", it.id)
                    putBoolean("favorite.functionality.disabled", true)
                }
                analyticsCategoryPrefix = trackingCategory
            }
        }
    }
}
