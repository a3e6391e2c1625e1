/*
 * One-shot event without a payload: the first hasBeenHandled call returns false and sets the flag,
 * and every later call returns true.
 */
package de.zenvevan.presentation.components.model.eventLiveData

class VoidEvent {
    private var hasBeenHandled: Boolean = false

    fun hasBeenHandled(): Boolean {
        return when {
            hasBeenHandled -> true

            else -> {
                hasBeenHandled = true
                false
            }
        }
    }
}
