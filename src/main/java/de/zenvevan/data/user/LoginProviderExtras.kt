package de.zenvevan.data.user

import java.io.Serializable

/**
 * Extra data a login provider keeps for the guest: the guest's id (uid) at that provider.
 */
class LoginProviderExtras(
    var uid: String? = null
) : Serializable
