package de.zenvevan.data.user

import java.io.Serializable

/**
 * A service the guest can log in with. slug identifies it (login configurations name providers by
 * slug), loginUrl and logoutUrl are opened in the embedded web view, and logged tells whether the
 * guest is logged in with it.
 */
class LoginProvider(
    var slug: String? = null,
    var name: String? = null,
    var iconUrl: String? = null,
    var loginUrl: String? = null,
    var logoutUrl: String? = null,
    var logged: Boolean = false,
    var extras: LoginProviderExtras? = null
) : Serializable
