/*
 * Starts file downloads in the view model's own coroutine scope and acts as their status listener.
 * It turns progress, completion and failure into one-shot events for observers.
 */
package de.zenvevan.utils

import androidx.lifecycle.MutableLiveData
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.storrage.DownloadStatusListener
import de.zenvevan.services.storrage.FileManager
import kotlinx.coroutines.cancelChildren

class DownloadFileViewModel: CoroutineViewModel(), DownloadStatusListener {

    val downloadCompleted = MutableLiveData<Event<Boolean>>()
    val downloadFailed = MutableLiveData<Event<Boolean>>()
    val downloadProgressChanged = MutableLiveData<Event<Int>>()

    /**
     * Passes this view model both as the coroutine scope for the download and as the listener for
     * its status.
     */
    fun downloadFile(downloadFileModel: DownloadFileModel) {
        FileManager.tryFileDownload(
            downloadFileModel,
            this,
            statusListener = this
        )
    }

    fun cancelDownload() {
        // Cancels the running coroutines of this scope but keeps its job alive, so later
        // downloads launched in this scope still run.
        coroutineContext.cancelChildren()
    }

    /**
     * These callbacks assign LiveData values directly, so they must be called on the main thread.
     */
    override fun onProgressUpdate(progress: Int) { downloadProgressChanged.value = Event(progress) }
    override fun onDownloadComplete() { downloadCompleted.value = Event(true) }
    override fun onDownloadFailed() { downloadFailed.value = Event(true) }
}
