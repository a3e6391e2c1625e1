/*
 * Saves content objects and marks or unmarks them as favorites by keeping a separate FavRealm
 * record keyed by the content's id, then reads favorites back as plain objects. The instance
 * methods use the held Realm: updateFavorite writes inside useTransaction, and isFavorite closes
 * that Realm when it returns. The companion queries take a Realm from the caller, leave it open,
 * and filter on a boolean favorite column whose name the caller passes in.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import de.zenvevan.utils.UtilsDate
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm

/**
 * The default argument opens a Realm when the manager is built, and Realm instances are bound to
 * their thread, so call the methods on the thread that created the manager.
 */
class DBFavoriteManager(var realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Upserts the converted content, then in the same transaction creates a FavRealm with the
     * content's id when isFavorite is true, or deletes the FavRealm with that key when it is
     * false. For example, id 5 with false removes favorite 5 if it exists, but the content row
     * stays. The reified types let RealmType::class.java and FavRealm::class.java resolve at the
     * call site.
     */
    inline fun <AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>, PojoType : FavoriteContent, reified RealmType : RealmPersistable<PojoType, RealmType>, reified FavRealm>
            updateFavorite(isFavorite: Boolean, pojoObject: PojoType, baseFavorite: AnyBaseFavorite)

            where FavRealm : RealmModel, FavRealm : FavoriteContentRealm {

        useTransaction(realm, Realm.Transaction { realm ->
            val realmObject = pojoObject.convertToRealm(RealmType::class.java)

            realm.insertOrUpdate(realmObject as RealmModel)

            val id = pojoObject.id

            if (isFavorite) {
                // newInstance needs a public no-argument constructor on FavRealm and throws
                // without one. The new object holds only the id, so insertOrUpdate writes defaults
                // over any other fields of an existing favorite.
                val favRealm = FavRealm::class.java.newInstance()
                favRealm.id = id
                realm.insertOrUpdate(favRealm)

            } else {
                val favToDelete = DBFind.byPrimaryKey(realm, FavRealm::class.java, id)
                // A missing favorite gives null and nothing is deleted, so unmarking twice does
                // nothing more.
                favToDelete?.deleteFromRealm()
            }

        })
    }

    /**
     * Returns true when a FavRealm with primary key objectID exists. baseFavorite only fixes the
     * FavRealm type.
     */
    inline fun <reified FavRealm> isFavorite(baseFavorite: BaseFavorite<*, *, FavRealm>, objectID: Long): Boolean where FavRealm : RealmModel, FavRealm : FavoriteContentRealm {

        // use closes the held Realm on return or on an exception, so the manager's Realm is closed
        // after this call.
        realm.use {
            return DBFind.byPrimaryKey(realm, FavRealm::class.java, objectID) != null
        }
    }

    companion object {
        inline fun <PojoType, reified RealmType> getFavoriteObjects(realm: Realm, baseFavorite: BaseFavorite<PojoType, RealmType, *>, favoriteColumnIdentifier: String): ArrayList<PojoType> where RealmType : RealmPersistable<PojoType, RealmType>, RealmType : RealmModel {

            val realmObjects = realm
                    .where(RealmType::class.java)
                    .equalTo(favoriteColumnIdentifier, true)
                    .findAll()
            // copyFromRealm makes unmanaged copies, so the converted list stays readable after the
            // caller closes the Realm.
            return RealmList<RealmType>().apply { addAll(realm.copyFromRealm(realmObjects)) }.detachRealmList()
        }

        /**
         * Returns favorites whose start is at or after the current moment and whose end is at or
         * before the end of that day, sorted ascending by start. If it is 14:00, an item from
         * 13:00 to 15:00 is excluded, an item from 15:00 to 17:00 is included, and one ending
         * tomorrow is excluded.
         */
        inline fun <PojoType, reified RealmType> getTodayFavoriteObjects(realm: Realm, baseFavorite: BaseFavorite<PojoType, RealmType, *>, favoriteColumnIdentifier: String, startDateColumnIdentifier: String, endDateColumnIdentifier: String)
                : ArrayList<PojoType> where RealmType : RealmPersistable<PojoType, RealmType>, RealmType : RealmModel {
            val startTimeStamp = UtilsDate.nowDateInHotelTimeZone

            val endTimeStamp = UtilsDate.getEndOfDay(startTimeStamp)

            val realmObjects = realm
                    .where(RealmType::class.java)
                    .beginGroup()
                    .equalTo(
                            favoriteColumnIdentifier,
                            true
                    )
                    .and()
                    .greaterThanOrEqualTo(startDateColumnIdentifier, startTimeStamp.millis)
                    .and()
                    .lessThanOrEqualTo(endDateColumnIdentifier, endTimeStamp.millis)
                    .endGroup()
                    .sort(startDateColumnIdentifier)
                    .findAll()
            return RealmList<RealmType>().apply { addAll(realm.copyFromRealm(realmObjects)) }.detachRealmList()
        }
    }
}
