package de.zenvevan.managers

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.presentation.components.model.directory.DirectoryItem
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBDirectoryFolder
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import de.zenvevan.services.storrage.FileManager
import de.zenvevan.services.webservice.managers.WSDirectory
import de.zenvevan.services.webservice.response.DirectoryFolderRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.response.DocumentRestResponse
import de.zenvevan.services.webservice.response.PageRestResponse
import de.zenvevan.services.webservice.response.RecipeRestResponse
import de.zenvevan.services.webservice.response.WebsiteRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm

import java.io.Serializable

import kotlin.concurrent.thread

import kotlinx.coroutines.CoroutineScope

/**
 * Only this object assigns visibleRootDirectoryFolder; both clearCache variants reset it to null.
 */
object DirectoryManager : BaseManager(), Serializable {

    var selectedBaseContent: BaseObjects? = null

    var visibleRootDirectoryFolder: DirectoryFolder? = null
        private set

    fun loadDirectoryList(directoryType: Int, responseCallback: ResponseCallback<*>, coroutineScope: CoroutineScope) {

        // The stored root folder is delivered from the database first, so the caller can show the
        // last saved structure while the web service request is still running. The same
        // responseCallback is wrapped again after the network save, so it can receive results
        // twice.
        DBDirectoryFolder.loadDirectoryRootFolderAsync(
            directoryType,
            createDatabaseCallbackForDirectories(responseCallback)
        )

        loadDirectoriesFromWS(directoryType, responseCallback, coroutineScope)
    }


    /**
     * load complete directory structure from a web service
     * and save it into the database asynchronously
     *
     * @param directoryType     int which is the identifier of directory type
     * @param responseCallback  ResponseCallback for the request
     */
    private fun loadDirectoriesFromWS(
        directoryType: Int,
        responseCallback: ResponseCallback<*>,
        coroutineScope: CoroutineScope
    ) {
        val directory = WSDirectory()
        directory.setRequestProcessor(GsonVolleyRequest.RequestProcessor<DirectoryRestResponse?> { response: DirectoryRestResponse ->
            val directoryFolder = response.directoryFolder
            // The save must come before processDirectoryResponseAsync, because that method
            // re-reads the root folder from the database rather than using this response.
            DBDirectoryFolder().saveDirectoryRootFolder(directoryType, directoryFolder)
            visibleRootDirectoryFolder = directoryFolder
            processDirectoryResponseAsync(
                directoryType,
                createDatabaseCallbackForDirectories(responseCallback),
                coroutineScope
            )
        })
        directory.getDirectory(RestCallback(responseCallback))
    }

    /**
     * get a page content by using [WSDirectory], processing it
     * in requestProcessor or requestStatusListener and return a
     * [PageRestResponse] using the [RestCallback] class
     *
     * @param responseCallback      ResponseCallback of type PageRestResponse
     * @param objectId              String which is the identifier of the object which is to be loaded
     */
    fun loadPageContent(objectId: String, responseCallback: ResponseCallback<PageRestResponse>) {
        val directory = WSDirectory()
        directory.setRequestProcessor(GsonVolleyRequest.RequestProcessor<PageRestResponse?> { response: PageRestResponse ->
            val page = response.page
            page?.syncFavoriteStatus()
        })
        directory.setRequestStatusListener {
            // When the status listener fires, the response is taken from the Volley cache for this
            // callback type and may be null. Favorites are synced on the cached object too, so
            // cached content shows the current favorite state.
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, PageRestResponse::class.java)
            cache?.page?.syncFavoriteStatus()
            responseCallback.defaultNotModifiedHandling(cache)
        }
        directory.getPageContent(objectId, RestCallback(responseCallback))
    }

    /**
     * get a recipe content by using [WSDirectory], processing it
     * in requestProcessor or requestStatusListener and return a
     * [RecipeRestResponse] using the [RestCallback] class
     *
     * @param responseCallback      ResponseCallback of type RecipeRestResponse
     * @param objectId              String which is the identifier of the object which is to be loaded
     */
    fun loadRecipeContent(objectId: String, responseCallback: ResponseCallback<RecipeRestResponse>) {
        val directory = WSDirectory()
        directory.setRequestProcessor(GsonVolleyRequest.RequestProcessor<RecipeRestResponse?> { response: RecipeRestResponse ->
            val recipe = response.recipe
            recipe?.syncFavoriteStatus()
        })
        directory.setRequestStatusListener {
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, RecipeRestResponse::class.java)
            cache?.recipe?.syncFavoriteStatus()
            responseCallback.defaultNotModifiedHandling(cache)
        }
        directory.getRecipeContent(objectId, RestCallback(responseCallback))
    }

    /**
     * get a document content by using [WSDirectory], processing it
     * in requestProcessor or requestStatusListener and return a
     * [DocumentRestResponse] using the [RestCallback] class
     *
     * @param responseCallback      ResponseCallback of type DocumentRestResponse
     * @param objectId              String which is the identifier of the object which is to be loaded
     */
    fun loadDocumentContent(objectId: String, responseCallback: ResponseCallback<DocumentRestResponse>) {
        val directory = WSDirectory()
        directory.setRequestProcessor(
            GsonVolleyRequest.RequestProcessor<DocumentRestResponse?> { response: DocumentRestResponse ->
                val document = response.document
                document?.syncFavoriteStatus()
            })
        directory.setRequestStatusListener {
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, DocumentRestResponse::class.java)
            cache?.document?.syncFavoriteStatus()
            responseCallback.defaultNotModifiedHandling(cache)
        }
        directory.getDocumentContent(objectId, RestCallback(responseCallback))
    }

    /**
     * get a website content by using [WSDirectory], processing it
     * in requestProcessor or requestStatusListener and return a
     * [WebsiteRestResponse] using the [RestCallback] class
     *
     * @param responseCallback      ResponseCallback of type WebsiteRestResponse
     * @param objectId              String which is the identifier of the object which is to be loaded
     */
    fun loadWebsiteContent(objectId: String, responseCallback: ResponseCallback<WebsiteRestResponse>) {
        val directory = WSDirectory()
        directory.setRequestProcessor(GsonVolleyRequest.RequestProcessor<WebsiteRestResponse?> { response: WebsiteRestResponse ->
            val website = response.website
            website?.syncFavoriteStatus()
        })
        directory.setRequestStatusListener {
            val cache = VolleyManager.instance().getCache(responseCallback.callbackType, WebsiteRestResponse::class.java)
            cache?.website?.syncFavoriteStatus()
            responseCallback.defaultNotModifiedHandling(cache)
        }
        directory.getWebsiteContent(objectId, RestCallback(responseCallback))
    }

    /**
     * get a directory folder content by using [WSDirectory], processing it
     * in requestStatusListener and return a [DirectoryFolderRestResponse]
     * using the [RestCallback] class
     *
     * @param responseCallback      ResponseCallback of type DirectoryFolderRestResponse
     * @param objectId              String which is the identifier of the object which is to be loaded
     */
    fun loadFolderContent(objectId: String, responseCallback: ResponseCallback<DirectoryFolderRestResponse>) {
        val directory = WSDirectory()
        // Folder responses get no request processor and no favorite sync; only the cached response
        // is handed on.
        directory.setRequestStatusListener {
            val cache = VolleyManager.instance()
                    .getCache(responseCallback.callbackType, DirectoryFolderRestResponse::class.java)
            responseCallback.defaultNotModifiedHandling(cache)
        }
        directory.getFolderContent(objectId, RestCallback(responseCallback))
    }

    private fun processDirectoryResponseAsync(
        directoryType: Int,
        dataBaseCallback: DataBaseCallback<DirectoryRestResponse>,
        coroutineScope: CoroutineScope
    ) {
        // CSS downloads are started and the database is re-read on a separate thread, so the
        // request processor does not block on them. Downloads are requested before the reload is
        // issued.
        thread {
            downloadRecipeCssFiles(coroutineScope)
            DBDirectoryFolder.loadDirectoryRootFolderAsync(directoryType, dataBaseCallback)
        }
    }

    private fun createDatabaseCallbackForDirectories(responseCallback: ResponseCallback<*>): DataBaseCallback<DirectoryRestResponse> =
        DatabaseCallbackForDirectories(responseCallback)


    fun clearCache() {
        DBDirectoryFolder().deleteAllDirectories()
        clearVolleyRequestsCache()
        selectedBaseContent = null
        visibleRootDirectoryFolder = null
    }

    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.DIRECTORY_GET)
    }

    /**
     * Only data for this directory type is removed. Selection and visible root are still reset, so
     * neither keeps pointing at deleted content.
     */
    fun clearCache(directoryItem: DirectoryItem) {
        DBDirectoryFolder().deleteAllDirectoriesForType(directoryItem.directoryType)
        VolleyManager.instance().clearRequestCacheForKey(directoryItem.directoryItemCallbackType)
        selectedBaseContent = null
        visibleRootDirectoryFolder = null
    }

    fun updateRecipe(recipe: Recipe) {
        thread {
            DBDirectoryFolder().updateRecipe(recipe)
        }
    }

    fun getDirectoryFolderById(id: Long): DirectoryFolder? =
        DBDirectoryFolder().loadDirectoryFolder(id)


    private fun downloadRecipeCssFiles(coroutineScope: CoroutineScope) {
        DBDirectoryFolder().getAllRecipes().let {
            if (it.isNotEmpty()) {
                it.forEach { recipe ->
                    FileManager.tryFileDownload(DownloadFileModel.createForRecipeCSS(recipe) {
                        recipe.cssFileCache = it.path
                        updateRecipe(recipe)
                    }, coroutineScope)
                }
            }
        }
    }

    /**
     * find path to DirectoryFolder by recursive tree traversal
     * @return true if has been found.
     */
    fun findNodePath(
        nodePath: ArrayList<BaseDirectoryContent>,
        searchedObject: BaseObjects,
        treeFolder: BaseDirectoryContent
    ): Boolean {
        // A match needs both the object type and the id, because contents of different types can
        // share an id. A match on the starting node returns true without adding anything to
        // nodePath.
        if (treeFolder.objectType == searchedObject.objectType
            && treeFolder.id == searchedObject.id
        ) {
            return true
        }

        if (treeFolder.objectType == BaseObjects.OBJECT_TYPE.FOLDER) {
            // This is backtracking: each child is appended before recursing and removed again if
            // its subtree holds no match. On false, nodePath is left as it was passed in. For
            // example, root R containing folder F1, which contains recipe X, gives nodePath [F1,
            // X]; R itself is never added.
            for (content in (treeFolder as DirectoryFolder).children) {
                nodePath.add(content)
                if (findNodePath(nodePath, searchedObject, content)) {
                    return true
                }
                nodePath.removeAt(nodePath.size - 1)
            }
        }

        return false
    }

    /**
     * The type parameters are reified so their classes can be read inside the thread lambda.
     * FavRealm must have a no-arg constructor for newInstance.
     */
    inline fun <AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>, reified PojoType : FavoriteContent, reified RealmType : RealmPersistable<PojoType, RealmType>, reified FavRealm> updateFavoriteStateForDirectoryContent(
        isFavorite: Boolean,
        directoryContent: PojoType,
        baseFavorite: AnyBaseFavorite
    ) where FavRealm : RealmModel, FavRealm : FavoriteContentRealm {
        thread {
            DBFavoriteManager().realm.useTransaction { realm ->
                realm.insertOrUpdate(directoryContent.convertToRealm(RealmType::class.java) as RealmModel)
                val id = directoryContent.id
                if (isFavorite) {
                    val favorite = FavRealm::class.java.newInstance()
                    favorite.id = id
                    // insertOrUpdate keyed by the content id means favoriting the same item twice
                    // leaves one record.
                    realm.insertOrUpdate(favorite)
                } else {
                    // If no favorite record exists, the safe call does nothing.
                    DBFind.byPrimaryKey(realm, FavRealm::class.java, id)?.deleteFromRealm()
                }
            }
        }
    }

    fun getDirectoryFolderWithFavoritesChildren(directoryType: Int): DirectoryFolder? =
        DBDirectoryFolder().getAllFavoritesChildren(directoryType)
}
