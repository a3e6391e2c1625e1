/*
 * Common base: each requester turns an object id into a header delivered through a callback.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader

abstract class NotificationContentRequester {

    abstract fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit)
}
