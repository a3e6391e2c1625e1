package de.zenvevan.presentation.components.model

/**
 * A language the guest may switch the app to: its identifier (like "de", the hotel's enabled
 * locale) and its name as shown in the list (with the country's flag).
 */
class LanguageItemList(
    var languageIdentifier: String?,
    var languageName: String
)
