/*
 * Groups notifications under one display label, starting with an empty, mutable list.
 */
package de.zenvevan.data.notifications

class NotificationsGroup(
    var label: String = "",
    var notifications: ArrayList<Notification> = arrayListOf()
)
