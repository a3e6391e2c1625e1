/*
 * String helpers for filtering letters, capitalizing the first letter, URL-encoding, and matching
 * text while ignoring accents by stripping diacritics.
 */
package de.zenvevan.extensions

import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern
import timber.log.Timber

fun String.getOnlyStrings(): String {
    // Keeps only ASCII letters and spaces, so "a1 b-C" becomes "a bC".
    return Pattern.compile("[^a-z A-Z]").matcher(this).replaceAll("")
}

fun String.formatStringWithTitleCaseFormat(): String {
    return if (isNotEmpty()) {
        val first = this[0]
        // titlecase can return more than one character. A first character that is not lowercase,
        // such as a digit or a capital, is kept unchanged.
        val capitalizedFirst = if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else "$first"
        capitalizedFirst + substring(1)
    } else {
        this
    }
}

fun String.encodeUTF8(): String {
    return try {
        URLEncoder.encode(this, "UTF-8")
    } catch (e: UnsupportedEncodingException) {
        // On failure it logs the error and returns an empty string instead of throwing.
        Timber.e("UTF8 encoding failed:$e")
        ""
    }
}

fun String.containsTextExcludingDiacritics(query: String): Boolean {
    // Both sides are stripped and lowercased with the default locale, so "Café" contains "cafe";
    // an empty query always matches.
    return this.excludeDiacritics().lowercase(Locale.getDefault()).contains(query.excludeDiacritics().lowercase(Locale.getDefault()))
}

fun String.excludeDiacritics(): String {
    // NFD splits é into e plus a combining accent, which the pattern then removes, so "Café"
    // becomes "Cafe".
    val nfdNormalizedString = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern: Pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(nfdNormalizedString).replaceAll("")
}
