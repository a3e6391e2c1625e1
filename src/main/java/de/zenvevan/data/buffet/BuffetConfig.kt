package de.zenvevan.data.buffet

/**
 * The settings of one buffet voting: the introduction page, when the next round starts, the texts
 * shown once voting is over, whether the user may vote, and the allergen info sections.
 */
class BuffetConfig(
    var startPageHtml: String? = null,
    var nextOccurrence: String? = null,
    var rankingId: Long? = null,
    var finishedText: String? = null,
    var alreadyFinishedText: String? = null,
    var statisticsHeadline: String? = null,
    var votableByUser: Boolean = false,
    var infoSections: ArrayList<BuffetInfoSection> = ArrayList()
)
