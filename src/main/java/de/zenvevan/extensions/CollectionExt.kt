/*
 * List helpers for bounded sublists, conditional removal and adding, last-index lookup and
 * conversion of a map to a Bundle.
 */
package de.zenvevan.extensions

import android.os.Bundle
import androidx.core.os.bundleOf
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * toIndex is clamped to the size, e.g. size 3 with toIndex 5 gives subList(fromIndex, 3);
 * fromIndex is not checked and must lie between 0 and that end.
 */
fun <T> List<T>.createSafeSublist(toIndex: Int, fromIndex: Int = 0): List<T> =
    if (this.size <= toIndex)
        this.subList(fromIndex, this.size)
    else
        this.subList(fromIndex, toIndex)

fun <T> ArrayList<T>.removeElementIf(removeFilterRule: (item: T) -> Boolean) {
    removeIf { removeFilterRule(it) }
}

fun <T : DetailsButton<*>> ArrayList<T>.addValid(element: T) {
    if (element.isValid()) {
        add(element)
    }
}

fun <T> ArrayList<T>?.getIndexOfLastItem() =
    if (this.isNullOrEmpty()) {
        -1
    } else {
        this.size - 1
    }

/**
 * Each entry becomes a key/value pair for bundleOf, which throws for value types a Bundle cannot
 * hold.
 */
fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*this.toList().toTypedArray())
