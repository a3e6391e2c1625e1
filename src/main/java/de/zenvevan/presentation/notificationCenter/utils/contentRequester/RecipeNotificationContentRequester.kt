/*
 * Loads a recipe by id through DirectoryManager and gives the caller a
 * NotificationDetailsItemHeader built from it. The private handler receives the RecipeRestResponse
 * and does the conversion, so the caller's callback runs only from that success path.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.RecipeRestResponse

class RecipeNotificationContentRequester: NotificationContentRequester()
{
    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> (Unit))
    {
        DirectoryManager.loadRecipeContent(objectId,
                                           RecipeNotificationContentResponseHandler(onContentLoaded))
    }

    /**
     * Holds the caller's callback until the RECIPE_GET response arrives; only onSuccess is
     * overridden here.
     */
    private class RecipeNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> (Unit)):
            ResponseCallbackSimpleImpl<RecipeRestResponse>(CallbackType.RECIPE_GET)
    {
        override fun onSuccess(response: RecipeRestResponse)
        {
            // If the response has no recipe, onContentLoaded is never invoked and the caller gets
            // no header.
            response.recipe?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(recipe = it)) }
        }
    }
}
