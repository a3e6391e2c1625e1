/*
 * Expands field options into ids repeated by quantity, and filters options by a label keyword.
 */
package de.zenvevan.extensions

import de.zenvevan.data.booking.FieldOption

/**
 * Creates a list of the FieldOption IDs, quantity times
 */
fun ArrayList<FieldOption>.createIdListFromQuantities(): ArrayList<String> {
    val optionIdList: ArrayList<String> = arrayListOf()
    forEach {
        val optionQuantity = it.quantity ?: 1
        // A null quantity counts as 1, and zero or negative quantities add nothing, e.g.
        // quantities 2 and null for ids a and b give [a, a, b].
        for (i in 0 until optionQuantity) {
            optionIdList.add(it.id)
        }
    }
    return optionIdList
}

fun ArrayList<FieldOption>.filterByKeyword(keyword: String?): List<FieldOption>? {
    if (keyword.isNullOrEmpty()) {
        // A null or empty keyword returns this same list, not a copy.
        return this
    }
    return filter {
        it.label?.containsTextExcludingDiacritics(keyword) == true
    }
}
