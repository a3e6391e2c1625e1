/*
 * Plays one gallery video inside an AdvancedWebView by inserting the entity's url into an HTML
 * string resource and loading the result as page data. The three-argument constructor inflates the
 * binding and wires the retry button; only the entity constructor calls update, which loads the
 * page when online and otherwise shows the retry view. Web view callbacks drive the progress bar
 * and retry view: start shows progress, finish hides both, an error hides progress and shows
 * retry. Detaching from the window replaces the page with a blank one.
 */
package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.databinding.VideoPageViewBinding
import de.zenvevan.extensions.getActivity
import de.zenvevan.presentation.components.views.gallery.models.GalleryVideoEntity
import de.zenvevan.utils.Utility

import im.delight.android.webview.AdvancedWebView

/**
 * It is responsible for creating and updating a representative of given content
 */

class VideoPageView : LinearLayout, AdvancedWebView.Listener {

    /**
     * Assigned only in the three-argument constructor, which every other constructor reaches
     * through this(...), so it is set exactly once.
     */
    val binding: VideoPageViewBinding
    private var videoEntity: GalleryVideoEntity = GalleryVideoEntity()

    constructor(context: Context) : this (context, null, 0)

    constructor(context: Context, videoEntity: GalleryVideoEntity) : this (context, null, 0) {
        this.videoEntity = videoEntity
        update()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        binding = VideoPageViewBinding.inflate(LayoutInflater.from(context), this, true)

        binding.videoWebView.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
        binding.retryButton.setOnClickListener { retryButtonClicked() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Loading a blank page drops the video page when the view leaves the window, so the
        // content does not keep running off screen.
        binding.videoWebView.loadUrl("about:blank")
    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {}

    override fun onExternalPageRequest(url: String?) {}

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        binding.videoProgressBar.visibility = View.VISIBLE
    }

    override fun onPageFinished(url: String?) {
        binding.videoProgressBar.visibility = View.GONE
        // A successful load also hides a retry view left from an earlier failure.
        showRetryView(false)
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        binding.videoProgressBar.visibility = View.GONE
        showRetryView(true)
    }

    private fun update() {
        // When offline the page is not loaded at all and only the retry view is shown.
        val isConnected = Utility.isNetworkConnected()

        if (isConnected) {
            loadContent()
        } else {
            showRetryView(true)
        }
    }

    private fun loadContent() {
        // The resource is a format pattern whose placeholder receives the url on the next line,
        // e.g. a pattern with one %s gets the video url in its place.
        val htmlPage = context.getString(videoEntity.htmlPageId)

        binding.videoWebView.let { webView ->
            val html = String.format(htmlPage, videoEntity.url)
            webView.loadData(html, "text/html", "UTF-8")

            // If no activity is found, neither the chrome client nor the listener is set, so there
            // is no fullscreen handling and no progress or retry callbacks.
            getActivity()?.let { activity ->
                webView.webChromeClient = VideoWebChromeClient(webView, activity)
                webView.setListener(activity, this)
            }
        }
    }

    private fun showRetryView(show: Boolean) {
        binding.retryView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun retryButtonClicked() {
        // Hiding first lets update decide again: still offline shows the retry view once more.
        showRetryView(false)
        update()
    }
}
