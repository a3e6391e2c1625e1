/*
 * Persists locally scheduled notifications looked up by id: save writes one entry, delete removes
 * it by primary key, and the two loadAllSchedules overloads return every entry, or those of one
 * category, as unmanaged copies. The load methods close realm through use when they return.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.LocalScheduledNotificationRealm
import de.zenvevan.utils.notification.NotificationUtils
import io.realm.Realm
import io.realm.RealmList

class DBLocalScheduledNotification(val realm: Realm = Realm.getDefaultInstance()) {

    fun save(localScheduledNotification: LocalScheduledNotification) {
        realm.useTransaction {
            val localScheduledNotificationRealm = LocalScheduledNotificationRealm().createRealmInstance(localScheduledNotification)
            // Realm rejects this call unless it runs inside a write transaction, which
            // useTransaction supplies.
            it.insertOrUpdate(localScheduledNotificationRealm)
        }
    }

    fun delete(scheduledNotification: LocalScheduledNotification) {
        realm.useTransaction { realm ->
            DBFind.byPrimaryKey(realm, LocalScheduledNotificationRealm::class.java, scheduledNotification.id)?.let {
                it.deleteFromRealm()
            }
        }
    }

    fun loadAllSchedules(ofCategory: NotificationUtils.Category): List<LocalScheduledNotification> {
        val localScheduledNotifications = realm.use { realm ->
            realm.where(LocalScheduledNotificationRealm::class.java).equalTo("category", ofCategory.name).findAll().let {
                RealmList<LocalScheduledNotificationRealm>().apply {
                    // copyFromRealm detaches the rows before use closes the realm.
                    addAll(realm.copyFromRealm(it))
                }
            }
        }

        return localScheduledNotifications.detachRealmList()
    }

    fun loadAllSchedules(): List<LocalScheduledNotification> {
        val localScheduledNotifications = realm.use { realm ->
            realm.where(LocalScheduledNotificationRealm::class.java).findAll().let {
                RealmList<LocalScheduledNotificationRealm>().apply {
                    addAll(realm.copyFromRealm(it))
                }
            }
        }

        return localScheduledNotifications.detachRealmList()
    }
}
