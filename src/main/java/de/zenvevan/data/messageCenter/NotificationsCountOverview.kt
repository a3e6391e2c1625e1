/*
 * Holds a badge string and a numeric count for one message center section, and either may be null.
 */
package de.zenvevan.data.messageCenter

class NotificationsCountOverview(
    var badge: String? = null,
    var count: Int? = null
)
