/*
 * Loads the brand info directory folder from both the local database and the web service and
 * reports each result to the same callback, so the caller can be notified twice. The web result is
 * kept in directoryBrandInfo. It is also written to the database under the same folder type, which
 * the database load reads on a later request. clearCache removes the cached web response and the
 * in-memory folder.
 */
package de.zenvevan.managers

import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBDirectoryFolder
import de.zenvevan.services.webservice.managers.WSBrand
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

import kotlin.concurrent.thread

object BrandManager : BaseManager() {
	var directoryBrandInfo: DirectoryFolder? = null
		private set

	fun requestDirectoryBrandInfo(responseCallback: ResponseCallback<*>) {
		// -2 is the folder type under which the brand info root folder is stored
		loadDirectoryBrandInfoFromDB(-2, responseCallback)
		loadDirectoryBrandInfoFromWS(-2, responseCallback)
	}

	private fun loadDirectoryBrandInfoFromWS(type: Int, responseCallback: ResponseCallback<*>?) {
		val wsBrand = WSBrand()
		wsBrand.setRequestProcessor(object : GsonVolleyRequest.RequestProcessor<DirectoryRestResponse> {
			override fun processData(response: DirectoryRestResponse) {
				directoryBrandInfo = response.directoryFolder

				// The save runs on a new thread, so the processor does not wait on the database
				// write; a database load started right after may still see the older folder.
				thread { DBDirectoryFolder().saveDirectoryRootFolder(type, response.directoryFolder) }
			}
		})
		wsBrand.requestBrandInfoNodes(RestCallback(responseCallback))
	}

	private fun loadDirectoryBrandInfoFromDB(type: Int, responseCallback: ResponseCallback<*>) {
		DBDirectoryFolder.loadDirectoryRootFolderAsync(type, createDatabaseCallbackForDirectoryBrandInfo(responseCallback))
	}

	private fun createDatabaseCallbackForDirectoryBrandInfo(responseCallback: ResponseCallback<*>?): DataBaseCallback<DirectoryRestResponse> {
		return DirectoryBrandInfoDatabaseCallback(responseCallback)
	}

	private fun clearVolleyRequestsCache() {
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BRAND_DIRECTORY_INFO)
	}

	fun clearCache() {
		clearVolleyRequestsCache()
		directoryBrandInfo = null
	}

}
