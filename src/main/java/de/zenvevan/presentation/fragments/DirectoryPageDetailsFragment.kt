/*
 * Shows the directory page currently selected in DirectoryManager inside the shared details
 * layout: favorite state, title, media, HTML text, booking bar, map, booking info and contact
 * buttons. updateUI receives the Page from getSelectedObject and fills every view from it. A
 * favorite toggle is first saved through DirectoryManager and only then passed on through
 * shouldDelegateFavoriteChanges.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.directory.Page
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.extensions.addValid
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonWebsite
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm
import de.zenvevan.utils.StringUtils

class DirectoryPageDetailsFragment : BaseDetailsFragment<Page>() {

    override fun getSelectedObject(): Page? {
        // The safe cast yields null when the selected content is some other type, and updateUI
        // then returns without touching any view.
        return DirectoryManager.selectedBaseContent as? Page
    }

    override fun updateUI(selectedObject: Page?) {
        if (selectedObject == null) return

        setFavoriteState(selectedObject.isFavorite)
        setTitle(selectedObject.title)
        setMediaOnGalleryView(selectedObject.images, selectedObject.videos, selectedObject.title)
        loadDetailsHtmlTextOnWebView(selectedObject.text)
        setBottomBookingLayout(selectedObject)
        // Clears what an earlier updateUI call added, so map and booking info are not appended
        // twice when the same fragment is refreshed.
        binding.detailsInfoView.removeAllViews()
        binding.detailsInfoView.setMapInfo(selectedObject.latitude, selectedObject.longitude, StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName))

        (selectedObject as BookableContent).let {
            binding.detailsInfoView.setBookingInfo(it)
        }

        // Buttons go in as call, email, then website, and each one passes through addValid before
        // the list is turned into one stack of actions.
        val buttonsList = ArrayList<DetailsButton<*>>()
        buttonsList.addValid(DetailsButtonCall(PhoneNumber(selectedObject.title, selectedObject.phone)))
        buttonsList.addValid(DetailsButtonEmail(selectedObject.email))
        buttonsList.addValid(DetailsButtonWebsite(selectedObject.website, selectedObject.websiteLabel))
        val stackActions = DetailsButtonStackActions.create(buttonsList)
        binding.detailsButtonsView.addStackActions(stackActions)
    }

    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Page?) {
        // The elvis return skips both the manager update and the delegation when there is no
        // target page.
        DirectoryManager.updateFavoriteStateForDirectoryContent(newFavoriteState, targetObject ?: return, FavoriteDirectoryPage())
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }

    override fun reloadData() {
        // Directory Detail Pages do not support reloading data.
    }
}
