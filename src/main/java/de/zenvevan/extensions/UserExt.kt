package de.zenvevan.extensions

import de.zenvevan.data.user.User

/** True when the user can log in with some provider (so the app offers an account). */
fun User.hasLoginProviders(): Boolean = loginProviders.isNotEmpty()
