package de.zenvevan.presentation.components.model.preferences.model

/**
 * What a tap on a preferences row does (see PreferencesFragment): NONE for rows that act
 * otherwise (switches) or not at all.
 */
enum class PreferenceActionType {
    NONE,
    CHECKOUT,
    PINBOARD,
    CONVENTIONS,
    LANGUAGE_SWITCH,
    RATE_APP,
    RECOMMEND_APP,
    PRIVACY_STATEMENT,
    USER_CENTRICS_PRIVACY,
    VERSION
}
