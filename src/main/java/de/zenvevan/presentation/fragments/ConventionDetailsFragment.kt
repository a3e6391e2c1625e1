/*
 * Shows the details of the convention held in ConventionManager.selectedConvention, which
 * ConventionsFragment sets before opening this screen. getSelectedObject supplies that shared
 * selection, and updateUI draws it into the title, media gallery, HTML web view, info panel and
 * action-button stack.
 */
package de.zenvevan.presentation.fragments

import com.google.android.gms.maps.model.LatLng

import de.zenvevan.R
import de.zenvevan.data.Convention
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.extensions.addValid
import de.zenvevan.managers.ConventionManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonMap
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonWebsite
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.utils.UtilsDate

/**
 * Fragment to show convention details info.
 */
class ConventionDetailsFragment : BaseDetailsFragment<Convention?>() {
    override fun getSelectedObject(): Convention? {
        // The convention comes from shared state rather than fragment arguments, so it is whatever
        // was assigned to selectedConvention last; a null selection makes updateUI return without
        // drawing anything.
        return ConventionManager.selectedConvention
    }

    override fun updateUI(convention: Convention?) {
        convention
            ?: return  // Nothing to show without a convention

        // Title
        setTitle(convention.title)

        // Media Gallery
        setMediaOnGalleryView(
            convention.images, convention.videos,
            convention.title
        )

        // Details Text
        loadDetailsHtmlTextOnWebView(convention.text)

        // Open hours & Location
        binding!!.detailsInfoView.removeAllViews()
        // The info view is cleared just above so repeated updateUI calls do not pile up duplicate
        // map buttons; the button points at the convention's latitude and longitude.
        binding!!.detailsInfoView.addInfoButton(
            DetailsButtonMap(
                LatLng(
                    convention.latitude,
                    convention.longitude
                ),
                getString(R.string.map)
            )
        )
        // The start and end values are turned into one display string by
        // UtilsDate.formatConventionDateRange.
        binding!!.detailsInfoView.setTimeText(
            UtilsDate.formatConventionDateRange(
                convention.start, convention.end
            )
        )

        // Details Text Options Stack
        val detailsButtons = ArrayList<DetailsButton<*>>()
        // The phone number is paired with the convention title, so the call button carries the
        // title as its label.
        detailsButtons.addValid(DetailsButtonCall(PhoneNumber(convention.title, convention.phone)))
        detailsButtons.addValid(DetailsButtonWebsite(convention.website))
        // Only buttons that went through addValid reach the stack, so the stack can hold two, one
        // or no buttons.
        binding!!.detailsButtonsView.addStackActions(
            DetailsButtonStackActions.create(detailsButtons)
        )
    }

    override fun getDetailsMenuResId(): Int {
        // The details menu for this screen is the shared share menu.
        return R.menu.share
    }

    override fun reloadData() {}
}
