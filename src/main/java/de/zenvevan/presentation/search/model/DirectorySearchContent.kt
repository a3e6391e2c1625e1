package de.zenvevan.presentation.search.model

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.managers.DatabaseCallbackForDirectories
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.managers.DBDirectoryFolder
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.concurrent.thread

/**
 * Searches the hotel's directory: every page, recipe, website and document at any depth (not the
 * folders), titled with the folder they are in, e.g. "Forms ▸ Leave".
 */
class DirectorySearchContent(sectionTitle: String?, listener: DefaultValuesFetchListener) :
    SearchContent(sectionTitle, listener) {

    /**
     * With a scope the directory is loaded as the directory screen does (database, then backend);
     * without one only the stored directory is read.
     */
    override fun loadDefaultContent(coroutineScope: CoroutineScope?) {
        val callback = object : ResponseCallbackSimpleImpl<DirectoryRestResponse>(CallbackType.DIRECTORY_GET) {
            override fun onSuccess(response: DirectoryRestResponse) {
                val children = ArrayList(response.directoryFolder.children.filterIsInstance<BaseDirectoryContent>())
                updateSearchableObjects(DirectoryFolder.getFlattenedChildrenWithParentName(children, null) ?: emptyList())
            }
        }
        if (coroutineScope != null) {
            DirectoryManager.loadDirectoryList(BaseDirectoryContent.DIRECTORY_DEFAULT, callback, coroutineScope)
        } else {
            thread {
                DBDirectoryFolder.loadDirectoryRootFolderAsync(BaseDirectoryContent.DIRECTORY_DEFAULT, DatabaseCallbackForDirectories(callback))
            }
        }
    }

    /** The row shows the search title, which names the parent folder. */
    override fun createListItem(baseObject: BaseObjects, position: Int): MainListItemViewModel =
        MainListItemViewModel.createForBaseDirectoryContent(baseObject as BaseDirectoryContent, position).also {
            it.title = baseObject.formatTitleForSearch()
        }
}
