/*
 * Builds a new ArrayList of fresh option copies, so edits to the copies leave the source list
 * unchanged.
 */
@file:JvmName("FieldOptionKt")

package de.zenvevan.data.booking

import java.util.ArrayList

fun ArrayList<FieldOption>.deepCopy(): ArrayList<FieldOption> {
    return map { it.deepCopy() }.let { ArrayList(it) }
}
