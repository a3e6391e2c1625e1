/* Stand-in for the Intercom Android SDK (io.intercom.android.sdk), which is not on this build's class path: only the members the app calls. */
package io.intercom.android.sdk

/**
 * Content that Intercom can present; the app presents surveys by their id.
 */
sealed class IntercomContent {

    /** The survey with this id. */
    data class Survey(val surveyId: String) : IntercomContent()
}
