/*
 * Shows a web page inside the app and lets subclasses change how it is loaded by overriding
 * loadUrl. onCreate reads the start url from the intent, sets up the WebView, then loads that url
 * after adding privacy parameters and PDF formatting. The AdvancedWebView listener callbacks hide
 * the progress bar when a page finishes or fails. configureWebView creates the download receiver,
 * which is then registered in onResume and unregistered in onPause. Back and refresh work on the
 * WebView's own history and current url.
 */
package de.zenvevan.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import de.zenvevan.R
import de.zenvevan.databinding.ActivityWebBrowserBinding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.registerDownloadReceiver
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.utils.LogPrinter
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.WebViewDownloadHandler
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import im.delight.android.webview.AdvancedWebView

//  Base screen with webview
//
open class WebBrowserActivity : BaseActivity(), AdvancedWebView.Listener {

    /**
     * Inflated in onCreate; configureWebView and loadUrl both use it, so it must be set before
     * they run.
     */
    protected lateinit var binding: ActivityWebBrowserBinding
    /**
     * Stays null when the intent has no URL_KEY extra; loadUrl replaces it with the parameterized
     * value on every call, including refresh.
     */
    protected var url: String? = null

    /**
     * Assigned by configureWebView during onCreate, so it is already set by the first onResume.
     */
    private var downloadReceiver: WebViewDownloadHandler.DownloadReceiver? = null
    private var webViewDownloadHandler = WebViewDownloadHandler()

    //  Life cycle
    //
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Custom ActionBar
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)
        binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()

        if (intent.hasExtra(URL_KEY)) {
            url = intent.getStringExtra(URL_KEY)
        }

        // Listener, client and settings must be in place before the first load, or early callbacks
        // and URL overrides would be missed.
        configureWebView()
        loadUrl()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Internal Browser", "WebBrowserActivity"
        )

        // Registered only when configureWebView produced a receiver.
        downloadReceiver?.let { registerDownloadReceiver(it) }
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so the receiver is only registered while the
        // activity is in the foreground.
        unregisterReceiver(downloadReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Forwards results so the AdvancedWebView receives the results of activities it launched.
        binding.webView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // Steps back through page history first; the activity only closes once there is nothing
        // left to go back to.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    //  WebView delegate methods
    //
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onPageStarted $url")
    }

    override fun onPageFinished(url: String?) {
        if (url != null) {
            if (url.contains(this.url ?: "")) binding.webView.clearHistory()
            binding.progressBar.visibility = View.GONE

            url.let { LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onPageFinished $url") }
        }
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        // Hides the bar on failure too, since onPageFinished is the only other place that hides
        // it.
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Left empty; download handling is set up in configureWebView through webViewDownloadHandler.
     */
    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
    }

    override fun onExternalPageRequest(url: String?) {
    }

    //  Permissions
    //
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes grant results on so permission requests made through mPermissionsRequester, which
        // is also handed to the download handler, can continue.
        mPermissionsRequester.permissionManager.handlePermissionResult(
            requestCode, grantResults
        )
    }

    //  Menu
    //
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.refresh_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_refresh -> {
                refreshButtonClicked()
                true
            }

            // Toolbar home closes the screen directly and does not step back through web history.
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    // Configure WebView
    //
    private fun configureWebView() {
        // The activity acts as both host and listener, so the page callbacks above receive the
        // events.
        binding.webView.setListener(this, this)

        // zoom controls
        binding.webView.settings.builtInZoomControls = true

        binding.webView.settings.allowFileAccess = true

        // fit pdf to width
        binding.webView.settings.loadWithOverviewMode = true

        binding.webView.webViewClient = object : WebViewClient() {
            //  Load pdf links using Google pdf reader, hand custom schemes to other apps
            //
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("shouldOverrideUrlLoading $url")
                when {
                    // PDF links load in the same view through the formatted url; returning true
                    // stops the WebView loading the raw link.
                    Utility.isPdfUrl(url) -> {
                        view.loadUrl(Utility.formatUrlForGooglePdfReaderIfNecessary(url))
                        return true
                    }

                    // When the url is opened by another app as a custom scheme, this screen closes
                    // and the WebView does not load it.
                    Utility.validateAndOpenCustomScheme(this@WebBrowserActivity, url) -> {
                        this@WebBrowserActivity.finish()
                        return true
                    }

                    else -> return false
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError
            ) {
                // The SSL error waits on this dialog: OK continues loading through
                // handler.proceed(), and Cancel finishes the activity.
                Utility.showOkCancelAlertDialog(
                    this@WebBrowserActivity,
                    resources.getString(R.string.dialog_title_warning),
                    resources.getString(R.string.dialog_security_warning),
                    { dialogInterface, i -> handler.proceed() },
                    { dialogInterface, i -> finish() },
                )
            }
        }

        // downloads
        val downloadListener = webViewDownloadHandler.configureDownloadListener(
            this, binding.webView, mPermissionsRequester
        )
        // Stored so onResume and onPause can register and unregister it.
        downloadReceiver = downloadListener
    }

    //  Menu action
    //
    private fun refreshButtonClicked() {
        // Shown again here because onPageFinished or onPageError hides it after each load.
        binding.progressBar.visibility = View.VISIBLE
        loadUrl()
    }

    protected open fun loadUrl() {
        // The result is written back into url so that onPageFinished compares against the
        // parameterized address.
        url = PrivacyStatementUtils.addUrlParamsIfNecessary(url)

        binding.webView.loadUrl(Utility.formatUrlForGooglePdfReaderIfNecessary(url))
    }

    companion object {
        /**
         * Extra key callers use to pass the start url string.
         */
        const val URL_KEY = "url.key"

        private const val TAG = "WebBrowserActivity"
    }
}
