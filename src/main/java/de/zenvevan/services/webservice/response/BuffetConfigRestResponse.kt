package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetConfig

/**
 * The backend's answer with the configuration of one buffet voting. The same response type wraps
 * the config stored locally when it is delivered from the database.
 */
class BuffetConfigRestResponse(
    var config: BuffetConfig? = null
) : BaseRestResponse()
