/*
 * Tests the web service layer under Robolectric with no server answering. It checks the URL a
 * request is built with, how RestCallback sorts answers into a ResponseCallback's three ends, how
 * a directory answer is parsed, and which charset is used when an answer names none.
 * RecordingCallback keeps each end in call order, so a whole sequence is compared at once. setUp
 * sets the locale context and the brand configuration, which supplies the API key, before every
 * test.
 */
package de.zenvevan.services

import android.net.Uri
import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import de.zenvevan.R
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.Recipe
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSActivities
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WebServiceLayerTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        ApplicationProvider.setUpdatedLocaleContext(app)
        BrandsConfig.setConfigOptions(false, "release")
    }

    /** Records what a REST call ends in: the error type, "success", or the failure message. */
    private class RecordingCallback : ResponseCallback<PostRestResponse>(CallbackType.PINBOARD_GET_ALL_POSTS) {
        /**
         * Holds one entry per end in call order: the CustomErrorType from onError, the string
         * success, or the failure message.
         */
        val ends = ArrayList<Any?>()
        override fun onSuccess(response: PostRestResponse?) { ends.add("success") }
        override fun onError(response: PostRestResponse?, customErrorType: CustomErrorType?) { ends.add(customErrorType) }
        override fun onFailure(messageError: String?) { ends.add(messageError) }
    }

    @Test
    fun activitiesRequestGoesToTheUsersPathWithItsParameters() {
        PreferencesManager.instance().userToken = "token-1"
        val queued = ArrayList<Request<*>>()
        // Records each request as Volley queues it, so its URL can be read without waiting for an
        // answer.
        VolleyManager.instance().requestQueue.addRequestEventListener { request, event ->
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) queued.add(request)
        }

        WSActivities().getActivitiesByDays(RestCallback(RecordingCallback()), 2)
        // Cancels the pending request; its URL was already recorded when it was queued.
        VolleyManager.instance().cancelPendingRequests()

        // single() also checks that exactly one request was queued.
        val url = Uri.parse(queued.single().url)
        assertEquals("localhost:8080", url.encodedAuthority)
        assertEquals("/en/v3/users/token-1/activities", url.path)
        assertEquals("2", url.getQueryParameter("days"))
        assertEquals("true", url.getQueryParameter("reduced"))
        assertEquals(BrandsConfig.API_KEY, url.getQueryParameter("api_key"))
    }

    @Test
    fun restCallbackTellsServerErrorsAndConnectionFailuresApart() {
        val callback = RecordingCallback()
        val restCallback = RestCallback(callback)
        // Builds a Volley error that carries an HTTP status and body, as a server's error answer
        // does.
        fun answer(code: Int, body: String) = VolleyError(NetworkResponse(code, body.toByteArray(), false, 0, emptyList()))

        // Each call below adds one entry to ends, matched in order by the expected list. Code 403
        // with account_required gives ErrorPinboardAccountRequired, while 403 with blocked_user
        // gives ErrorPinboardRegistrationRequired, so the body's status decides and not the code
        // alone.
        restCallback.onErrorResponse(answer(403, """{"status":"account_required","message":"Log in"}"""))
        restCallback.onErrorResponse(answer(403, """{"status":"blocked_user"}"""))
        restCallback.onErrorResponse(answer(423, """{"status":"locked_retry"}"""))
        restCallback.onErrorResponse(answer(500, """{"status":"error"}"""))
        // An answer delivered as a response but whose status is error still ends in onError, here
        // as ErrorInvalidUser.
        restCallback.onResponse(PostRestResponse().apply { status = "error"; reason = "INVALID_USER" })
        restCallback.onResponse(PostRestResponse().apply { status = "success" })
        // A body that is not JSON ends in onFailure with the unknown error message, and a missing
        // connection ends with the no connectivity message.
        restCallback.onErrorResponse(answer(500, "<html>"))
        restCallback.onErrorResponse(NoConnectionError())
        // With isShouldNotify off the last answer adds nothing, which is why nine calls leave
        // eight entries.
        callback.isShouldNotify = false
        restCallback.onResponse(PostRestResponse())

        assertEquals(
            listOf(
                CustomErrorType.ErrorPinboardAccountRequired,
                CustomErrorType.ErrorPinboardRegistrationRequired,
                CustomErrorType.ErrorLockedRetry,
                CustomErrorType.ErrorMessage,
                CustomErrorType.ErrorInvalidUser,
                "success",
                app.getString(R.string.unknown_error_message),
                app.getString(R.string.no_connectivity_error_message)
            ),
            callback.ends
        )
    }

    @Test
    fun directoryAnswerIsReadIntoItsContentTypesWithoutHiddenContent() {
        // Folder 1 holds one visible and one hidden page. Beside it sit a recipe, a hidden
        // top-level page and a node of an unknown type.
        val json = """{"status":"success","nodes":[
            {"folder":{"id":1,"title":"Spa","children":[{"page":{"id":2,"title":"Sauna"}},
                {"page":{"id":5,"title":"Closed","tags":["hide_on_app"]}}]}},
            {"recipe":{"id":3,"title":"Soup"}},
            {"page":{"id":4,"title":"Hidden","tags":["hide_on_app","new"]}},
            {"unknown":{"id":6}}]}"""

        val root = VolleyManager.createDefaultGsonBuilder().fromJson(json, DirectoryRestResponse::class.java).directoryFolder

        // Only ids 1 and 3 stay at the top. Page 4 is dropped for its hide_on_app tag even with a
        // second tag beside it, and the unknown node is dropped as well.
        assertEquals(listOf(1L, 3L), root.children.map { it.id })
        val folder = root.children[0] as DirectoryFolder
        assertEquals("Spa", folder.title)
        // Hiding also applies inside folders: page 5 is dropped and Sauna stays.
        assertEquals(listOf("Sauna"), folder.children.map { (it as Page).title })
        assertEquals("Soup", (root.children[1] as Recipe).title)
    }

    @Test
    fun anAnswerThatNamesNoCharsetIsReadAsUtf8() {
        @Suppress("UNCHECKED_CAST")
        val callback = RestCallback(RecordingCallback()) as RestCallback<BaseRestResponse>
        // The anonymous subclass exposes Volley's protected parseNetworkResponse so it can be
        // called directly.
        val request = object : GsonVolleyRequest<PostRestResponse>(Request.Method.GET, "http://localhost/", null, PostRestResponse::class.java, callback) {
            fun parse(response: NetworkResponse) = parseNetworkResponse(response)
        }
        // The body holds ü, ß and ö encoded as UTF-8, while the Content-Type header below names no
        // charset. Volley's own fallback for such headers is ISO-8859-1, which would garble these
        // letters.
        val body = """{"status":"error","message":"Grüße aus München"}""".toByteArray(Charsets.UTF_8)

        val parsed = request.parse(NetworkResponse(200, body, false, 0, listOf(com.android.volley.Header("Content-Type", "application/json"))))

        // The message is expected to decode unchanged.
        assertEquals("Grüße aus München", parsed.result!!.message)
    }
}
