package de.zenvevan.presentation.search.model

import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection
import kotlinx.coroutines.CoroutineScope

/**
 * One kind of content the global search looks through (activities, directory, offers). It loads
 * its searchable objects with [loadDefaultContent], tells [defaultValuesFetchListener] each time
 * they change, and filters them by their search title.
 */
abstract class SearchContent(
    protected val sectionTitle: String?,
    private val defaultValuesFetchListener: DefaultValuesFetchListener
) {

    /** Replaced as a whole on the main thread and read by the search thread. */
    @Volatile
    private var searchableObjects: List<BaseObjects> = emptyList()

    /** Loads (from the database and the backend) what this content can find. */
    abstract fun loadDefaultContent(coroutineScope: CoroutineScope?)

    /** The row that shows [baseObject] at [position] of the results. */
    protected abstract fun createListItem(baseObject: BaseObjects, position: Int): MainListItemViewModel

    /** Takes new searchable objects and tells the listener. */
    protected fun updateSearchableObjects(objects: List<BaseObjects>) {
        searchableObjects = ArrayList(objects)
        defaultValuesFetchListener.onDefaultValuesFetched()
    }

    /**
     * The objects whose search title contains [stringToSearch], ignoring case, as one section; a
     * null string matches everything. Gives no section when nothing matches.
     */
    fun getFilteredValues(stringToSearch: String?): ArrayList<SearchResultsSection<MainListItemViewModel>> {
        val query = stringToSearch?.trim()
        val found = searchableObjects.filter {
            query.isNullOrEmpty() || it.formatTitleForSearch()?.contains(query, ignoreCase = true) == true
        }
        if (found.isEmpty()) return ArrayList()
        val items = found.mapIndexedTo(ArrayList()) { position, baseObject -> createListItem(baseObject, position) }
        return arrayListOf(SearchResultsSection(sectionTitle, items))
    }

    interface DefaultValuesFetchListener {
        fun onDefaultValuesFetched()
    }
}
