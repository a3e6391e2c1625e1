package de.zenvevan.data.user

import java.io.Serializable

/**
 * The guest's pinboard profile: the name and picture shown with posts, the e-mail for replies, and
 * whether the profile is registered with the pinboard.
 */
data class PinboardProfile(
    var name: String? = null,
    var email: String? = null,
    var imageUrl: String? = null,
    var isRegistered: Boolean = false
) : Serializable
