package de.zenvevan.managers

import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import de.zenvevan.data.user.Link
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBUser
import de.zenvevan.services.webservice.managers.WSUser
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.utils.ApplicationProvider
import java.io.File

/**
 * Keeps the app's user: the one in memory, stored in the database and known to the backend by
 * the token kept in the preferences.
 */
object UserManager : BaseManager() {

    /**
     * The current user; at first use it is the stored user of the saved token (null when there is
     * none). Setting a user with a token makes that token the saved one.
     */
    var user: User? = null
        set(value) {
            field = value
            value?.token?.let { PreferencesManager.instance().userToken = it }
        }

    init {
        user = PreferencesManager.instance().userToken?.let { DBUser().loadUser(it) }
    }

    /**
     * Loads the user from the backend; without a saved token the user is created first. A
     * successful answer becomes the current user and is stored.
     */
    fun loadUserFromWS(responseCallback: ResponseCallback<*>?) {
        val wsUser = WSUser()
        wsUser.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            val loadedUser = response.user ?: return@RequestProcessor
            DBUser().saveUser(loadedUser)
            user = loadedUser
        })
        if (PreferencesManager.instance().userToken == null) {
            wsUser.createUser(RestCallback(responseCallback))
        } else {
            wsUser.showUser(RestCallback(responseCallback))
        }
    }

    /**
     * Hands the stored user to the callback at once (when there is one), then loads it from the
     * backend.
     */
    fun showUser(responseCallback: ResponseCallback<in UserResponse>) {
        val token = PreferencesManager.instance().userToken
        if (token != null) {
            DBUser().loadUser(token, object : DataBaseCallback<UserResponse> {
                override fun onDataLoaded(data: UserResponse?) {
                    if (data?.user != null && responseCallback.isShouldNotify) {
                        responseCallback.onSuccess(data)
                    }
                }
            })
        }
        loadUserFromWS(responseCallback)
    }

    /** The stored account link with that identifier (for example "add_stay"), or null. */
    fun getUserLinkForKey(key: String): Link? = DBUser().getLinkForKey(key)

    /** A processor that makes the answer's user the current one and stores it. */
    private fun storingUserProcessor() = GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
        val loadedUser = response.user ?: return@RequestProcessor
        DBUser().saveUser(loadedUser)
        user = loadedUser
    }

    /** What the last activation sent: push token, notification permission, position. */
    private var lastActivation: List<Any?>? = null

    private fun activationState(): List<Any?> = listOf(
        PreferencesManager.instance().preferenceCloudMessageRegistrationId,
        NotificationManagerCompat.from(ApplicationProvider.context()).areNotificationsEnabled(),
        LocationProvider.latitude,
        LocationProvider.longitude
    )

    /**
     * Tells the backend about the device: its push token, whether it may show notifications and
     * the guest's position when known. Needs a user token; the answer's user is stored.
     */
    fun requestActivateUser() {
        if (PreferencesManager.instance().userToken == null) return
        val state = activationState()
        val wsUser = WSUser()
        wsUser.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            lastActivation = state
            storingUserProcessor().processData(response)
        })
        wsUser.activateUser(
            state[0] as String?, state[1] as Boolean, state[2] as Double, state[3] as Double,
            RestCallback(ResponseCallbackSimpleImpl<UserResponse>(CallbackType.USER_ACTIVATE))
        )
    }

    /** Activates only when the push token, notification permission or position changed since the last activation. */
    fun requestActivateUserIfNecessary() {
        if (activationState() != lastActivation) {
            requestActivateUser()
        }
    }

    /**
     * Logs the guest out of that login provider; the answer's user (without the provider's login)
     * becomes the current one. Without a provider nothing is sent.
     */
    fun requestUserLoginProviderLogout(responseCallback: ResponseCallback<*>?, loginProvider: LoginProvider?) {
        val slug = loginProvider?.slug ?: return
        val wsUser = WSUser()
        wsUser.setRequestProcessor(storingUserProcessor())
        wsUser.logoutLoginProvider(slug, RestCallback(responseCallback))
    }

    /**
     * Saves the pinboard profile (name, e-mail) with the picture at photoUri when that file holds
     * one; the stored user gets the answer's profile.
     */
    fun updatePinboardProfile(pinboardProfile: PinboardProfile?, photoUri: Uri?, responseCallback: ResponseCallback<*>?) {
        val photo = photoUri?.path?.let { File(it) }?.takeIf { it.isFile && it.length() > 0 }
        val wsUser = WSUser()
        wsUser.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            val loadedUser = response.user ?: return@RequestProcessor
            val savedProfile = loadedUser.pinboardProfile ?: return@RequestProcessor
            user = DBUser().updatePinboardProfile(savedProfile) ?: loadedUser.also { DBUser().saveUser(it) }
        })
        wsUser.updatePinboardProfile(pinboardProfile?.name, pinboardProfile?.email, photo, RestCallback(responseCallback))
    }

    /** Deletes the pinboard profile; the stored user loses it too. */
    fun deleteProfile(responseCallback: ResponseCallback<*>?) {
        val wsUser = WSUser()
        wsUser.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            user = DBUser().deletePinboardProfile() ?: response.user?.also { DBUser().saveUser(it) }
        })
        wsUser.deletePinboardProfile(RestCallback(responseCallback))
    }

}
