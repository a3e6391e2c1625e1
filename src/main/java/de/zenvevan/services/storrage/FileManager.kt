package de.zenvevan.services.storrage

import android.os.Environment
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.utils.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.cancellation.CancellationException

/**
 * Downloads files (documents, recipe PDFs and style sheets) and keeps them in the app's own
 * "downloaded files" folders, on internal storage and on the app's private external storage.
 */
object FileManager {

    private const val DOWNLOADED_FILES_FOLDER = "downloaded_files"
    private const val BUFFER_SIZE = 8 * 1024
    private const val TIMEOUT_MS = 20000

    /**
     * Downloads [DownloadFileModel.url] into [DownloadFileModel.downloadTarget] in [coroutineScope]:
     * the transfer runs on an IO thread, progress, completion and failure are reported on the main
     * thread, and the model's completion listener receives the written file. Cancelling the scope
     * stops the transfer and removes the partly written file. A model without URL or target fails
     * at once.
     */
    fun tryFileDownload(
        downloadFileModel: DownloadFileModel,
        coroutineScope: CoroutineScope,
        statusListener: DownloadStatusListener? = null
    ): Job = coroutineScope.launch(Dispatchers.Main) {
        val url = downloadFileModel.url
        val target = downloadFileModel.downloadTarget
        if (url.isNullOrEmpty() || target == null) {
            statusListener?.onDownloadFailed()
            return@launch
        }

        val file = try {
            withContext(Dispatchers.IO) {
                download(url, target) { progress ->
                    withContext(Dispatchers.Main) { statusListener?.onProgressUpdate(progress) }
                }
            }
        } catch (e: CancellationException) {
            target.delete()
            throw e
        } catch (e: IOException) {
            Timber.e(e, "Download of %s failed", url)
            target.delete()
            null
        }

        if (file == null) {
            statusListener?.onDownloadFailed()
        } else {
            downloadFileModel.completionListener?.invoke(file)
            statusListener?.onDownloadComplete()
        }
    }

    /**
     * Writes the resource at [url] to [target] and returns it. [onProgress] gets each new whole
     * percentage when the size is known.
     */
    private suspend fun download(url: String, target: File, onProgress: suspend (Int) -> Unit): File {
        val connection = URL(url).openConnection()
        connection.connectTimeout = TIMEOUT_MS
        connection.readTimeout = TIMEOUT_MS
        try {
            if (connection is HttpURLConnection && connection.responseCode !in 200..299) {
                throw IOException("HTTP " + connection.responseCode + " for " + url)
            }
            val totalBytes = connection.contentLengthLong
            target.parentFile?.mkdirs()
            var lastProgress = -1
            connection.getInputStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    var written = 0L
                    while (true) {
                        kotlin.coroutines.coroutineContext.ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        if (totalBytes > 0) {
                            val progress = (written * 100 / totalBytes).toInt().coerceAtMost(100)
                            if (progress != lastProgress) {
                                lastProgress = progress
                                onProgress(progress)
                            }
                        }
                    }
                }
            }
            if (lastProgress != 100) onProgress(100)
            return target
        } finally {
            (connection as? HttpURLConnection)?.disconnect()
        }
    }

    /**
     * The file name a URL points to: its last path segment without query or fragment, e.g.
     * "https://host/files/menu.pdf?v=2" gives "menu.pdf".
     */
    fun getFileNameFromUrl(url: String): String {
        val path = url.substringBefore('#').substringBefore('?').trimEnd('/')
        return path.substringAfterLast('/').ifEmpty { path.hashCode().toString() }
    }

    /** A file in the downloaded files folder of the app's private external storage. */
    fun createExternalStoragePrivateFile(fileName: String): File =
        File(externalDownloadedFilesFolder(), fileName)

    /**
     * A file for [url] in the shared Downloads folder, named after the URL's file name, so other
     * apps (the share targets) can read it.
     */
    fun createExternalStoragePublicFile(url: String): File {
        @Suppress("DEPRECATION")
        val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        return File(folder, getFileNameFromUrl(url))
    }

    /** A file for [url] in the downloaded files folder of the app's internal storage. */
    fun createInternalStorageFile(url: String): File =
        File(internalDownloadedFilesFolder(), getFileNameFromUrl(url))

    /** Removes both downloaded files folders with everything in them. */
    fun deleteApplicationDownloadedFilesFolder() {
        internalDownloadedFilesFolder().deleteRecursively()
        externalDownloadedFilesFolder().deleteRecursively()
    }

    private fun internalDownloadedFilesFolder(): File =
        File(ApplicationProvider.context().filesDir, DOWNLOADED_FILES_FOLDER)

    /** Falls back to internal storage when no external storage is mounted. */
    private fun externalDownloadedFilesFolder(): File {
        val context = ApplicationProvider.context()
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        return File(root, DOWNLOADED_FILES_FOLDER)
    }

    /**
     * Opens a downloaded file in the app that views its type (contentType, e.g. "application/pdf";
     * guessed from the file's extension when null), handed over through the app's FileProvider
     * with read permission. Logs when no app can open it.
     */
    fun openDownloadedFile(file: File, contentType: String?) {
        val context = ApplicationProvider.context()
        val type = contentType?.takeIf { it.isNotBlank() }
            ?: android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase())
            ?: "*/*"
        val intent = android.content.Intent(android.content.Intent.ACTION_VIEW)
            .setDataAndType(de.zenvevan.utils.Utility.getFileProviderUriFromFile(context, file), type)
            .addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION or android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            Timber.e("No app to open %s (%s)", file.name, type)
        }
    }
}
