/*
 * Pairs a notification payload with a fire date and category for local scheduling, deriving a
 * numeric id from the two and stamping it back onto the payload. Initialisation replaces whatever
 * id and description were passed to the constructor, and equality and hashing cover every
 * property.
 */
package de.zenvevan.data.notifications

import de.zenvevan.utils.notification.NotificationUtils
import org.joda.time.DateTime

/**
 * A locally scheduled notification.
 * Its ID is derived from the category and the payload's object id.
 */
data class LocalScheduledNotification(
    var fireDate: DateTime? = null,
    var notificationPayload: NotificationPayload? = null,
    var category: NotificationUtils.Category = NotificationUtils.Category.UNDEFINED,
    var id: Int = 0,
    var notificationPayloadDescription: String? = null,
) {
    init {
        // The local id is built from 'category_of_type + object_id'
        id = category.name.hashCode() + (notificationPayload?.objectId.hashCode())
        notificationPayload?.notificationId = id
        // A snapshot of the payload text is taken once, here; later changes to the payload do not
        // update it, and a null payload gives the string null.
        notificationPayloadDescription = notificationPayload.toString()
    }
    override fun toString(): String {
        return "[id=" + id + ", category=" + category.name + ", fireDate=" + fireDate + ", payloadDescription=" +
                notificationPayloadDescription + " ]"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LocalScheduledNotification) {
            return false
        }

        if (fireDate != other.fireDate) {
            return false
        }

        // NotificationPayload does not override equals, so this compares payload references rather
        // than their contents.
        if (notificationPayload != other.notificationPayload) {
            return false
        }

        if (category != other.category) {
            return false
        }

        if (id != other.id) {
            return false
        }

        if (notificationPayloadDescription != other.notificationPayloadDescription) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        val result = fireDate?.hashCode() ?: 0
        return 31 * (
                31 * (
                        31 * (
                                31 * result + (notificationPayload?.hashCode() ?: 0)
                                ) + category.hashCode()
                        ) + id
                ) + (notificationPayloadDescription?.hashCode() ?: 0)
    }
}
