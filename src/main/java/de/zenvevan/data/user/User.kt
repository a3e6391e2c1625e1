package de.zenvevan.data.user

import java.io.Serializable

/**
 * The app's user, known to the backend by token. Beside the token it carries the account (once the
 * guest logged in), the login providers and login configuration, the pinboard profile, the stays
 * and the hotel chat access.
 */
class User(
    var token: String? = null,
    var account: Account? = null,
    var loginProviders: ArrayList<LoginProvider> = ArrayList(),
    var loginConfiguration: LoginConfiguration? = null,
    var pinboardProfile: PinboardProfile? = null,
    var stays: ArrayList<UserStay> = ArrayList(),
    var chat: UserChat? = null
) : Serializable
