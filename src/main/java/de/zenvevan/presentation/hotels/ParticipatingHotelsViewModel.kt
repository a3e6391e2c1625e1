package de.zenvevan.presentation.hotels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.hotel.HotelsGroup
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.LocationProvider
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.presentation.hotels.items.ParticipatingGroupDividerItem
import de.zenvevan.presentation.hotels.items.ParticipatingHotelItem
import de.zenvevan.presentation.hotels.items.ParticipatingPermissionItem
import de.zenvevan.presentation.hotels.items.ParticipatingStickyHeaderItem
import de.zenvevan.presentation.hotels.utils.ParticipatingItemsBuilder
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

/**
 * The data of ParticipatingHotelsActivity: the brand's hotels in their groups (nearest first when
 * the guest's location is known), filtered by the search text, under a permission card for a
 * missing permission; and the check-in to a chosen hotel.
 */
class ParticipatingHotelsViewModel : ViewModel(), LocationProvider.OnLocationFound {

    val participatingItems = MutableLiveData<Event<List<ParticipatingItem>>>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()
    /** A failed load's message for the retry layout; an empty message hides it. */
    val dataLoadingFailRetryMessage = MutableLiveData<Event<String>>()
    val displayLocationServicesDisabledAlertDialog = MutableLiveData<VoidEvent>()
    val displayNextScreenAfterHotelCheckIn = MutableLiveData<VoidEvent>()
    val displayLoadingIndicatorWithUserInteractionDisabled = MutableLiveData<Event<Boolean>>()

    private var hotelGroups: ArrayList<HotelsGroup> = ArrayList()
    private var searchQuery: String = ""
    private val itemsBuilder = ParticipatingItemsBuilder()
    private val permissionRequestContainer = PermissionRequestContainer()

    /** True while no hotels were loaded, e.g. after the process was recreated. */
    fun hasEmptyHotelGroupsAfterSavedState(): Boolean = hotelGroups.isEmpty()

    /**
     * With location permission the guest's location is looked up first (when not known from the
     * last hour), so the backend sorts the hotels by distance; otherwise they load at once.
     */
    fun loadHotelsGroupsAccordingToUserLocation() {
        if (LocationProvider.hasLocationPermissions() && !LocationProvider.haveCoordinates) {
            dataLoading.value = Event(true)
            LocationProvider.loadLocation(this)
        } else {
            startHotelsGroupsRequest()
        }
    }

    fun locationPermissionWasGranted() {
        updatePermissionItems()
        dataLoading.value = Event(true)
        LocationProvider.loadLocation(this)
    }

    override fun onLocationFound(location: Location?) {
        startHotelsGroupsRequest()
    }

    /** Without a location (e.g. location services off) the hotels load unsorted. */
    override fun onLocationNotFoundError(message: String?) {
        displayLocationServicesDisabledAlertDialog.value = VoidEvent()
        startHotelsGroupsRequest()
    }

    fun startHotelsGroupsRequest() {
        dataLoading.value = Event(true)
        HotelManager.getParticipatingHotelsList(HotelsGroupsResponseHandler())
    }

    /** Shows the card of the next missing permission, or none. */
    fun updatePermissionItems() {
        val permissionCardItem = PermissionCardConfigurator(permissionRequestContainer, "Participating Hotels").retrieveDisplayedPermissionItem()
        itemsBuilder.setPermissionItem(permissionCardItem?.let { ParticipatingPermissionItem(it) })
        publishItems()
    }

    fun searchQueryChanged(query: String) {
        searchQuery = query.trim()
        publishItems()
    }

    fun startHotelCheckInRequest(hotelSlug: String) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        HotelManager.checkInUser(hotelSlug, HotelCheckInResponseHandler())
    }

    private fun publishItems() {
        itemsBuilder.setGroupedHotelsItems(createGroupedHotelsItems())
        participatingItems.value = Event(itemsBuilder.rebuildItems())
    }

    /** Per group its header, its hotels that match the search, and a divider; empty groups are left out. */
    private fun createGroupedHotelsItems(): ArrayList<ParticipatingItem> {
        val items = ArrayList<ParticipatingItem>()
        hotelGroups.forEach { group ->
            val hotels = group.hotels.orEmpty().filter { hotel ->
                searchQuery.isEmpty() || hotel.title?.contains(searchQuery, ignoreCase = true) == true
            }
            if (hotels.isEmpty()) return@forEach
            items.add(ParticipatingStickyHeaderItem(group.title))
            hotels.forEach { items.add(ParticipatingHotelItem(it)) }
            items.add(ParticipatingGroupDividerItem())
        }
        return items
    }

    private inner class HotelsGroupsResponseHandler : ResponseCallback<HotelRestResponse>(CallbackType.HOTELS_GROUP) {
        override fun onSuccess(response: HotelRestResponse) {
            dataLoading.value = Event(false)
            hotelGroups = response.getHotelGroupsList()
            publishItems()
        }

        override fun onError(response: HotelRestResponse, customErrorType: CustomErrorType?) {
            dataLoading.value = Event(false)
            dataErrorMessage.value = Event(response.message ?: "")
        }

        override fun onFailure(messageError: String?) {
            dataLoading.value = Event(false)
            dataLoadingFailRetryMessage.value = Event(messageError ?: "")
        }
    }

    private inner class HotelCheckInResponseHandler : ResponseCallback<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) {
        override fun onSuccess(response: BaseRestResponse) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            displayNextScreenAfterHotelCheckIn.value = VoidEvent()
        }

        override fun onError(response: BaseRestResponse, customErrorType: CustomErrorType?) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            dataErrorMessage.value = Event(response.message ?: "")
        }

        override fun onFailure(messageError: String?) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            dataErrorMessage.value = Event(messageError ?: "")
        }
    }
}
