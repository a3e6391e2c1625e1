package de.zenvevan.presentation.fragments

import android.os.Bundle
import de.zenvevan.data.favorite.FavoriteOffer
import de.zenvevan.data.offer.Offer
import de.zenvevan.managers.OfferManager
import de.zenvevan.utils.StringUtils
import kotlin.concurrent.thread

/**
 * Details of the offer selected in [OfferManager.selectedOffer] (set by the screen that opens
 * this one): title, place, availability, favourite and the book button.
 */
class OfferDetailsFragment : BaseDetailsFragment<Offer>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun getSelectedObject(): Offer? = OfferManager.selectedOffer

    override fun updateUI(selectedObject: Offer?) {
        if (selectedObject == null || view == null) return

        setFavoriteState(selectedObject.isFavorite)
        setTitle(selectedObject.title)
        setMediaOnGalleryView(null, null, selectedObject.title)
        loadDetailsHtmlTextOnWebView(null)
        setBottomBookingLayout(selectedObject)

        // Rows from an earlier update are cleared so they don't stack up.
        binding.detailsInfoView.removeAllViews()
        binding.detailsInfoView.setPlaceText(StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName))
        binding.detailsInfoView.setBookingInfo(selectedObject)
    }

    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Offer?) {
        targetObject ?: return
        // The offer and its favourite marker are written off the main thread.
        thread(block = OfferFavoriteStateUpdater(newFavoriteState, targetObject, FavoriteOffer()))
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }

    /**
     * The offer is not reloaded; the booking state is shown again from what is held.
     */
    override fun reloadData() {
        view?.post { updateUI(getSelectedObject()) }
    }
}
