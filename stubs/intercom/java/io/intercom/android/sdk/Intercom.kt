/* Stand-in for the Intercom Android SDK (io.intercom.android.sdk), which is not on this build's class path: only the members the app calls. */
package io.intercom.android.sdk

import android.app.Application

/**
 * The Intercom client. This stand-in talks to no server: it keeps what the app set up (the
 * workspace keys, whether a visitor is logged in) and the content the app asked to present, so
 * callers can see what would have been shown.
 */
class Intercom private constructor() {

    /** True after loginUnidentifiedUser. */
    var isUserLoggedIn: Boolean = false
        private set

    /** Everything presentContent was called with, oldest first. */
    val presentedContent: MutableList<IntercomContent> = mutableListOf()

    /** Starts a conversation session for a visitor without identity. */
    fun loginUnidentifiedUser() {
        isUserLoggedIn = true
    }

    /** Presents a survey, article or other content to the user (recorded here). */
    fun presentContent(content: IntercomContent) {
        synchronized(presentedContent) { presentedContent.add(content) }
    }

    companion object {
        private val client = Intercom()

        /** The application the SDK was initialised with; null before initialize. */
        @JvmStatic
        var application: Application? = null
            private set

        @JvmStatic
        var apiKey: String? = null
            private set

        @JvmStatic
        var appId: String? = null
            private set

        /** Sets the SDK up for the workspace with this app id, using the Android API key. */
        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            this.application = application
            this.apiKey = apiKey
            this.appId = appId
        }

        /** True once initialize was called. */
        @JvmStatic
        fun isInitialized(): Boolean = application != null

        /** The one client of the app. */
        @JvmStatic
        fun client(): Intercom = client
    }
}
