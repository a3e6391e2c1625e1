package de.zenvevan.services.callbacks

import de.zenvevan.utils.Utility

/**
 * Receives data read from the local database. The deliver methods hand it on on the UI thread.
 */
interface DataBaseCallback<T> {

    fun onDataLoaded(data: T?)

    /** Called for data that stands for a failed load; by default it is ignored. */
    fun onDataLoadError(data: T?) {}

    fun deliverResponseOnMainThread(data: T?) {
        Utility.runOnUIThread { onDataLoaded(data) }
    }

    fun deliverResponseErrorOnMainThread(data: T?) {
        Utility.runOnUIThread { onDataLoadError(data) }
    }
}
