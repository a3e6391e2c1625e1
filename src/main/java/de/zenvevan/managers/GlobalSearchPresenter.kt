/*
 * Gathers search results from several SearchContent sources built for one search scope and passes
 * default results to a listener. loadDefaultValues signals the start and asks each source to load
 * its defaults. Each source reports back through onDefaultValuesFetched, which rebuilds the
 * defaults from all sources. searchFor returns the stored defaults for an empty query; otherwise
 * it filters every source on a background thread and hands the result over on the UI thread.
 */
package de.zenvevan.managers

import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.presentation.search.model.SearchContent
import de.zenvevan.presentation.search.model.SearchContentFactory
import de.zenvevan.utils.Utility

import kotlinx.coroutines.CoroutineScope

class GlobalSearchPresenter(private val searchScope: String?, private val searchDefaultValuesListener: SearchDefaultValuesListener) : SearchContent.DefaultValuesFetchListener {

    /**
     * Stays empty until a default fetch yields sections, so an empty query returns an empty list
     * before that.
     */
    private var defaultSearchResultsSections: ArrayList<SearchResultsSection<MainListItemViewModel>> = arrayListOf()

    /**
     * Built on first use; passing this presenter lets the sources call onDefaultValuesFetched.
     */
    private val searchContentArray: ArrayList<SearchContent> by lazy {
        SearchContentFactory().createSearchContentArray(searchScope, this)
    }

    fun loadDefaultValues(coroutineScope: CoroutineScope? = null){
        searchDefaultValuesListener.onLoadingDefaultValuesStarted()
        searchContentArray.forEach {
            it.loadDefaultContent(coroutineScope)
        }
    }

    /**
     *   Perform search in all search contents
     *
     *   @param stringToSearch       String which should be used for filtering
     *   @param completionBlock      receives the ArrayList of SearchResultsSections containing all elements filtered by a search string
     */
    fun searchFor(stringToSearch: String?, completionBlock: ((ArrayList<SearchResultsSection<MainListItemViewModel>>) -> Unit)) {
        if (stringToSearch.isNullOrEmpty()){
            completionBlock(defaultSearchResultsSections)
        }else{
            // Filtering runs off the UI thread, and the completion block is posted back to it.
            Thread {
                val foundItems = createFilteredSearchResults(stringToSearch, searchContentArray)
                Utility.runOnUIThread { completionBlock(foundItems) }
            }.start()
        }
    }


    private fun createDefaultValues() {
        val defaultResults = createFilteredSearchResults(null, searchContentArray)
        // An empty result keeps the earlier defaults and sends neither the update nor the finished
        // callback.
        if (defaultResults.isNotEmpty()){
        	defaultSearchResultsSections = defaultResults
        	searchDefaultValuesListener.onUpdateDefaultValues(defaultResults)
            searchDefaultValuesListener.onLoadingDefaultValuesFinished()
        }
    }


    /**
     * Sections are joined in source order; sources returning 2 and 1 sections give 3, with the
     * first source's sections first.
     */
    private fun createFilteredSearchResults(stringToSearch: String?,
                                            searchContents: ArrayList<SearchContent>)
            : ArrayList<SearchResultsSection<MainListItemViewModel>> {
        val sections = ArrayList<SearchResultsSection<MainListItemViewModel>>()
        searchContents.forEach {
            sections.addAll(it.getFilteredValues(stringToSearch))
        }
        return sections
    }

    /**
     * Runs for each source that finishes, so the defaults are rebuilt from all sources each time.
     */
    override fun onDefaultValuesFetched() {
        createDefaultValues()
    }


    interface SearchDefaultValuesListener{
        fun onUpdateDefaultValues(defaultValues: ArrayList<SearchResultsSection<MainListItemViewModel>>)
        fun onLoadingDefaultValuesStarted()
        fun onLoadingDefaultValuesFinished()
    }
}
