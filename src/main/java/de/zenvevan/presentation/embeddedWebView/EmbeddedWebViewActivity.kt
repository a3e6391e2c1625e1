/*
 * Hosts an embedded web view: onCreate copies the URL, redirect URL and title extras built by
 * newIntent into EmbeddedWebViewModel and renders EmbeddedWebViewScaffold with it. Each status
 * text the model publishes opens StatusActivity with that text and the stored title, then finishes
 * this activity, as a close request from the scaffold also does.
 */
package de.zenvevan.presentation.embeddedWebView

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.embeddedWebView.components.EmbeddedWebViewScaffold

class EmbeddedWebViewActivity : ComponentActivity() {

    private val viewModel: EmbeddedWebViewModel by lazy {
        ViewModelProvider(this)[EmbeddedWebViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both the URL and the redirect URL must be present; if either is missing, no content is
        // set, no observer is registered and the screen stays blank.
        intent.getStringExtra(WEB_VIEW_URL)?.let { url ->
            intent.getStringExtra(WEB_VIEW_REDIRECT_URL)?.let { redirectUrl ->
                val title = intent.getStringExtra(WEB_VIEW_TITLE) ?: ""
                viewModel.setWebViewData(url, redirectUrl, title)
                setContent {
                    EmbeddedWebViewScaffold(
                        onActivityClose = { handleActivityClose() },
                        viewModel = viewModel
                    )
                }
                viewModel.statusScreenHtmlText.observeEvent(this) { displayStatusActivity(it) }
            }
        }
    }

    private fun handleActivityClose() {
        finish()
    }

    private fun displayStatusActivity(statusText: String) {
        // The keys can be null, in which case surveyId is null and the status model carries no
        // survey id.
        val keys = ApplicationInfoManager.loadIntercomKeys()
        val surveyId = keys?.bookingSurveyId
        val statusScreenModel = StatusScreenModel(viewModel.title, statusText, false, surveyId)
        startActivity(StatusActivity.newIntent(this, statusScreenModel, "Booking"))
        // Finishing after starting the status screen takes the web view off the back stack, so
        // going back does not return to it.
        finish()
    }

    companion object {
        private const val WEB_VIEW_URL = "web_view_url_extra"
        private const val WEB_VIEW_REDIRECT_URL = "web_view_redirect_url_extra"
        private const val WEB_VIEW_TITLE = "web_view_title_extra"

        /**
         * Null arguments are stored as null extras, which onCreate reads back as null: a null url
         * or redirectUrl leaves the screen blank, and a null title becomes an empty string.
         */
        fun newIntent(context: Context, url: String?, redirectUrl: String?, title: String?): Intent {
            val intent = Intent(context, EmbeddedWebViewActivity::class.java)
            intent.putExtra(WEB_VIEW_URL, url)
            intent.putExtra(WEB_VIEW_REDIRECT_URL, redirectUrl)
            intent.putExtra(WEB_VIEW_TITLE, title)
            return intent
        }
    }
}
