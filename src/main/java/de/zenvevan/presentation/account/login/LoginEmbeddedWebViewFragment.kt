/*
 * Hosts a login web page in an embedded WebView and turns the page's final redirect into an app
 * outcome. newInstance stores the login URL and a redirect subdomain as arguments, and the lazy
 * properties build a custom-scheme redirect URL from them and append it to the login URL. The
 * WebView cannot load that custom scheme, so the resulting page error is read instead. A status of
 * success posts a login event, failure may show a message, and anything else finishes the
 * activity. Other page errors show a retry view that reloads the same URL, and pop-up windows are
 * sent back into the main WebView.
 */
package de.zenvevan.presentation.account.login

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import de.zenvevan.R
import de.zenvevan.databinding.AccountLoginEmbeddedWebViewFragmentBinding
import de.zenvevan.extensions.handleBackPressed
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSuccessfulLoginInEmbeddedWebView
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.utils.Utility

import im.delight.android.webview.AdvancedWebView

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class LoginEmbeddedWebViewFragment : Fragment(), AdvancedWebView.Listener, FragmentBackHandlerInterface {

    private lateinit var binding: AccountLoginEmbeddedWebViewFragmentBinding
    private val customRedirectUrl by lazy {
        val subdomain = arguments?.getString(EXTRA_CUSTOM_REDIRECT_BACK_SUBDOMAIN_KEY) ?: ""
        "$ACCOUNT_CUSTOM_REDIRECT_SCHEME$ACCOUNT_CUSTOM_REDIRECT_SUBDOMAIN${subdomain}$ACCOUNT_CUSTOM_REDIRECT_FULL_DOMAIN"
    }
    /**
     * The redirect parameter is joined with "&", so the login URL is expected to already carry a
     * query string.
     */
    private val loginStringUrl by lazy {
        "${arguments?.getString(EXTRA_LOGIN_URL_KEY) ?: ""}$REDIRECT_BACK_PARAMETER_PREFIX$customRedirectUrl"
    }

    override fun couldHandleOnBackPressed(): Boolean = binding.loginWebView.handleBackPressed()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setRetainInstance(true)
        binding = AccountLoginEmbeddedWebViewFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // All web storage is cleared each time the view is created, so no stored page data carries
        // over into this login.
        WebStorage.getInstance().deleteAllData()

        binding.retryLayout.retryButton.setOnClickListener {
            binding.loginWebView.loadUrl(loginStringUrl)
        }

        binding.loginWebView.apply {
            // Routes page events from AdvancedWebView to the onPage* callbacks below.
            setListener(activity, this@LoginEmbeddedWebViewFragment)
            // Multiple-window support (set below) makes target="_blank" links and window.open go
            // through this client's onCreateWindow.
            webChromeClient = InterceptTargetBlankWebViewClient()
            settings.allowFileAccess = true
            settings.setSupportMultipleWindows(true)
            webViewClient = object : WebViewClient() {}
        }

        // The first load happens only on a fresh start. On recreation, onViewStateRestored
        // restores the WebView's saved history instead.
        if (savedInstanceState == null) {
            binding.loginWebView.loadUrl(loginStringUrl)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment so late page callbacks do not reach views that are gone.
        binding.loginWebView.setListener(activity, null)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the WebView's back/forward list, which onViewStateRestored reads back.
        binding.loginWebView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            binding.loginWebView.restoreState(it)
        }
    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ): Unit = Unit

    override fun onExternalPageRequest(url: String?): Unit = Unit

    override fun onPageFinished(url: String?) {
        Timber.e("onPageFinished$url")
        binding.progressBar.visibility = View.GONE
        binding.retryLayout.retryView.visibility = View.GONE
        binding.loginWebView.visibility = View.VISIBLE
    }

    /**
     * Failures at the custom redirect URL are the expected end of the login flow, so they are
     * handled first. Only other failures show the retry view.
     */
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        Timber.e("onPageError$failingUrl$description$errorCode")

        if (shouldHandleKnownError(failingUrl)) return

        binding.progressBar.visibility = View.GONE
        binding.loginWebView.visibility = View.GONE
        binding.retryLayout.retryView.visibility = View.VISIBLE
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Matches a case-insensitive prefix of the redirect URL. A null URL is never a known error.
     */
    private fun isKnownError(failingUrl: String?): Boolean {
        if (failingUrl == null) return false
        return failingUrl.startsWith(customRedirectUrl, true)
    }

    // The custom redirect URL cannot be loaded; its failure carries the login result in the query.
    private fun shouldHandleKnownError(failingUrl: String?): Boolean {
        if (!isKnownError(failingUrl)) return false

        binding.loginWebView.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

        val uri = Uri.parse(failingUrl)
        val status: String? = uri.getQueryParameter(KEY_STATUS)

        // The status must match exactly. If it is missing or has any other value, the activity is
        // simply finished.
        when (status) {
            KEY_SUCCESS -> handleCustomSchemeWithSuccessfulStatus()
            KEY_FAILURE -> handleCustomSchemeWithFailureStatus(uri)
            else -> activity?.finish()
        }

        // Returning true tells onPageError to skip the retry view.
        return true
    }

    private fun handleCustomSchemeWithFailureStatus(uri: Uri) {
        val message = uri.getQueryParameter(KEY_MESSAGE)

        // With no message the activity finishes silently. Otherwise it finishes only when the
        // dialog is confirmed.
        if (message.isNullOrEmpty()) {
            activity?.finish()
            return
        }

        Utility.showOkAlertDialog(requireContext(), getString(R.string.app_name_long), message, { _, _ ->
            activity?.finish()
        })
    }

    private fun handleCustomSchemeWithSuccessfulStatus() {
        activity?.finish()
        // The success event is posted to the default EventBus after the activity is asked to
        // finish.
        EventBus.getDefault().post(EventBusAccountSuccessfulLoginInEmbeddedWebView())
    }

    companion object {
        private const val EXTRA_CUSTOM_REDIRECT_BACK_SUBDOMAIN_KEY = "redirect.custom.subdomain.key"
        private const val EXTRA_LOGIN_URL_KEY = "login.url.key"
        private const val KEY_STATUS = "status"
        private const val KEY_SUCCESS = "success"
        private const val KEY_FAILURE = "failure"
        private const val KEY_MESSAGE = "message"
        const val CUSTOM_SUBDOMAIN_SKIP_STAY_LAYOUT = "-skip-stay-lookup"
        private const val REDIRECT_BACK_PARAMETER_PREFIX = "&redirect_back_to="
        private const val ACCOUNT_CUSTOM_REDIRECT_SCHEME = "mssngr://"
        private const val ACCOUNT_CUSTOM_REDIRECT_FULL_DOMAIN = ".mobile.com"
        private const val ACCOUNT_CUSTOM_REDIRECT_SUBDOMAIN = "loginProvider"

        /**
         * Leaving the subdomain at its empty default gives the base redirect URL.
         */
        fun newInstance(loginUrlString: String, customRedirectBackSubdomain: String = "") = LoginEmbeddedWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_LOGIN_URL_KEY, loginUrlString)
                putString(EXTRA_CUSTOM_REDIRECT_BACK_SUBDOMAIN_KEY, customRedirectBackSubdomain)
            }
        }
    }

    inner class InterceptTargetBlankWebViewClient : WebChromeClient() {
        /**
         * Returning true claims the new window. It is a hidden WebView that is never attached, and
         * its first navigation is loaded into the main WebView and blocked in the pop-up itself.
         */
        override fun onCreateWindow(view: WebView?, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message?): Boolean {
            val context = view?.context ?: return true

            val blanksWebView = WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                        request?.url?.let { binding.loginWebView.loadUrl(it.toString()) }
                        return true
                    }
                }
            }

            // The new WebView is handed back through the message's transport, and sending the
            // message lets WebView load the pop-up into it.
            val transport = resultMsg?.obj
            if (transport is WebView.WebViewTransport) {
                transport.webView = blanksWebView
                resultMsg?.sendToTarget()
            }

            return true
        }
    }
}
