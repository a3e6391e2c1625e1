/*
 * Pairs the notification and chat count summaries, and both must be supplied non-null.
 */
package de.zenvevan.data.messageCenter

class MessageCenterOverview(
    var notifications: NotificationsCountOverview,
    var chat: NotificationsCountOverview
)
