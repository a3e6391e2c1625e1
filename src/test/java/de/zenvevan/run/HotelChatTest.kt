package de.zenvevan.run

import de.zenvevan.managers.HotelChatManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.hotelChat.HotelChatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hotel chat of the stand-in's logged-in guest, opened from the menu: the history comes
 * over the chat socket (with the content of the hotel's messages), a sent message comes back from
 * the stand-in and is kept locally, the introduction shows only on the first visit, and with the backend gone the chat shows the offline row and
 * the kept messages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HotelChatTest {

    @Test
    fun theGuestChatsWithTheHotelAndReadsTheKeptChatOffline() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        app.launch().tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Hotel chat")
        assertTrue(app.current.javaClass.simpleName, app.current is HotelChatActivity)
        // The first visit introduces the chat.
        assertTrue(app.texts().toString(), "Chat with the hotel" in app.texts())
        val history = app.tap("Get started").texts()
        assertTrue(history.toString(), history.containsAll(listOf("Hotel chat", "Yesterday", "Today",
            "Welcome to Hotel Seeblick, Anna! Write to us here any time during your stay.",
            "Could we get a table for two at 7 pm tonight?", "Opening hours", "Relax for two")))

        val sent = "Could we have a late check-out on Friday?"
        val chat = app.type("Write a message", sent).tap("Send message").texts()
        assertTrue(chat.toString(), sent in chat)
        assertTrue(HotelChatManager.loadAllMessagesFromDB().orEmpty().any { it.text == sent && it.createdBy == "guest" })

        app.tap("navigation_icon")
        app.backend.close()
        val offline = app.tap("Open menu").tap("Hotel chat").texts()
        assertTrue(app.current.javaClass.simpleName, app.current is HotelChatActivity)
        assertTrue(offline.toString(), "Chat with the hotel" !in offline && offline.containsAll(listOf("You are offline. Messages will be sent when you are back online.",
            "Could we get a table for two at 7 pm tonight?", "Relax for two", sent)))
    }
}
