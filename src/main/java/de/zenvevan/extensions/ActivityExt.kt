/*
 * Activity helpers that start a foreground service, carry a child id under the "child.id" extra
 * key, tint the action bar close icon and register a receiver for download-complete broadcasts.
 */
package de.zenvevan.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import de.zenvevan.R
import de.zenvevan.utils.WebViewDownloadHandler

fun Activity.startForegroundServiceOnNewerDevices(service: Intent) {
    startForegroundService(service)
}

/**
 * Extracts the deep-link child id from the extras of the current intent
 */
fun Activity.extractDeepLinkChildId(): String? {
    return intent?.extras?.getString("child.id")
}
/**
 * A null childId leaves the intent unchanged; the key matches the one extractDeepLinkChildId reads
 * back.
 */
fun Intent.appendDeepLinkChildId(childId: String?) {
    childId?.let {
        putExtra("child.id", it)
    }
}

fun AppCompatActivity.displayActionBarCloseIcon() {
    // Nothing changes when the drawable cannot be loaded or the activity has no support action
    // bar.
    val upArrow = AppCompatResources.getDrawable(applicationContext, R.drawable.ic_action_close)
    upArrow?.let {
        it.setTint(getColor(R.color.color_on_app_bar))
        supportActionBar?.setHomeAsUpIndicator(it)
    }
}

fun ComponentActivity.registerDownloadReceiver(downloadReceiver: WebViewDownloadHandler.DownloadReceiver) {
    // From API 33 on, the receiver is registered as not exported, so other apps cannot send
    // broadcasts to it; older versions use the overload without an export flag.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        registerReceiver(
            downloadReceiver,
            IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"),
            Context.RECEIVER_NOT_EXPORTED
        )
    } else {
        registerReceiver(
            downloadReceiver,
            IntentFilter("android.intent.action.DOWNLOAD_COMPLETE")
        )
    }
}
