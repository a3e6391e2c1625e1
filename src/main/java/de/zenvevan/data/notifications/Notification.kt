/*
 * Serializable model of a received notification, with a required reference to the content it
 * points at and enums that map reference kinds and sections to their lowercase wire strings.
 */
package de.zenvevan.data.notifications

import java.io.Serializable
import org.joda.time.DateTime

class Notification(
    var id: Long = 0,
    var read: Boolean = false,
    var title: String? = null,
    var body: String? = null,
    var thumbnailUrl: String? = null,
    var iconUrl: String? = null,
    var sentAt: DateTime? = null,
    var reference: NotificationReference,
) : Serializable {

    enum class NotificationReferenceType(val type: String) {
        ACTIVITY("activity"),
        PAGE("page"),
        DOCUMENT("document"),
        RECIPE("recipe"),
        WEBSITE("website"),
        OFFER("offer"),
        FOLDER("folder")
    }

    /**
     * Each constant's string is its name in lowercase, e.g. EXTERNAL_URL carries external_url.
     */
    enum class NotificationReferenceSection(val section: String) {
        ACTIVITIES("activities"),
        OFFERS("offers"),
        DIRECTORY("directory"),
        BOOKINGS("bookings"),
        NO_CONTENT("no_content"),
        EXTERNAL_URL("external_url")
    }

    enum class NotificationSection(val section: String) {
        CHAT("chat")
    }
}
