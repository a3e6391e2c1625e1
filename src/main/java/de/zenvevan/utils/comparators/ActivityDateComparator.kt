package de.zenvevan.utils.comparators

import de.zenvevan.data.activity.Activity

/**
 * Orders activities by start time, earliest first; activities without a start come last. Equal
 * starts are ordered by the backend's order index, then by title.
 */
class ActivityDateComparator : Comparator<Activity> {

    override fun compare(first: Activity, second: Activity): Int {
        val firstStart = first.start
        val secondStart = second.start
        val byStart = when {
            firstStart == null && secondStart == null -> 0
            firstStart == null -> 1
            secondStart == null -> -1
            else -> firstStart.millis.compareTo(secondStart.millis)
        }
        if (byStart != 0) return byStart

        val byOrderIndex = first.orderIndex.compareTo(second.orderIndex)
        if (byOrderIndex != 0) return byOrderIndex

        return (first.title ?: "").compareTo(second.title ?: "")
    }
}
