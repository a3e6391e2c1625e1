package de.zenvevan.run

import android.app.Notification
import android.app.NotificationManager
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.presentation.booking.BookingEditFormViewModel
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.utils.localNotifications.LocalNotificationWorker
import de.zenvevan.utils.notification.NotificationUtils
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.UUID
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class BookingFormTest {

    private fun upcomingBookingTitles(): List<String?> =
        BackendStandIn.answerOf<BookingsListResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
            BookingsManager.requestBookingsForPeriod(it, "upcoming")
        }.success!!.bookingsGroups.orEmpty().flatMap { group -> group.bookings.map { it.title } }

    @Test
    fun aGuestBooksTomorrowsYogaFromItsDetailsAndGetsAReminder() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
            .tap("Today's activities").tap("Tomorrow").tap("Sunrise yoga on the jetty").tap("Book now")
        assertTrue(app.current is BookingEditFormActivity)
        // These texts come from the activity's availability, so the form has loaded it before
        // anything is typed.
        assertTrue(app.texts().containsAll(listOf("Mats are provided. Please come 10 minutes early.",
            "Remind me one hour before", "I accept the terms of participation")))

        // Without the room number the stand-in refuses the booking and the form marks the field.
        app.check("I accept the terms of participation").tap("Book now")
        assertTrue(app.current is BookingEditFormActivity)
        assertTrue(app.texts().toString(), "This field is required." in app.texts())
        assertEquals(emptyList<String?>(), upcomingBookingTitles())

        app.type("Room number", "214").tap("Book now")
        assertTrue(app.current is StatusActivity)
        assertTrue(app.texts().any { it.startsWith("Thank you! Your booking for Sunrise yoga on the jetty") })

        // The confirmed booking's reminder is kept and handed to WorkManager.
        BackendStandIn.idleUntil {
            // The reminder is stored after the confirmation screen appears, so the test idles
            // until a schedule of the booking category exists instead of reading at once.
            DBLocalScheduledNotification().loadAllSchedules(NotificationUtils.Category.BOOKING_LOCAL_NOTIFICATION).isNotEmpty()
        }
        // single asserts that exactly one reminder was scheduled for the one booking.
        val reminder = DBLocalScheduledNotification().loadAllSchedules(NotificationUtils.Category.BOOKING_LOCAL_NOTIFICATION).single()
        // The work is tagged with the schedule's id; of the work under that tag, exactly one must
        // still be waiting to run.
        val work = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag("${reminder.id}").get()
            .single { it.state == WorkInfo.State.ENQUEUED }

        assertEquals(listOf("Sunrise yoga on the jetty"), upcomingBookingTitles())

        // When it is due, the worker posts the reminder.
        assertEquals(ListenableWorker.Result.success(), workerOf(work.id).doWork())
        // Robolectric's shadow NotificationManager keeps every notification posted in this test,
        // so the reminder is found by the end of its text.
        val posted = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertTrue(posted.any { it.extras.getString(Notification.EXTRA_TEXT).orEmpty().endsWith("your booking Sunrise yoga on the jetty starts soon.") })
    }

    /** The worker WorkManager would run for the enqueued work, with the work's own input. */
    private fun workerOf(id: UUID): LocalNotificationWorker {
        val workManager = WorkManagerImpl.getInstance(RuntimeEnvironment.getApplication())
        // The input WorkManager stored for the work is read on a separate thread and joined before
        // use, so the worker gets the same input as when it was enqueued.
        var input = Data.EMPTY
        // Room keeps its database off the main thread.
        thread { input = workManager.workDatabase.workSpecDao().getWorkSpec(id.toString())!!.input }.join()
        // The parameters are built as for a first run, with an empty tag list, zero counters and
        // the manager's own executors, factory and updaters, so doWork can run without WorkManager
        // scheduling it.
        val parameters = WorkerParameters(id, input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            workManager.configuration.executor, Dispatchers.Default, workManager.workTaskExecutor,
            workManager.configuration.workerFactory,
            WorkProgressUpdater(workManager.workDatabase, workManager.workTaskExecutor),
            WorkForegroundUpdater(workManager.workDatabase, workManager.processor, workManager.workTaskExecutor))
        // Calling doWork on this instance directly skips the work's delay, which is how the test
        // makes the reminder due.
        return LocalNotificationWorker(RuntimeEnvironment.getApplication(), parameters)
    }

    @Test
    fun aFormWithoutAnAvailabilityIsNotLockedByALoadingIndicator() {
        // No request is sent for it, so no answer would ever take the indicator away.
        val viewModel = BookingEditFormViewModel()
        // The model built with its defaults is the case under test: the view model must not switch
        // the blocking indicator on, since no answer would switch it off.
        viewModel.requestBookingNew(BookingFormModel())
        // null, not false, is expected: the indicator's LiveData must never have been given a
        // value.
        assertNull(viewModel.displayLoadingIndicatorWithUserInteractionDisabled.value)
    }
}
