/* Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves: only the members the app calls. */
package com.usercentrics.sdk

/** What the user decided in a banner: the resulting consent of every service. */
data class UsercentricsConsentUserResponse(
    val consents: List<UsercentricsServiceConsent>,
)
