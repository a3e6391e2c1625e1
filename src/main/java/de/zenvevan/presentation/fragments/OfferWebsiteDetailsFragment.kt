/*
 * Keeps an offer website in the fragment arguments: newInstance puts it there and selectedObject
 * reads it back on each access. updateUI loads its url in the web view after PrivacyStatementUtils
 * and Utility adjust it. The favourite button hands the new state to OfferManager together with a
 * new FavoriteOfferWebsite.
 */
package de.zenvevan.presentation.fragments

import androidx.core.os.bundleOf
import de.zenvevan.data.favorite.FavoriteOfferWebsite
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.managers.OfferManager
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utility

/**
 * An offer website shown in the app's web view; the offer website travels in the arguments.
 */
class OfferWebsiteDetailsFragment : BaseWebsiteFragment<OfferWebsite>() {

    /**
     * Read again on every access, so it is null when the fragment was not built with newInstance
     * or the stored value is not an OfferWebsite (safe cast).
     */
    override val selectedObject: OfferWebsite?
        get() = arguments?.getSerializable(EXTRA_OFFER_WEBSITE) as? OfferWebsite

    override fun updateUI(selectedObject: OfferWebsite?) {
        // A null website or url leaves the web view as it is.
        selectedObject?.url?.let { url ->
            val selectedUrl = PrivacyStatementUtils.addUrlParamsIfNecessary(url)
            binding.webView.loadUrl(Utility.formatUrlForGooglePdfReaderIfNecessary(selectedUrl))
        }
    }

    override fun favoriteButtonClicked(newState: Boolean, selectedObject: OfferWebsite) {
        OfferManager.updateFavoriteStateForOfferContent(newState, selectedObject, FavoriteOfferWebsite())
    }

    /**
     * Shares by opening the website outside the app.
     */
    override fun shareButtonClicked() {
        // Nothing happens when there is no website or url.
        selectedObject?.url?.let { url -> Utility.couldStartViewIntent(requireActivity(), url) }
    }

    companion object {
        private const val EXTRA_OFFER_WEBSITE = "extra.offer.website"

        @JvmStatic
        fun newInstance(offerWebsite: OfferWebsite): OfferWebsiteDetailsFragment {
            return OfferWebsiteDetailsFragment().apply {
                arguments = bundleOf(EXTRA_OFFER_WEBSITE to offerWebsite)
            }
        }
    }
}
