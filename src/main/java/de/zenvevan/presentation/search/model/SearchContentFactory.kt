package de.zenvevan.presentation.search.model

import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider

/**
 * Makes the contents the global search looks through for a search scope: the directory scope
 * searches only the directory, the offer scope only the offers, and no scope (or any other)
 * searches activities, directory and offers, in this order.
 */
class SearchContentFactory {

    fun createSearchContentArray(
        searchScope: String?,
        listener: SearchContent.DefaultValuesFetchListener
    ): ArrayList<SearchContent> {
        val context = ApplicationProvider.context()
        val directory = DirectorySearchContent(context.getString(R.string.search_section_directory), listener)
        val offers = OfferSearchContent(context.getString(R.string.search_section_offers), listener)
        return when (searchScope) {
            DIRECTORY_SEARCH_SCOPE -> arrayListOf(directory)
            OFFER_SEARCH_SCOPE -> arrayListOf(offers)
            else -> arrayListOf(
                ActivitySearchContent(context.getString(R.string.search_section_activities), listener),
                directory,
                offers
            )
        }
    }

    companion object {
        const val DIRECTORY_SEARCH_SCOPE = "directory_search_scope"
        const val OFFER_SEARCH_SCOPE = "offer_search_scope"
    }
}
