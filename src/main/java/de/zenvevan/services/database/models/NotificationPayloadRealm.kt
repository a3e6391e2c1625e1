/*
 * Copies the twelve stored values of a notification payload into an embedded Realm object and back
 * into a new NotificationPayload. Both directions list the same fields in the same order. A field
 * added to one direction but not the other is lost on a round trip.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.notifications.NotificationPayload

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring NotificationPayload, kept inside a LocalScheduledNotificationRealm. Only
 * the payload's own values are stored; the remote notification data, which only pushed
 * notifications carry, is not.
 */
@RealmClass(embedded = true)
open class NotificationPayloadRealm(
    var action: String? = null,
    var alertTitle: String? = null,
    var alertText: String? = null,
    var filter: String? = null,
    var imageUrl: String? = null,
    var notificationCount: Int = 0,
    var notificationId: Int = 0,
    var parentId: String? = null,
    var objectType: String? = null,
    var section: String? = null,
    var objectId: String? = null,
    var baseId: String? = null
) : RealmObject(), RealmPersistable<NotificationPayload, NotificationPayloadRealm> {

    /**
     * Reuses this instance: every field is overwritten and the same object is returned, ready to
     * be set on its parent.
     */
    override fun createRealmInstance(referenceObject: NotificationPayload): NotificationPayloadRealm = apply {
        action = referenceObject.action
        alertTitle = referenceObject.alertTitle
        alertText = referenceObject.alertText
        filter = referenceObject.filter
        imageUrl = referenceObject.imageUrl
        // Both counters are non-null Ints, so a payload read back always has numbers, with 0 when
        // nothing was set.
        notificationCount = referenceObject.notificationCount
        notificationId = referenceObject.notificationId
        parentId = referenceObject.parentId
        objectType = referenceObject.objectType
        section = referenceObject.section
        objectId = referenceObject.objectId
        baseId = referenceObject.baseId
    }

    /**
     * Builds a fresh NotificationPayload through its no-argument constructor and sets the fields
     * one by one, so any other property keeps the value that constructor gives it.
     */
    override fun detachRealmInstance(): NotificationPayload = NotificationPayload().also {
        it.action = action
        it.alertTitle = alertTitle
        it.alertText = alertText
        it.filter = filter
        it.imageUrl = imageUrl
        it.notificationCount = notificationCount
        it.notificationId = notificationId
        it.parentId = parentId
        it.objectType = objectType
        it.section = section
        it.objectId = objectId
        it.baseId = baseId
    }
}
