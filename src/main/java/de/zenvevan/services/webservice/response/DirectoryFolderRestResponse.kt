/*
 * Response holding one nullable directory folder, which has no default value.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.DirectoryFolder

class DirectoryFolderRestResponse(
    var folder: DirectoryFolder?
): BaseRestResponse()
