package de.zenvevan.presentation.components.model

import java.io.Serializable

/**
 * What StatusActivity shows after a flow is done (a booking, an order, a check-in, a payment):
 * the title, the HTML description, whether its primary button also takes the guest back to the
 * hotel's main screen, and the Intercom survey shown a little later (null for none).
 */
data class StatusScreenModel(
    val title: String?,
    val description: String?,
    val popNavigationAfterPrimaryButtonClick: Boolean = false,
    val surveyId: String? = null
) : Serializable
