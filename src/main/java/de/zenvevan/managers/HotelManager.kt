package de.zenvevan.managers

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.webservice.managers.WSHotels
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest.RequestProcessor
import de.zenvevan.services.webservice.volley.GsonVolleyRequest.RequestStatusListener
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.LocalNotificationsManager

object HotelManager : BaseManager() {

    /**
     * @return The last checked hotel or null if user isn't checked in to a hotel.
     */
    var checkedHotel: Hotel? = null

    /**
     * Restored from the DB on first access to HotelManager, so the checked-in state survives a
     * process restart.
     */
    init {
        checkedHotel = DBHotels().getCheckedHotel()
    }

    fun getParticipatingHotelsList(responseCallback: ResponseCallback<HotelRestResponse>) {
        val hotelsGroupManager = WSHotels()

        hotelsGroupManager.setRequestStatusListener(RequestStatusListener<HotelRestResponse> {
            val res = VolleyManager.instance()
                    .getCache(responseCallback.callbackType, HotelRestResponse::class.java)
            if (res != null) {
                //here we update the data.
                responseCallback.defaultNotModifiedHandling(res)
            }
        })

        hotelsGroupManager.setRequestProcessor({ hotelRestResponse -> /* Nothing to do on success. */ })

        hotelsGroupManager.getParticipatingHotelsGroup(LocationProvider.latitude, LocationProvider.longitude, RestCallback(responseCallback))
    }

    /**
     * @return The Partner Api url for weather data. This method requires that there is a valid, checked in hotel.
     */
    val weatherUrl: String?
        get() {
            // Both slugs are needed for the URL. If either is missing, null is returned.
            return if (checkedHotel?.brandSlug == null || checkedHotel!!.slug == null) {
                null
            } else WSHotels().createWeatherURL(checkedHotel?.brandSlug, checkedHotel?.slug)
        }

    fun checkInUser(propertyId: String, restCallback: ResponseCallback<*>?) {
        val hotelsManager = WSHotels()

        // A response without a hotel is ignored, so the cache, current state, DB and notifications
        // stay untouched.
        hotelsManager.setRequestProcessor(RequestProcessor<HotelRestResponse>({ hotelRestResponse ->

            val hotel = hotelRestResponse.hotel ?: return@RequestProcessor

            // clear volley cache
            VolleyManager.instance().clearCache()

            // The Volley cache is cleared before the new hotel becomes current, so no cached data
            // is served under the new hotel.
            checkedHotel = hotel
            defaultProcessingOfCheckedHotel(hotel)

            //Save the hotel in DB.
            DBHotels().updateOrInsertCheckedHotel(hotel)

            // cancel all local notifications
            LocalNotificationsManager().cancelAllScheduledNotifications()
        }))

        hotelsManager.checkInUserToHotel(propertyId, RestCallback(restCallback))
    }

    private fun defaultProcessingOfCheckedHotel(checkedHotel: Hotel) {
        // This method is the place to initialise all data that is needed from a checked in state

        //This keeps a reference for the current hotel timezone
        TimeZoneManager.updateDisplayTimeZoneFromHotel(checkedHotel)

        //tracking the custom dimension(s)
        trackHotelCustomDimensions(checkedHotel)

        //Pass the checked hotel to Urban Airship.
        UrbanAirshipUtils.setCheckedHotel(checkedHotel)
    }

    /**
     * Passing null resets both dimensions, VENUE and VENUE_ID, to null.
     */
    private fun trackHotelCustomDimensions(checkedHotel: Hotel?) {
        // Set Custom Dimension(s)
        AnalyticsTrackingManager.setCustomUserProperty(AnalyticsTrackingConstants.UserProperty.VENUE, checkedHotel?.title)
        AnalyticsTrackingManager.setCustomUserProperty(AnalyticsTrackingConstants.UserProperty.VENUE_ID, checkedHotel?.id?.toString())
    }

    /**
     * Calls still pending from the checked-in state are cancelled before the checkout request is
     * queued.
     */
    fun checkOutUserFromHotel(responseCallback: ResponseCallback<*>?) {
        // cancel all webservice calls (if any)
        VolleyManager.instance().cancelPendingRequests()

        val hotelsGroupManager = WSHotels()
        // Local hotel data is cleared only when the checkout request is processed. If it fails,
        // the user stays checked in locally.
        hotelsGroupManager.setRequestProcessor { clearCheckedHotelData() }
        hotelsGroupManager.checkOutUserFromHotel(RestCallback(responseCallback))
    }

    /**
     * checkedHotel is reset last, after every dependent cache and integration has been cleared.
     */
    private fun clearCheckedHotelData() {
        // This method is the place to clear all data that is affected by user being checked to a hotel.

        //reset the current hotel timezone
        TimeZoneManager.updateDisplayTimeZoneFromHotel(null)

        //tracking the custom dimension(s)
        trackHotelCustomDimensions(null)

        //remove webservice objects cache
        ObjectsManager.clearAllCache()

        //reset weather object
        WeatherManager.resetWeatherData()

        //remove the checked hotel from Urban Airship.
        UrbanAirshipUtils.removeCheckedHotel()

        //reset the current checked hotel
        checkedHotel = null
    }

    /**
     * Unlike checkInUser, this keeps the Volley cache and scheduled local notifications. It only
     * refreshes the hotel.
     */
    fun loadCheckedHotelFromWebService(responseCallback: ResponseCallback<*>?) {
        val hotelsManager = WSHotels()

        hotelsManager.setRequestProcessor(RequestProcessor<HotelRestResponse>({ hotelRestResponse ->
            val hotel = hotelRestResponse.hotel ?: return@RequestProcessor

            checkedHotel = hotel

            defaultProcessingOfCheckedHotel(hotel)

            //Save the hotel in DB.
            DBHotels().updateOrInsertCheckedHotel(hotel)
        }))

        hotelsManager.getUserCheckedHotel(RestCallback(responseCallback))
    }

    fun clearVolleyRequestsCacheOfCheckedHotel() {
        // Only the HOTEL_CHECKED entry is dropped, and other cached requests remain.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.HOTEL_CHECKED)
    }


}
