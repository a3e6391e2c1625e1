/*
 * Turns a web video's fullscreen request into starting a separate landscape activity, and closes
 * that activity when the page leaves fullscreen. The companion customView is shared by all
 * instances, so a request arriving while any instance holds one is refused at once through its
 * callback. onHideCustomView notifies the stored callback and clears the shared slot so a later
 * request can enter fullscreen.
 */
package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

import de.zenvevan.presentation.VideoFrameLandscapeFullScreenActivity
import de.zenvevan.utils.Utility

import java.lang.ref.WeakReference

/**
 * It is responsible for creating full screen mode of video player
 */
class VideoWebChromeClient(val webView: WebView, val activity: Activity) : WebChromeClient() {
    private var customViewCallback: CustomViewCallback? = null

    companion object {
        /**
         * The weak reference keeps the shared slot from holding the video view alive; the check in
         * onShowCustomView only tests whether the reference is null, not whether its view still
         * exists.
         */
        var customView: WeakReference<View>? = null
    }

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (customView != null) {
            callback.onCustomViewHidden()
            return
        }

        enableFullScreenMode(activity)

        customView = WeakReference(view)
        customViewCallback = callback
    }

    override fun onHideCustomView() {
        super.onHideCustomView()

        // Hide calls without a stored view return here, so no cached activity is closed and no
        // callback is notified.
        if (customView == null) return

        disableFullScreenMode()
        customViewCallback?.onCustomViewHidden()
        // Clearing the shared slot is what lets the next onShowCustomView through.
        customView = null
    }

    private fun enableFullScreenMode(activity: Activity) {
        val videoFrameIntent = Intent(activity, VideoFrameLandscapeFullScreenActivity::class.java)
        activity.startActivity(videoFrameIntent)
    }

    private fun disableFullScreenMode() {
        Utility.closeCachedActivity()
    }
}
