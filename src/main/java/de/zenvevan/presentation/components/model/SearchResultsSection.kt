package de.zenvevan.presentation.components.model

/**
 * One group of search results under its heading, e.g. all offers that match.
 */
class SearchResultsSection<T>(
    var title: String?,
    var searchResultsArray: ArrayList<T> = ArrayList()
)
