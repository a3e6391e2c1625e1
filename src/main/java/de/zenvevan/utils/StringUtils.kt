package de.zenvevan.utils

/**
 * Text helpers for showing content.
 */
object StringUtils {

    /**
     * The text shown for a location: the place's name and its address (place) joined by ", ",
     * skipping a missing or blank part; null when both are missing.
     */
    @JvmStatic
    fun formatPlaceNameString(place: String?, placeName: String?): String? =
        listOfNotNull(placeName, place)
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()
            .joinToString(", ")
            .ifEmpty { null }
}
