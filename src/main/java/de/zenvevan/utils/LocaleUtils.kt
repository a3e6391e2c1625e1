/*
 * Applies a chosen language to an Android Context and turns locales into flag emoji.
 * updateContextLocaleIfNecessary first copies the application's default_language string into the
 * stored preference when that string is not empty. It then reads the preference and, if it is set,
 * wraps the context through setupCustomLocale.
 */
package de.zenvevan.utils

import android.content.Context
import android.content.res.Configuration
import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import java.util.Locale

object LocaleUtils {

    fun setupCustomLocale(
        context: Context,
        languageIdentifier: String
    ): Context {
        // Changes the process-wide default Locale as well as the returned context's configuration,
        // which is built from a copy of the passed context's configuration.
        val locale = Locale(languageIdentifier)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration).also {
            it.setLocale(locale)
        }
        return context.createConfigurationContext(config)
    }

    fun updateContextLocaleIfNecessary(context: Context): Context {
        // Runs first, so a non-empty default_language overwrites any stored choice before it is
        // read.
        configureDefaultLanguageDefinedOnApplicationLevelIfNecessary(context)
        var context = context
        val languageIdentifier: String? = PreferencesManager.instance().preferenceCustomLanguageIdentifier
        if (languageIdentifier != null) {
            context = setupCustomLocale(context, languageIdentifier)
        }
        return context
    }

    fun localeToEmoji(locale: Locale): String {
        val country = findCountryIdentifierFromLocaleIdentifier(locale.language)
        return countryToEmoji(country)
    }

    fun countryToEmoji(countryCode: String?): String {
        if (countryCode == null) return ""
        if (countryCode.length < 2) return ""
        // Shift ASCII letters onto the regional indicator symbols that form a flag
        val flagOffset = 0x1F1E6
        val asciiOffset = 0x41
        // For "DE": 'D' is 0x44, so 0x44 - 0x41 + 0x1F1E6 = 0x1F1E9. Only the first two characters
        // are used.
        val firstChar: Int = Character.codePointAt(countryCode, 0) - asciiOffset + flagOffset
        val secondChar: Int = Character.codePointAt(countryCode, 1) - asciiOffset + flagOffset
        return String(Character.toChars(firstChar)) + String(Character.toChars(secondChar))
    }

    private fun findCountryIdentifierFromLocaleIdentifier(localeIdentifier: String): String {
        val identifierCaps = localeIdentifier.uppercase()
        val foundLocale = Locale.getAvailableLocales()
            .firstOrNull {
                // Takes the first available locale whose country and language both start with the
                // uppercased identifier, e.g. "de" matches de_DE. With no match the result is "",
                // which countryToEmoji turns into "".
                it.country.uppercase().startsWith(identifierCaps) &&
                        it.language.uppercase().startsWith(identifierCaps)
            }
        return foundLocale?.country ?: ""
    }

    private fun configureDefaultLanguageDefinedOnApplicationLevelIfNecessary(context: Context) {
        val defaultLanguage = context.resources.getString(R.string.default_language)
        if (defaultLanguage.isNotEmpty()) {
            PreferencesManager.instance().preferenceCustomLanguageIdentifier = defaultLanguage
        }
    }
}
