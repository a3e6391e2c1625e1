package de.zenvevan.presentation.fragments

import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * A list screen that can open the item a deep link names. The link's item arrives in the hosting
 * activity's intent (BaseNavigationActivity's CHILD_ID_KEY, CHILD_NAME_KEY = the item's class name
 * and CHILD_BASE_ID_KEY); once the list has its data the screen calls [handleDeepLinking], which
 * looks the item up with [searchDeepLinkedObject] and shows it with [deepLinkingOnDetailsScreen].
 */
abstract class DeepLinkingFragment<T> : BaseFragment() {

    /**
     * The base id of the deep-linked item (shared by all recurrences of an activity); set while
     * [searchDeepLinkedObject] runs, null when the link has none.
     */
    protected var objectBaseId: String? = null

    /**
     * The item of the list with that id and class name (a list may open the path to it on the
     * way); null when the list doesn't hold it.
     */
    abstract fun searchDeepLinkedObject(objectId: String, objectClassName: String): T?

    /** Shows the details of the deep-linked item. */
    abstract fun deepLinkingOnDetailsScreen(deepLinkObject: T)

    /**
     * Lets a list mark the deep-linked row instead of its default selection; true when it did.
     */
    open fun shouldPreselectDeepLinkItemOnList(): Boolean = false

    /**
     * Opens the deep-linked item, if the hosting activity carries one, now that the list's data
     * (of callbackType) is there. The link is used once; while the item is not found and the
     * backend's answer for callbackType has not arrived yet, it waits for the next call.
     */
    protected fun handleDeepLinking(callbackType: CallbackType) {
        val intent = activity?.intent ?: return
        val objectId = intent.getStringExtra(BaseNavigationActivity.CHILD_ID_KEY)
        val objectClassName = intent.getStringExtra(BaseNavigationActivity.CHILD_NAME_KEY)
        if (objectId.isNullOrEmpty() || objectClassName.isNullOrEmpty()) return

        objectBaseId = intent.getStringExtra(BaseNavigationActivity.CHILD_BASE_ID_KEY)
        val deepLinkObject = searchDeepLinkedObject(objectId, objectClassName)
        if (deepLinkObject == null && !VolleyManager.instance().hasCacheForCallbackType(callbackType)) return

        intent.removeExtra(BaseNavigationActivity.CHILD_ID_KEY)
        intent.removeExtra(BaseNavigationActivity.CHILD_NAME_KEY)
        intent.removeExtra(BaseNavigationActivity.CHILD_BASE_ID_KEY)
        objectBaseId = null
        deepLinkObject?.let { deepLinkingOnDetailsScreen(it) }
    }
}
