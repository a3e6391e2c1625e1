package de.zenvevan.services.webservice.response

import de.zenvevan.data.user.User

/**
 * Answer of the user requests (create, activate, show, logout, pinboard profile): the user.
 */
class UserResponse(
    var user: User? = null
) : BaseRestResponse()
