/*
 * Checks the app's notifications in two ways: through the notification center reached from the
 * hotel's screen, with unread counts reread from BackendStandIn through
 * MessageCenterManager.loadOverview, and through pushed messages handed straight to the app's
 * Firebase messaging service. push finds that service's class from the manifest's registration and
 * calls onMessageReceived. tapNotification then takes the last notification recorded by
 * Robolectric's shadow of NotificationManager, checks its title and sends its content intent. Only
 * the first test sets the tall-screen qualifier, on its method.
 */
package de.zenvevan.run

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.zenvevan.R
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.MessageCenterManager
import de.zenvevan.presentation.ContentDetailsActivity
import de.zenvevan.presentation.notificationCenter.NotificationCenterActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.MessageCenterOverviewRestResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    /** The unread notifications the stand-in counts for the app's user now. */
    private fun unreadCount() = BackendStandIn.answerOf<MessageCenterOverviewRestResponse>(CallbackType.MESSAGE_CENTER_OVERVIEW_GET) {
        // The double bangs fail the test if the overview answer lacks success or an overview.
        MessageCenterManager.loadOverview(it)
    }.success!!.overview!!.notifications.count

    @Test
    @Config(qualifiers = "h2000dp")
    fun openedNotificationsShowTheirContentAndCountAsRead() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
        // The badge starts at 5, the count that the later unreadCount checks go down from.
        assertEquals("5", app.current.findViewById<TextView>(R.id.notifications_counter_badge).text.toString())
        app.tap("Notifications")
        assertTrue(app.current is NotificationCenterActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Today", "Yesterday", "Earlier", "New lake ferry timetable")))

        app.tap("The spa opens early today").tap("Go to content")
        assertTrue(app.current is ContentDetailsActivity)
        assertTrue(app.texts().toString(), "Lake View Spa" in app.texts())
        // Opening one notification's content lowers the backend's unread count from 5 to 4.
        assertEquals(4, unreadCount())

        // Back from the content and the details to the list.
        app.back().back().tap("Mark all as read")
        // Mark all as read brings the count to 0.
        assertEquals(0, unreadCount())
    }

    /** Hands the message to the app's messaging service as its manifest registers it for Firebase's messages. */
    private fun push(vararg data: Pair<String, String>) {
        val context = RuntimeEnvironment.getApplication()
        // The intent is limited to the app's own package; the !! fails if no service is registered
        // for the messaging event.
        val serviceInfo = context.packageManager.resolveService(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)!!.serviceInfo
        // The cast is unchecked because Class.forName returns Class<*>.
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(serviceInfo.name) as Class<FirebaseMessagingService>)
        // The message is delivered by a direct call, so no Firebase connection is used; the sender
        // string only fills the builder.
        service.onMessageReceived(RemoteMessage.Builder("hotel@fcm.googleapis.com").setData(data.toMap()).build())
    }

    /** Taps the notification the app posted last, with that title. */
    private fun AppDriver.tapNotification(title: String): AppDriver {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // last() throws if the app posted nothing, and it picks the newest notification if there
        // are several.
        val posted = shadowOf(manager).allNotifications.last()
        assertEquals(title, posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // Sending the PendingIntent starts what the app put in it; settle then lets the app run.
        posted.contentIntent.send()
        return settle()
    }

    @Test
    fun aPushedMessageIsShownAndItsTapOpensItsContent() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
        // The data's id, type and section decide what the tap leads to; each test uses its own
        // notification_id.
        push("gcm.n.e" to "1", "gcm.n.title" to "Breakfast on the terrace", "gcm.n.body" to "Until 10:30.",
            "id" to "1114", "type" to "page", "section" to "directory", "notification_id" to "7002")
        // The tap starts the app again: past its startup login to the notification's details.
        app.tapNotification("Breakfast on the terrace").tap("Skip")
        // The tap, after the startup Skip, opens the notification center showing the
        // notification's full text.
        assertTrue(app.current is NotificationCenterActivity)
        assertTrue(app.texts().toString(), "The sun is out: breakfast is served on the lake terrace until 10:30." in app.texts())
    }

    @Test
    fun aChatMessageOfAnotherHotelOffersToSwitchToIt() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
        push("gcm.n.e" to "1", "gcm.n.title" to "Reception Bergblick", "gcm.n.body" to "Your room is ready.",
            "id" to "hotel-bergblick", "type" to "CHAT_MESSAGE", "section" to "chat", "notification_id" to "7003")
        // The chat message names another hotel's slug, so the app offers a switch; accepting it
        // makes that hotel the checked one.
        app.tapNotification("Reception Bergblick").tap("Skip").tap("Switch to this hotel")
        assertEquals("hotel-bergblick", HotelManager.checkedHotel?.slug)
    }

    @Test
    fun theOfferToSwitchHotelsOutlivesATurnOfTheDevice() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
        push("gcm.n.e" to "1", "gcm.n.title" to "Reception Bergblick", "gcm.n.body" to "Your room is ready.",
            "id" to "hotel-bergblick", "type" to "CHAT_MESSAGE", "section" to "chat", "notification_id" to "7004")
        // The rotate between Skip and the tap recreates the activity, and the offer must still be
        // there to accept.
        app.tapNotification("Reception Bergblick").tap("Skip").rotate().tap("Switch to this hotel")
        assertEquals("hotel-bergblick", HotelManager.checkedHotel?.slug)
    }
}
