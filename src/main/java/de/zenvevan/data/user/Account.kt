package de.zenvevan.data.user

import java.io.Serializable

/**
 * The guest's account data from the login provider: name, e-mail and the account's web pages.
 */
class Account(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var links: ArrayList<Link>? = null
) : Serializable
