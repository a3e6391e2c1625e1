/*
 * Shows a selected object in a WebView under a custom toolbar, with share, refresh and favorite
 * actions and download support; subclasses supply the object, render it in updateUI and handle
 * share and favorite changes. onCreateView sets up the WebView and registers a download receiver
 * that onDestroyView unregisters, then onViewCreated sets up the toolbar, title and first
 * updateUI. The action menu goes into the options menu on phones and into the toolbar on tablets,
 * and both routes use onOptionsItemSelected. PDF links are rewritten through Utility, and a PDF
 * page that finishes without having started is retried after a delay, up to MAX_RELOADS times per
 * refresh.
 */
package de.zenvevan.presentation.fragments

import android.graphics.Bitmap
import android.graphics.Color
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.databinding.ScreenWebsiteDetailsBinding
import de.zenvevan.extensions.registerDownloadReceiver
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.extensions.applyEdgeToEdgeInsetsMargin
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.views.ActionBarConfigurator
import de.zenvevan.utils.LogPrinter
import de.zenvevan.utils.Utility
import de.zenvevan.utils.WebViewDownloadHandler
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import timber.log.Timber

abstract class BaseWebsiteFragment<T : BaseObjects?> : BaseFragment() {

    /**
     * Counts delayed PDF retries made in onPageFinished; only the refresh action sets it back to
     * 0, so each refresh allows at most MAX_RELOADS (10) retries.
     */
    private var numberOfReloads = 0
    protected lateinit var binding: ScreenWebsiteDetailsBinding

    protected var favoriteMenuItem: MenuItem? = null
    private val webViewDownloadHandler = WebViewDownloadHandler()
    /**
     * Set in onCreateView from configureDownloadListener and passed to unregisterReceiver in
     * onDestroyView, so both calls use the same instance.
     */
    private var downloadReceiver: WebViewDownloadHandler.DownloadReceiver? = null
    private val MAX_RELOADS = 10

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setRetainInstance(true) // don't destroy fragment on rotation
        setHasOptionsMenu(true)
        binding = ScreenWebsiteDetailsBinding.inflate(inflater)
        // binding must be inflated first, because both the listener setup and the download handler
        // work on binding.webView.
        configureWebViewListeners()
        downloadReceiver = webViewDownloadHandler.configureDownloadListener(
            requireActivity(),
            binding.webView,
            (activity as BaseActivity).permissionsRequester
        )
        requireActivity().registerDownloadReceiver(downloadReceiver!!)
        // Runs on every view creation and tracks nothing when selectedObject is null.
        defaultAnalyticsTracking()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the abstract property once, so the title and updateUI get the same object.
        val selectedObject = selectedObject
        configureCustomToolBar()
        displayTitle(selectedObject?.title)
        updateUI(selectedObject)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.unregisterReceiver(downloadReceiver)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the action bar setup that configureCustomToolBar applied to the activity.
        revertCustomToolBar()
    }

    fun displayTitle(title: String?) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Phones get the menu here only when neither share nor favorite is disabled; tablets skip
        // it, and configureCustomToolBar puts the menu on the toolbar instead.
        if (!(resources.getBoolean(R.bool.is_tablet) || isDetailsMenuDisabled)) {
            inflater.inflate(R.menu.website_details_screen_menu, menu)
            configureFavoriteMenuItem(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                shareButtonClicked()
                true
            }

            R.id.action_refresh -> {
                // Gives a manual refresh a new PDF retry budget before updateUI renders the object
                // again.
                numberOfReloads = 0
                val selectedObject = selectedObject
                updateUI(selectedObject)
                true
            }

            R.id.action_favorite -> {
                defaultFavoriteButtonClicked(item)
                true
            }

            else -> false
        }
    }

    /**
     * True if either share or favorite is disabled, and that hides the whole details menu,
     * including the action that is still enabled.
     */
    private val isDetailsMenuDisabled: Boolean
        private get() = resources.getBoolean(R.bool.disable_share_functionality) || resources.getBoolean(
            R.bool.disable_favorite_functionality
        )

    private fun configureCustomToolBar() {
        ActionBarConfigurator.setupCustomActionBar(
            requireActivity() as? AppCompatActivity,
            binding.appBarLayout.toolbarActionbarTitle,
            resources
        )
        binding.appBarLayout.toolbarActionbarTitle.applyTopAndSideInsetsPadding()
        if (resources.getBoolean(R.bool.is_tablet) && !isDetailsMenuDisabled) {
            // The resource comes from detailsMenuResId, so subclasses can choose it, and toolbar
            // clicks go through onOptionsItemSelected just like phone menu clicks.
            binding.appBarLayout.toolbarActionbarTitle.inflateMenu(detailsMenuResId)
            binding.appBarLayout.toolbarActionbarTitle.setOnMenuItemClickListener { menuItem ->
                this.onOptionsItemSelected(
                    menuItem
                )
            }
            configureFavoriteMenuItem(binding.appBarLayout.toolbarActionbarTitle.menu)
        }
    }

    protected open val detailsMenuResId: Int
        protected get() = R.menu.details_screen_menu

    private fun revertCustomToolBar() {
        ActionBarConfigurator.revertCustomActionBar(requireActivity() as? AppCompatActivity, resources)
    }

    /**
     * Acts only when the selected object is a FavoriteContent; null objects and other types are
     * ignored. The flag is flipped on the object first, then the subclass is told, the icon
     * changes, and shouldDelegateFavoriteChanges gets the same new state.
     */
    private fun defaultFavoriteButtonClicked(favoriteMenuItem: MenuItem) {
        val selectedObject = selectedObject
        if (null != selectedObject) {
            val favoriteObject = selectedObject as? FavoriteContent
            if (favoriteObject != null) {
                val newFavoriteState = !favoriteObject.isFavorite
                favoriteObject.isFavorite = newFavoriteState
                favoriteButtonClicked(newFavoriteState, selectedObject)
                favoriteMenuItem.changeFavoriteIcon(newFavoriteState)
                shouldDelegateFavoriteChanges(newFavoriteState, selectedObject)
            }
        }
    }

    /**
     * Called after the object's isFavorite already holds newState.
     */
    abstract fun favoriteButtonClicked(newState: Boolean, selectedObject: T)

    /**
     * Keeps the found item in favoriteMenuItem. The icon shows "not favorite" when the object is
     * null or not a FavoriteContent.
     */
    private fun configureFavoriteMenuItem(menu: Menu) {
        favoriteMenuItem = menu.findItem(R.id.action_favorite)
        val selectedObject = selectedObject
        var isFavorite = false
        if (selectedObject is FavoriteContent) {
            isFavorite = selectedObject.isFavorite
        }
        favoriteMenuItem?.changeFavoriteIcon(isFavorite)
    }

    private fun defaultAnalyticsTracking() {
        val selectedObject = selectedObject ?: return

        // track detail screen for page tracking purpose
        AnalyticsTrackingManager.trackDetailsScreenForBaseObject(
            selectedObject,
            selectedObject.title
        )

        // track detail screen for event tracking purpose (button clicks ...)
        AnalyticsTrackingManager.trackObjectEvent(
            selectedObject,
            analyticsCategoryPrefix,
            "detail_screen_opened",
            selectedObject.id.toString(),
            null
        )
    }

    private fun configureWebViewListeners() {
        // Only left, right and bottom margins follow the insets; the toolbar gets top and side
        // padding in configureCustomToolBar.
        binding.webView.applyEdgeToEdgeInsetsMargin { params, insets ->
            params.leftMargin = insets.left
            params.rightMargin = insets.right
            params.bottomMargin = insets.bottom
        }

        binding.webView.also { webView ->
            webView.invalidate()
            webView.setBackgroundColor(Color.TRANSPARENT)
        }
        binding.webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            builtInZoomControls = true
            allowFileAccess = true

            domStorageEnabled = true
            javaScriptEnabled = true
        }

        // this webview handle all page load request, it is NOT related to a WebChromeClient override things
        binding.webView.webViewClient = object : WebViewClient() {
            // True between onPageStarted and the next onPageFinished, so a finish that arrives
            // without a start can be spotted.
            var startedLoading = false
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL is not overridden, and the WebView handles it as usual.
                url?:return false
                Timber.e("shouldOverrideUrlLoading: $url")
                // PDF URLs are loaded in their formatted form, and returning true stops the
                // WebView from also loading the original URL.
                if (Utility.isPdfUrl(url)) {
                    view?.loadUrl(Utility.formatUrlForGooglePdfReaderIfNecessary(url))
                    Timber.e("format PDF TO GDOC: $url")
                    return true
                }
                return Utility.loadOverriddenHttpUrlIfNecessary(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                startedLoading = true
                showLoadingProgressBar()
                LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onPageStarted: $startedLoading -> $url")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onPageFinished: $startedLoading -> $url")
                url ?: return
                // called also when page load has been finished caused by an error or an redirect
                if (startedLoading) {
                    // A finish that follows a start is a normal end of loading, including ends
                    // caused by errors or redirects.
                    hideLoadingProgressBar()
                } else if (Utility.isPdfUrl(url) && numberOfReloads < MAX_RELOADS) {
                    LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onPageFinished LOAD AGAIN -> $url reloads: $numberOfReloads")
                    // A finish with no start on a PDF URL schedules a reload after 2000 ms. For
                    // example, with the counter at 9 it goes to 10 and reloads once more; the next
                    // such finish finds 10, which is not below MAX_RELOADS, so it falls through
                    // and hides the bar.
                    numberOfReloads++
                    showLoadingProgressBar()
                    view?.postDelayed(
                        { view.loadUrl(url) },
                        2000
                    )
                } else {
                    // Any other finish with no start, or a PDF whose retries are used up, just
                    // hides the progress bar.
                    hideLoadingProgressBar()
                }
                // Reset after every finish, so only a new onPageStarted marks the next finish as
                // normal.
                startedLoading = false
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                // The default handling of the SSL error stays in place; this override only adds
                // logging.
                super.onReceivedSslError(view, handler, error)
                LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onReceivedSslError: ${error?.primaryError} -> ${error?.url}")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("onReceivedError${error?.description}")
            }
        }
    }

    /**
     * Null is allowed: the title is then empty, analytics are skipped and the favorite action does
     * nothing.
     */
    abstract val selectedObject: T?
    abstract fun updateUI(selectedObject: T?)
    abstract fun shareButtonClicked()
}
