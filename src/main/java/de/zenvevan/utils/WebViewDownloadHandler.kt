package de.zenvevan.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.Toast
import de.zenvevan.R
import de.zenvevan.utils.permissionCard.PermissionsRequester

/**
 * Handler class for web view download functionality
 */
class WebViewDownloadHandler {

    /**
     * Id of the DownloadManager download the receiver reacts to; -1 until an id is stored.
     */
    private var downloadReference = -1L
    /**
     * Used to open the file once its DownloadManager download has completed
     */
    inner class DownloadReceiver: BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if(DownloadManager.ACTION_DOWNLOAD_COMPLETE == action) {
                // Broadcasts for any other download id are ignored, so only the download whose id
                // is held in downloadReference gets opened.
                if(downloadReference == reference) {
                    val downloadManager =
                        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val query = DownloadManager.Query()
                    query.setFilterById(reference)
                    downloadManager.query(query).use { cursor ->
                    // it shouldn't be empty, but just in case
                    if (!cursor.moveToFirst()) {
                        return
                    }
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    if(status == DownloadManager.STATUS_SUCCESSFUL) {
                        val mimeString = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                        val fileId = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))
                        val uri = downloadManager.getUriForDownloadedFile(fileId)
                        val openFileIntent = Intent(Intent.ACTION_VIEW)
                        openFileIntent.setDataAndType(uri, mimeString)
                        // NEW_TASK is required because a receiver's context is not an Activity;
                        // the read grant lets the viewing app open the DownloadManager content
                        // URI.
                        openFileIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        // Skipped when no installed app handles the MIME type, since startActivity
                        // would otherwise throw ActivityNotFoundException.
                        if (openFileIntent.resolveActivity(context.packageManager) != null) {
                            context.startActivity(openFileIntent)
                        }
                    }
                    }
                }
            }
        }
    }

    /**
     * Method used to set the download listener for the web view and to obtain its receiver
     * @param [activity] Instance of [Activity]
     * @param [webView] Computed instance of [WebView]
     * @param [permissionRequester] Instance of [PermissionsRequester]
     * @return [DownloadReceiver]
     */
    fun configureDownloadListener(
        activity: Activity,
        webView: WebView,
        permissionRequester: PermissionsRequester ): DownloadReceiver {
        webView.setDownloadListener { url,_,_,_,_ ->
            LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("Download URL: $url")
            // The download runs from the first callback passed here. Of the listener's arguments,
            // only the URL is used.
            permissionRequester.requestStoragePermissionsForApplicationIfNecessary(
                activity,
                {
                    handleWebViewDownload(activity,url)
                },
                null
            )
        }
        // Each call returns a new receiver. Every instance reads this handler's downloadReference
        // and does nothing until registered for ACTION_DOWNLOAD_COMPLETE.
        return DownloadReceiver()
    }

    /**
     * Method used to handle web view download using [DownloadManager]
     * @param [activity] Instance of [Activity]
     * @param [url] Url giving from the web view
     */
    private fun handleWebViewDownload(activity: Activity, url: String) {
        // DownloadManager takes only http and https; other schemes end here without saving.
        val scheme = Uri.parse(url).scheme?.lowercase()
        if (scheme != "http" && scheme != "https") return
        downloadFileFallbackWhenStoragePermissionRequired(activity = activity, url = url)
    }

    /**
     * Method used to download a file using [DownloadManager]
     * @param [activity] Instance of [Activity]
     * @param [url] Url giving from the web view
     */
    private fun downloadFileFallbackWhenStoragePermissionRequired(activity: Activity, url: String) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            uri.lastPathSegment ?: URLUtil.guessFileName(url, null, null)
        )
        val downloadManager =
            activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadReference = downloadManager.enqueue(request)
        Toast.makeText(activity, activity.getString(R.string.downloading), Toast.LENGTH_SHORT)
            .show()
    }

}
