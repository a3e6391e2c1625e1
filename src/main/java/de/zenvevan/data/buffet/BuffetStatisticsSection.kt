package de.zenvevan.data.buffet

/**
 * The results of one buffet section: a headline and the dishes with their share of the votes.
 */
class BuffetStatisticsSection(
    var headline: String? = null,
    var items: ArrayList<BuffetStatisticsItem> = ArrayList()
)
