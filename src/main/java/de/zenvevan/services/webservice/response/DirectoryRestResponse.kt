package de.zenvevan.services.webservice.response

import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder

/**
 * Answer of a directory request: the top-level nodes of the directory under "nodes", each wrapped
 * in its kind's key (see DirectoryTypeAdapter).
 */
class DirectoryRestResponse(
    var nodes: ArrayList<BaseDirectoryContent>? = null
) : BaseRestResponse() {

    /** Made on first use, so every reader gets the same folder object. Gson skips it. */
    @Transient
    private var rootFolder: DirectoryFolder? = null

    /**
     * The nodes as the children of a root folder (no id, no title); an answer without nodes gives
     * an empty folder.
     */
    val directoryFolder: DirectoryFolder
        get() = rootFolder ?: DirectoryFolder(nodes ?: ArrayList()).also { rootFolder = it }
}
