/*
 * Gives view models a coroutine scope on the main dispatcher that is tied to a single job.
 * Clearing the view model cancels that job and every coroutine started in the scope.
 */
package de.zenvevan.utils

import androidx.lifecycle.ViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

abstract class CoroutineViewModel : ViewModel(), CoroutineScope {
    val job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
