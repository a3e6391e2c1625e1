package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.Document

/**
 * Answer of the directory document request: the document under the "document" key.
 */
class DocumentRestResponse(
    var document: Document? = null
) : BaseRestResponse()
