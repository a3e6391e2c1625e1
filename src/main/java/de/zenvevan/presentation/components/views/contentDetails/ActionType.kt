package de.zenvevan.presentation.components.views.contentDetails

/**
 * Type represent action which will be performed to show content details
 */
enum class ActionType {
    /**
     * A factory's actionType picks one of these; ACTIVITY_OPEN is the default.
     */
    ACTIVITY_OPEN, DIALOG_SHOW, EXTERNAL_URL_OPEN
}
