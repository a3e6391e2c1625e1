package de.zenvevan.extensions.models

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.Convention
import de.zenvevan.data.booking.BookableContent

/**
 * The description (HTML) of content that has one: bookable content (pages ...) and conventions;
 * null for other content.
 */
val BaseObjects.text: String?
    get() = when (this) {
        is BookableContent -> text
        is Convention -> text
        else -> null
    }

/**
 * The id shared by all recurrences of bookable content (see [BookableContent.baseId]); null for
 * other content.
 */
val BaseObjects.baseId: String?
    get() = (this as? BookableContent)?.baseId
