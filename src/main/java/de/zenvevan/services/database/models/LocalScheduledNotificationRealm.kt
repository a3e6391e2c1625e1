/*
 * Stores a LocalScheduledNotification as a Realm row and restores it. The fire time is kept as
 * epoch milliseconds, the category as its enum name and the payload as a nested Realm object.
 * detachRealmInstance reverses each of these into a new plain object.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.utils.TimeZoneManager
import de.zenvevan.utils.notification.NotificationUtils

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

import org.joda.time.DateTime

@RealmClass
open class LocalScheduledNotificationRealm(

	@PrimaryKey
	@RealmField("id")
	var id : Int = 0,
	var fireDate : Long? = null,
	var notificationPayload : NotificationPayloadRealm? = null,
	var notificationPayloadDescription : String? = null,
	@RealmField("category")
	var category : String? = null,
	
) : RealmObject(), RealmPersistable<LocalScheduledNotification, LocalScheduledNotificationRealm> {

	override fun createRealmInstance(referenceObject: LocalScheduledNotification) = apply {
		id = referenceObject.id
		// Only the instant is kept; the original time zone is dropped, and detach replaces it with
		// the display zone.
		fireDate = referenceObject.fireDate?.millis
		notificationPayload = referenceObject.notificationPayload?.let {
			NotificationPayloadRealm().createRealmInstance(it)
		}
		category = referenceObject.category.name
		notificationPayloadDescription = referenceObject.notificationPayloadDescription
	}

	override fun detachRealmInstance() = LocalScheduledNotification().also {
		it.id = id
		// Joda treats a null instant as now, so a missing fireDate is kept as null.
		it.fireDate = fireDate?.let { millis -> DateTime(millis, TimeZoneManager.displayTimeZone) }
		it.notificationPayload = notificationPayload?.detachRealmInstance()
		// valueOf throws IllegalArgumentException for a stored name that matches no constant; only
		// a null column falls back to UNDEFINED.
		it.category = category?.let { safeCategory ->
			NotificationUtils.Category.valueOf(safeCategory)
		} ?: NotificationUtils.Category.UNDEFINED

		it.notificationPayloadDescription = notificationPayloadDescription
	}
}
