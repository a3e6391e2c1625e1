/* Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves: only the members the app calls. */
package com.usercentrics.sdk

/**
 * Usercentrics is ready: whether the user still has to decide (no decision stored yet) and the
 * current consent of every service.
 */
data class UsercentricsReadyStatus(
    val shouldCollectConsent: Boolean,
    val consents: List<UsercentricsServiceConsent>,
)
