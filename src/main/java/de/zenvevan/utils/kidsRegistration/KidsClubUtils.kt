/*
 * Decides, from HotelManager's checked hotel, UserManager's user and their stay there, and a
 * booking form, whether an item still needs kids club registration.
 */
package de.zenvevan.utils.kidsRegistration

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.extensions.models.getStayForHotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.model.BookingFormModel

class KidsClubUtils {

    companion object {

        fun isKidsClubRequiredForItem(bookingFormModel: BookingFormModel?): Boolean {
            val currentHotel: Hotel? = HotelManager.checkedHotel
            val user: User? = UserManager.user

            val currentStay: UserStay? = user?.getStayForHotel(currentHotel)
            val isCurrentUserStay: Boolean = currentStay?.currentStay ?: false
            val kidsConsentedAt: String? = currentStay?.kidsClubGdprKidsConsentedAt

            val isKidsClubAllowed: Boolean = if (bookingFormModel == null) false
            else bookingFormModel.kidsClubEnabled ?: false

            // True only when the form enables the kids club and the stay is either not current or
            // has no consent timestamp; e.g. enabled, current stay and consent set gives false.
            return isKidsClubAllowed && (!isCurrentUserStay || !(kidsConsentedAt != null))
        }
    }
}
