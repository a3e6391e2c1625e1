package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * The hotel (venue) requests: the participating hotels grouped for the guest, checking the user in
 * to a hotel and out again, the hotel the user is checked in to, and the weather URL of a hotel.
 */
class WSHotels : WSBaseManager() {

    private fun userPath(path: String): String = String.format(
        "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, path
    )

    /**
     * "v3/venue_groups". The guest's position is sent only when known (the location provider
     * gives -1 for an unknown one), so the backend can put the nearest hotels first.
     */
    fun getParticipatingHotelsGroup(latitude: Double, longitude: Double, restCallback: RestCallback<*>) {
        val params = VolleyParams()
        if (latitude != -1.0 && longitude != -1.0) {
            params.put("latitude", latitude.toString())
            params.put("longitude", longitude.toString())
        }
        GET(String.format("%s/%s", "v3", "venue_groups"), params, HotelRestResponse::class.java, restCallback)
    }

    /** "v3/users/<token>/checkin" with the hotel's id or slug as "venue". */
    fun checkInUserToHotel(propertyId: String, restCallback: RestCallback<*>) {
        val params = VolleyParams()
        params.put("venue", propertyId)
        POST(userPath("checkin"), params, HotelRestResponse::class.java, restCallback)
    }

    fun checkOutUserFromHotel(restCallback: RestCallback<*>) {
        DELETE(userPath("checkin"), null, HotelRestResponse::class.java, restCallback)
    }

    /** "v3/users/<token>/venue": the hotel the user is checked in to. */
    fun getUserCheckedHotel(restCallback: RestCallback<*>) {
        GET(userPath("venue"), null, HotelRestResponse::class.java, restCallback)
    }

    /**
     * The full URL of the hotel's weather forecast: "v3/weather/<brandSlug>/<hotelSlug>" with the
     * API key, in the manager's language.
     */
    fun createWeatherURL(brandSlug: String?, hotelSlug: String?): String {
        val path = String.format("%s/%s/%s/%s", "v3", "weather", brandSlug, hotelSlug)
        return createApiUrlWithParams(path, addDefaultParameters(null)).build().toString()
    }
}
