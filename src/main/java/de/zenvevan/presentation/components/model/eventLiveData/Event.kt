package de.zenvevan.presentation.components.model.eventLiveData

/**
 * A value sent once through LiveData: [getContentIfNotHandled] gives it to the first reader only,
 * [peekContent] reads it without taking it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /** The content the first time it is asked for, null afterwards. */
    fun getContentIfNotHandled(): T? {
        if (hasBeenHandled) return null
        hasBeenHandled = true
        return content
    }

    /** The content, whether it has been handled or not. */
    fun peekContent(): T = content
}
