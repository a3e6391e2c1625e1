package de.zenvevan.services.storrage

/**
 * Hears how a download started by [FileManager.tryFileDownload] goes. Every call arrives on the
 * main thread.
 */
interface DownloadStatusListener {

    /** The share of the file received so far, from 0 to 100. */
    fun onProgressUpdate(progress: Int)

    fun onDownloadComplete()

    fun onDownloadFailed()
}
