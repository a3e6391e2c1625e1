package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import java.io.File

/**
 * The user requests: creating the app's user ("v3/users", which gives the user its token) and
 * loading it ("v3/users/<token>"); below the user: activating the device, logging out of a login
 * provider and the pinboard profile. Every answer carries the user.
 */
class WSUser : WSBaseManager() {

    private fun userPath(path: String): String = String.format(
        "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, path
    )

    fun createUser(restCallback: RestCallback<*>) {
        POST(String.format("%s/%s", "v3", "users"), null, UserResponse::class.java, restCallback)
    }

    fun showUser(restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken)
        GET(endPoint, null, UserResponse::class.java, restCallback)
    }

    /**
     * "v3/users/<token>/activate": the device's push token (when there is one), whether it may
     * show notifications, and the guest's position when known (-1 stands for unknown).
     */
    fun activateUser(
        pushToken: String?,
        notificationsEnabled: Boolean,
        latitude: Double,
        longitude: Double,
        restCallback: RestCallback<*>
    ) {
        val params = VolleyParams()
        pushToken?.let { params.put("push_token", it) }
        params.put("notifications_enabled", notificationsEnabled.toString())
        params.put("platform", "android")
        if (latitude != -1.0 && longitude != -1.0) {
            params.put("latitude", latitude.toString())
            params.put("longitude", longitude.toString())
        }
        POST(userPath("activate"), params, UserResponse::class.java, restCallback)
    }

    /** Deletes "v3/users/<token>/login_providers/<slug>": logs the guest out of that provider. */
    fun logoutLoginProvider(providerSlug: String, restCallback: RestCallback<*>) {
        DELETE(userPath("login_providers/$providerSlug"), null, UserResponse::class.java, restCallback)
    }

    /**
     * Puts "v3/users/<token>/pinboard_profile" as multipart: the name and e-mail, and the picture
     * file when one is given.
     */
    fun updatePinboardProfile(name: String?, email: String?, image: File?, restCallback: RestCallback<*>) {
        val params = VolleyParams()
        params.put("pinboard_profile[name]", name ?: "")
        params.put("pinboard_profile[email]", email ?: "")
        image?.let {
            val mimeType = if (it.name.endsWith(".png", ignoreCase = true)) "image/png" else "image/jpeg"
            params.putFile("pinboard_profile[image]", it, mimeType)
        }
        PUT_UPLOAD(userPath("pinboard_profile"), params, UserResponse::class.java, restCallback)
    }

    /** Deletes "v3/users/<token>/pinboard_profile". */
    fun deletePinboardProfile(restCallback: RestCallback<*>) {
        DELETE(userPath("pinboard_profile"), null, UserResponse::class.java, restCallback)
    }
}
