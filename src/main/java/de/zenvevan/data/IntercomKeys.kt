package de.zenvevan.data

import java.io.Serializable

/**
 * The brand's Intercom app id and Android key, and the ids of the surveys shown after a booking,
 * a guest journey step, a shopping cart order and a chat.
 */
data class IntercomKeys(
    var appId: String? = null,
    var androidApiKey: String? = null,
    var bookingSurveyId: String? = null,
    var guestJourneySurveyId: String? = null,
    var shoppingCartSurveyId: String? = null,
    var chatSurveyId: String? = null
) : Serializable
