/* Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves: only the members the app calls. */
package com.usercentrics.sdk

/** How Usercentrics is started: the id of the privacy settings (the services asking for consent). */
data class UsercentricsOptions(
    val settingsId: String = "",
)
