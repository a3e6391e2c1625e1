/*
 * Maps a type key to its badge text; only "chat" is known, other keys give null.
 */
package de.zenvevan.extensions

import de.zenvevan.data.messageCenter.MessageCenterOverview

fun MessageCenterOverview.getCountByType(type: String?): String? {
    return when(type) {
        "chat" -> chat.badge
        else -> null
    }
}
