package de.zenvevan.extensions

import android.webkit.WebView

/**
 * Back inside the web view: goes one page back when there is one and returns true; false when
 * the history has nothing to go back to, so the screen handles back itself.
 */
fun WebView.handleBackPressed(): Boolean {
    if (canGoBack()) {
        goBack()
        return true
    }
    return false
}
