/*
 * Stores and reads a single ApplicationInfo record in Realm: save converts it and upserts it by
 * primary key, and loadApplicationInfo returns the first stored row detached, or null when nothing
 * is stored, closing the held Realm through use.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.ApplicationInfoRealm

import io.realm.Realm

class DBApplicationInfo(val realm: Realm = Realm.getDefaultInstance()) {


    fun save(applicationInfo: ApplicationInfo) = realm.useTransaction {

        val pushActivityRealm = ApplicationInfoRealm().createRealmInstance(applicationInfo)

        it.insertOrUpdate(pushActivityRealm)
    }

    fun loadApplicationInfo(): ApplicationInfo? = realm.use {

        val applicationInfoRealm = it.where(ApplicationInfoRealm::class.java)
                .findFirst()

        return applicationInfoRealm?.detachRealmInstance()
    }
}
