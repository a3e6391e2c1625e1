package de.zenvevan.data.guestJourney.texts

import java.io.Serializable

/**
 * Texts the backend sends with a guest journey step: the screen title, the HTML text of a result
 * page and the label of the submit button.
 */
open class GuestJourneyTexts(
    var title: String? = null,
    var htmlText: String? = null,
    var submitButton: String? = null
) : Serializable
