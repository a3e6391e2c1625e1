/*
 * Fetches a user's directory tree and the content of single directory nodes by type. The tree
 * comes from v3/users/<user token>/nodes. Every node getter uses v3/directory/nodes/<user
 * token>/<type>/<objectId> and differs only in the type segment and the response class the reply
 * is parsed into. No getter sends query parameters, and the token is read from PreferencesManager
 * on each call.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.DirectoryFolderRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.response.DocumentRestResponse
import de.zenvevan.services.webservice.response.PageRestResponse
import de.zenvevan.services.webservice.response.RecipeRestResponse
import de.zenvevan.services.webservice.response.WebsiteRestResponse

class WSDirectory : WSBaseManager() {

    /**
     * Unlike the getters below, this path puts the users segment before the token and takes no
     * node id.
     */
    fun getDirectory(restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s",
                "v3",
                "users",
                PreferencesManager.instance().userToken,
                "nodes"
        )
        GET(endPoint, null, DirectoryRestResponse::class.java, restCallback)
    }

    fun getPageContent(objectId: String, restCallback: RestCallback<*>) {
        // Example: objectId 12 gives v3/directory/nodes/<token>/page/12.
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "directory",
                "nodes",
                PreferencesManager.instance().userToken,
                "page",
                objectId
        )
        GET(endPoint, null, PageRestResponse::class.java, restCallback)
    }

    /**
     * Same layout as getPageContent with the type website, parsed as WebsiteRestResponse.
     */
    fun getWebsiteContent(objectId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "directory",
                "nodes",
                PreferencesManager.instance().userToken,
                "website",
                objectId
        )
        GET(endPoint, null, WebsiteRestResponse::class.java, restCallback)
    }

    /**
     * Type segment recipe; the reply is parsed as RecipeRestResponse.
     */
    fun getRecipeContent(objectId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "directory",
                "nodes",
                PreferencesManager.instance().userToken,
                "recipe",
                objectId
        )
        GET(endPoint, null, RecipeRestResponse::class.java, restCallback)
    }

    /**
     * Type segment document, parsed as DocumentRestResponse.
     */
    fun getDocumentContent(objectId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "directory",
                "nodes",
                PreferencesManager.instance().userToken,
                "document",
                objectId
        )
        GET(endPoint, null, DocumentRestResponse::class.java, restCallback)
    }

    /**
     * A folder node is read with the folder segment and parsed as DirectoryFolderRestResponse, not
     * as the DirectoryRestResponse used by getDirectory.
     */
    fun getFolderContent(objectId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "directory",
                "nodes",
                PreferencesManager.instance().userToken,
                "folder",
                objectId
        )
        GET(endPoint, null, DirectoryFolderRestResponse::class.java, restCallback)
    }
}
