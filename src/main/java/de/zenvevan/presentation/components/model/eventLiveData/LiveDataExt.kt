/*
 * Extensions that let a LifecycleOwner observe LiveData carrying one-shot events, calling the
 * callback only for an event that has not been handled yet.
 */
package de.zenvevan.presentation.components.model.eventLiveData

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<out Event<out T>>.observeEvent(owner: LifecycleOwner, onEventUnhandled: (T) -> Unit) {
    observe(owner, Observer {
        it?.getContentIfNotHandled()?.let(onEventUnhandled)
    })
}

fun LiveData<out VoidEvent>.observeEvent(owner: LifecycleOwner, onEventUnhandled: () -> Unit) {
    observe(owner, Observer {
        // This check marks the event as handled, so if the same instance is delivered again the
        // callback is skipped.
        it.hasBeenHandled().let {
            if (it)  {
                return@Observer
            }
            else onEventUnhandled.invoke()
        }
    })
}
