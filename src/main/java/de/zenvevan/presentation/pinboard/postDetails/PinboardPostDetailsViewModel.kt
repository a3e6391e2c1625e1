/*
 * Drives the pinboard post details screen. Each public action sends a request through
 * PinboardManager with a PinboardResponseHandler tagged by a CallbackType. That handler sends the
 * outcome into the LiveData fields below, with each value wrapped in an Event. All requests share
 * dataLoading: startLoading, postReply and subscribeButtonPressed set it to true, and every
 * success, error and failure path sets it to false. reportPost and closePost do not set it to true
 * first.
 */
package de.zenvevan.presentation.pinboard.postDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.Post
import de.zenvevan.managers.PinboardManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.PostRestResponse

class PinboardPostDetailsViewModel: ViewModel()
{
    val dataLoading = MutableLiveData<Event<Boolean>>()

    val loadedPost = MutableLiveData<Event<Post>>()
    val updatedPost = MutableLiveData<Event<Boolean>>()
    val reportedPost = MutableLiveData<Event<String?>>()

    val dataLoadingError = MutableLiveData<Event<String?>>()
    /**
     * Pairs the failure message with the CallbackType of the request, so observers can tell which
     * action failed.
     */
    val dataLoadingFailure = MutableLiveData<Event<Pair<String?, CallbackType?>>>()
    val accountRequiredError = MutableLiveData<Event<String?>>()
    val registrationRequiredError = MutableLiveData<Event<String?>>()

    fun startLoading(postId: Int)
    {
        dataLoading.value = Event(true)
        PinboardManager.showPost(postId,
                                 PinboardResponseHandler(CallbackType.PINBOARD_SHOW_POST))
    }

    fun postReply(postId: Int, text: String)
    {
        dataLoading.value = Event(true)
        PinboardManager.newPostAnswer(postId,
                                      text,
                                      PinboardResponseHandler(CallbackType.PINBOARD_NEW_POST_ANSWER))
    }

    fun reportPost(postId: Int)
    {
        PinboardManager.reportPost(postId,
                                   PinboardResponseHandler(CallbackType.PINBOARD_REPORT_POST))
    }

    /**
     * Sends the post's current isOpen flag and its id. The response is handled as
     * PINBOARD_UPDATE_POST, the same as a subscription change, so success posts updatedPost.
     */
    fun closePost(post: Post)
    {
        PinboardManager.closePost(post.isOpen,
                                  post.id,
                                  PinboardResponseHandler(CallbackType.PINBOARD_UPDATE_POST))
    }

    fun subscribeButtonPressed(post: Post)
    {
        dataLoading.value = Event(true)
        PinboardManager.updateSubscription(post.isSubscribed,
                                           post.id,
                                           PinboardResponseHandler(CallbackType.PINBOARD_UPDATE_POST))
    }

    fun handleShowPostSuccessResponse(response: PostRestResponse?)
    {
        // Falls back to an empty post when the response carries none
        val post = response?.post ?: Post()

        loadedPost.value = Event(post)
        dataLoading.value = Event(false)
    }

    fun handlePostUpdateSuccessResponse()
    {
        dataLoading.value = Event(false)
        updatedPost.value = Event(true)
    }
    /**
     * text is the response message and may be null.
     */
    fun handleReportPostSuccessResponse(text: String?)
    {
        dataLoading.value = Event(false)
        reportedPost.value = Event(text)
    }

    // RESPONSE HANDLER

    private inner class
    /**
     * Inner, so it can write the view model's LiveData fields. The type passed in is read back as
     * callbackType to choose the branch. LiveData.value may only be assigned on the main thread,
     * so these callbacks must be delivered there.
     */
    PinboardResponseHandler(requestType: CallbackType): ResponseCallback<PostRestResponse>(requestType)
    {
        override fun onSuccess(response: PostRestResponse?)
        {
            when(callbackType)
            {
                CallbackType.PINBOARD_SHOW_POST       -> handleShowPostSuccessResponse(response)

                CallbackType.PINBOARD_UPDATE_POST     -> handlePostUpdateSuccessResponse()
                CallbackType.PINBOARD_REPORT_POST     -> handleReportPostSuccessResponse(response?.message)
                // A new reply is handled like an update: it clears dataLoading and posts
                // updatedPost as true. Any other type falls through and changes nothing.
                CallbackType.PINBOARD_NEW_POST_ANSWER -> handlePostUpdateSuccessResponse()

                else         -> {}
            }
        }

        override fun onError(response: PostRestResponse?, customErrorType: CustomErrorType?)
        {
            dataLoading.value = Event(false)

            // Registration and account requirements each go to their own LiveData. Any other error
            // type, or a null one, reports the response message through dataLoadingError.
            when(customErrorType)
            {
                CustomErrorType.ErrorPinboardRegistrationRequired -> registrationRequiredError.value = Event(response?.message)
                CustomErrorType.ErrorPinboardAccountRequired      -> accountRequiredError.value = Event(response?.message)

                else                                              -> dataLoadingError.value = Event(response?.message)
            }
        }

        override fun onFailure(messageError: String?)
        {
            dataLoading.value = Event(false)
            dataLoadingFailure.value = Event(Pair(messageError, callbackType))
        }
    }
}
