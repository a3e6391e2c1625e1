package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.Website

/**
 * Answer of the directory website request: the website under the "website" key.
 */
class WebsiteRestResponse(
    var website: Website? = null
) : BaseRestResponse()
