package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.BookingDetailsFragment

/**
 * Factory of the details screen of a booking (the booking travels in the screen's arguments).
 */
class ContentDetailsScreenFactoryOfBooking(booking: Booking<BookableContent>, trackingCategory: String) :
    ContentDetailsFactoryOf<Booking<BookableContent>>(booking, trackingCategory) {

    override fun create(): BaseFragment? {
        return content?.let {
            BookingDetailsFragment.newInstance(it).apply {
                analyticsCategoryPrefix = trackingCategory
            }
        }
    }
}
