/*
 * Offers push, contact and hotel hooks whose bodies do nothing; channelId is always null.
 */
package de.zenvevan.utils

import com.google.firebase.messaging.RemoteMessage
import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User

object UrbanAirshipUtils {
    val channelId: String? = null

    fun updateContactData(user: User) {
    }

    fun setUserToken(userToken: String?) {
    }

    fun updateFirebaseToken(token: String) {
    }

    fun sendEventInterestTapped(interest: InterestsGroup) {
    }

    fun setCheckedHotel(hotel: Hotel?) {
    }

    fun removeCheckedHotel() {
    }

    /**
     * Always false, so callers never treat a Firebase message as handled here.
     */
    fun couldProcessFirebaseNotification(message: RemoteMessage): Boolean {
        return false
    }

}
