/* Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves: only the members the app calls. */
package com.usercentrics.sdk.errors

/** Why Usercentrics could not get ready. */
class UsercentricsError(message: String) : Exception(message) {
    override fun toString(): String = "UsercentricsError: $message"
}
