/*
 * Reads and writes the checked-in hotel. Each read closes the held Realm, and the write sets the
 * checked-in flag before the upsert. The companion delete needs the caller's write transaction.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.hotel.HotelRealm
import de.zenvevan.services.webservice.response.HotelRestResponse
import io.realm.Realm

class DBHotels(val realm: Realm = Realm.getDefaultInstance()) {

    fun getCheckedHotel(): Hotel? {
        realm.use {
            // Returns the first hotel whose "checked" field is true, detached, or null when there
            // is none.
            return realm.where(HotelRealm::class.java)
                    .equalTo("checked", true)
                    .findFirst()?.detachRealmInstance()
        }
    }

    /**
     * Runs the query on the calling thread, then hands the wrapped result, possibly null, to the
     * callback.
     */
    fun getCheckedHotel(dataBaseCallback: DataBaseCallback<HotelRestResponse>) {
        dataBaseCallback.deliverResponseOnMainThread(HotelRestResponse(getCheckedHotel()))
    }

    fun updateOrInsertCheckedHotel(hotel: Hotel) {
        useTransaction(realm, Realm.Transaction {
            // The flag is set on the unmanaged copy before insertOrUpdate, so it is saved in the
            // same write.
            val checkedHotelRealm = HotelRealm().createRealmInstance(hotel).apply {
                checkedIn = true
            }
            it.insertOrUpdate(checkedHotelRealm)
        })
    }

    companion object {
        fun deleteHotelsWithoutTransaction(realm: Realm) {
            realm.delete(HotelRealm::class.java)
        }
    }
}
