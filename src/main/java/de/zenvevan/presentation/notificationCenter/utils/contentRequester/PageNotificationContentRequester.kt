/*
 * Loads a directory page by id through DirectoryManager; the inner handler, bound to the PAGE_GET
 * callback type, builds a header from the page once the request succeeds and passes it to the
 * callback given to loadContent.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.PageRestResponse

class PageNotificationContentRequester : NotificationContentRequester() {

    private inner class PageNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<PageRestResponse>(CallbackType.PAGE_GET) {

        override fun onSuccess(response: PageRestResponse) {
            // If the response has no page, the callback is not invoked.
            response.page?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        DirectoryManager.loadPageContent(objectId, PageNotificationContentResponseHandler(onContentLoaded))
    }
}
