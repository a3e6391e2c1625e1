/*
 * Hosts a Compose chat screen whose title and socket URL arrive as intent extras built by
 * newIntent. onCreate renders ChatScaffold from the view model's state and sends text edits, sends
 * and link taps back to the view model or to Utility, then configures the socket only when a URL
 * extra exists. The connection follows the lifecycle: onResume connects and logs analytics, and
 * onPause leaves the chat. The toolbar navigation icon and the back press both close through
 * handleActivityClose.
 */
package de.zenvevan.presentation.hotelChat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.IntercomSurveysManager
import de.zenvevan.presentation.hotelChat.components.ui.ChatScaffold
import de.zenvevan.utils.LocaleUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class HotelChatActivity : ComponentActivity() {

    /**
     * Lazy, so the view model is fetched from the activity's own provider on first use, which
     * happens inside setContent.
     */
    private val viewModel: HotelChatViewModel by lazy {
        ViewModelProvider(this)[HotelChatViewModel::class.java]
    }

    companion object {
        const val URL_EXTRA = "url_extra"
        const val TITLE_EXTRA = "title_extra"

        fun newIntent(context: Context, title: String, url: String?): Intent {
            return Intent(context, HotelChatActivity::class.java).apply {
                putExtra(URL_EXTRA, url)
                putExtra(TITLE_EXTRA, title)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing title extra falls back to an empty string.
        val chatTitle = intent.getStringExtra(TITLE_EXTRA) ?: ""
        setContent {
            ChatScaffold(screenTitle = chatTitle,
                onNavIconPressed = { handleActivityClose() },
                messagesGrouped = viewModel.messagesGrouped,
                lastItemIndex = viewModel.lastItemIndex.intValue,
                message = viewModel.messageToSend.value,
                isChatOffline = viewModel.isChatOffline.value,
                onMessageSend = { viewModel.sendMessage() },
                onTextChanged = { viewModel.updateMessageToSend(it) },
                onUrlClickedListener = { Utility.handleURl(this@HotelChatActivity, it) },
                viewModel = viewModel)
        }

        // With no URL extra, onCreate returns here, so the socket is not configured and the back
        // callback is never registered; back then falls to default handling without the survey.
        val url = intent.getStringExtra(URL_EXTRA) ?: return
        viewModel.configureSocket(url)

        // Enabled from the start, so every back press runs the survey and close analytics before
        // finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleActivityClose()
            }
        })
    }

    /**
     * Paired with onResume: the chat is left on every pause and rejoined on every resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.leaveChat()
    }

    override fun onResume() {
        super.onResume()
        viewModel.connectToChat()
        AnalyticsTrackingManager.trackEvent("Chat", "open_chat")
        AnalyticsTrackingManager.trackScreenName(
            "Chat",
            HotelChatActivity::class.java.simpleName
        )
    }

    override fun attachBaseContext(newBase: Context) {
        // The locale-adjusted context must be passed to super so that resources resolve in that
        // locale.
        val newOverride = LocaleUtils.updateContextLocaleIfNecessary(newBase)
        super.attachBaseContext(newOverride)
    }

    private fun handleActivityClose() {
        val intercomKeys = ApplicationInfoManager.loadIntercomKeys()
        // The survey ID is null when no Intercom keys load, and it is passed on as is.
        val guestJourneySurveyId: String? = intercomKeys?.guestJourneySurveyId
        IntercomSurveysManager.displaySurvey(guestJourneySurveyId)
        AnalyticsTrackingManager.trackEvent("Chat", "close_chat")
        finish()
    }

}
