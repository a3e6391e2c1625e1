/*
 * Loads a website by id through DirectoryManager and gives the caller a
 * NotificationDetailsItemHeader built from it. The private handler receives the
 * WebsiteRestResponse and does the conversion, so the caller's callback runs only from that
 * success path.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.WebsiteRestResponse

class WebsiteNotificationContentRequester: NotificationContentRequester()
{
    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> (Unit))
    {
        DirectoryManager.loadWebsiteContent(objectId,
                                            WebsiteNotificationContentResponseHandler(onContentLoaded))
    }

    /**
     * Holds the caller's callback until the WEBSITE_GET response arrives; only onSuccess is
     * overridden here.
     */
    private class WebsiteNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> (Unit)):
            ResponseCallbackSimpleImpl<WebsiteRestResponse>(CallbackType.WEBSITE_GET)
    {
        override fun onSuccess(response: WebsiteRestResponse)
        {
            // If the response has no website, onContentLoaded is never invoked and the caller gets
            // no header.
            response.website?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(website = it)) }
        }
    }
}
