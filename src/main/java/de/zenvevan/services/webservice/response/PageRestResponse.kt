package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.Page

/**
 * Answer of the directory page request: the page under the "page" key.
 */
class PageRestResponse(
    var page: Page? = null
) : BaseRestResponse()
