/*
 * Two callbacks, started by updateDailyList, each replace one of the fields for today's bookings
 * or favourites and then call publish. publish rebuilds the LiveData value from both lists and the
 * two enabled flags every time, so the answers may arrive in any order or not at all. The flags
 * are set before any request starts, so a late answer for a section that has since been disabled
 * still fills its list but does not show.
 */
package de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemFactory
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime

/**
 * The daily list of the hotel home screen: the guest's bookings of today when the bookings are
 * enabled and there are some, else today's favourite activities when the activities are enabled.
 * [dailyListData] is null while there is nothing to show.
 */
class DailyListLifecycleViewModel : ViewModel() {

    private val mutableDailyListData = MutableLiveData<HomeItemDailyListViewModel?>()
    val dailyListData: LiveData<HomeItemDailyListViewModel?> = mutableDailyListData

    private var todayBookings: List<Booking<BookableContent>> = emptyList()
    private var todayFavoriteActivities: List<Activity> = emptyList()
    private var activitiesEnabled = false
    private var bookingsEnabled = false

    /**
     * Loads today's bookings and favourite activities of the enabled sections again; the list is
     * rebuilt as each answer arrives.
     */
    fun updateDailyList(activitiesEnabled: Boolean, bookingsEnabled: Boolean) {
        this.activitiesEnabled = activitiesEnabled
        this.bookingsEnabled = bookingsEnabled
        // Clearing a disabled section keeps its old list from showing again when the section is
        // later re-enabled, before the reload answers.
        if (!bookingsEnabled) todayBookings = emptyList()
        if (!activitiesEnabled) todayFavoriteActivities = emptyList()
        // Publishes at once so a section that was just switched off disappears without waiting for
        // the network.
        publish()

        if (bookingsEnabled) {
            // Asks for all upcoming bookings; TodayBookingsHandler keeps only those of today.
            BookingsManager.requestBookingsForPeriod(TodayBookingsHandler(), BOOKINGS_PERIOD_UPCOMING)
        }
        if (activitiesEnabled) {
            ActivitiesManager.loadTodayFavoriteActivities(TodayFavoriteActivitiesHandler())
        }
    }

    private fun publish() {
        val factory = HomeItemFactory()
        mutableDailyListData.value = when {
            // Bookings take precedence: with 2 bookings today and 3 favourites the list shows the
            // bookings with the flag true, and the favourites only show once no booking of today
            // is left or bookings are disabled.
            bookingsEnabled && todayBookings.isNotEmpty() ->
                factory.createDailyListViewModel(factory.createDailyListItemsOfBookings(todayBookings), true)
            activitiesEnabled && todayFavoriteActivities.isNotEmpty() ->
                factory.createDailyListViewModel(factory.createDailyListItemsOfActivities(todayFavoriteActivities), false)
            else -> null
        }
    }

    /**
     * Half-open range from the start of today in the hotel's time zone to the start of tomorrow:
     * 23:59 today counts, 00:00 tomorrow does not, and null never does.
     */
    private fun isToday(dateTime: DateTime?): Boolean {
        dateTime ?: return false
        val startOfToday = UtilsDate.getStartOfDay(UtilsDate.nowDateInHotelTimeZone)
        return !dateTime.isBefore(startOfToday) && dateTime.isBefore(startOfToday.plusDays(1))
    }

    private inner class TodayBookingsHandler : ResponseCallbackSimpleImpl<BookingsListResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
        override fun onSuccess(response: BookingsListResponse) {
            // A null group list counts as no bookings, and the bookings of all groups are merged
            // before the date filter.
            todayBookings = response.bookingsGroups.orEmpty()
                .flatMap { it.bookings }
                .filter { isToday(it.timeForDisplay) }
            publish()
        }
    }

    /**
     * Gets the stored favourites of today (already filtered) and the backend's activities of
     * today, of which only the favourites are kept.
     */
    private inner class TodayFavoriteActivitiesHandler : ResponseCallbackSimpleImpl<ActivityRestResponse>(CallbackType.ACTIVITIES_GET_BY_DAYS) {
        override fun onSuccess(response: ActivityRestResponse) {
            val fromBackend = response.activitiesArray
            todayFavoriteActivities = if (fromBackend != null) {
                // syncFavoriteStatus runs on each activity before isFavorite is read, so the check
                // sees the status after the sync.
                fromBackend.filter { activity ->
                    activity.syncFavoriteStatus()
                    activity.isFavorite && isToday(activity.start)
                }
            } else {
                // This list is used as it is, without the favourite or date check.
                response.filteredActivities
            }
            publish()
        }
    }

    companion object {
        private const val BOOKINGS_PERIOD_UPCOMING = "upcoming"
    }
}
