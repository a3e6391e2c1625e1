/*
 * Sends pinboard post requests through WSPinboard and adds two helpers for the post list. Each of
 * the three loaders has an empty processor and a status listener that passes the cached
 * PostRestResponse for its callback type to defaultNotModifiedHandling. Write actions only wrap
 * the callback in a RestCallback. groupPostsByDate builds dated sections, and
 * getNotificationPostsPositions finds a post in the nested answers tree.
 */
package de.zenvevan.managers

import de.zenvevan.data.Post
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSPinboard
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.UtilsDate

object PinboardManager : BaseManager() {

    /**
     * Each call creates its own WSPinboard, so the listener and processor apply to this request
     * only.
     */
    fun loadAllPosts(responseCallback: ResponseCallback<PostRestResponse>) {
        WSPinboard().apply {
            requestStatusListener = GsonVolleyRequest.RequestStatusListener<PostRestResponse> { handleNotModifiedPostResponse(responseCallback) }
            requestProcessor = GsonVolleyRequest.RequestProcessor<PostRestResponse> {}

            loadAllPosts(RestCallback(responseCallback))
        }
    }

    fun loadMyPosts(responseCallback: ResponseCallback<PostRestResponse>) {
        WSPinboard().apply {
            requestStatusListener = GsonVolleyRequest.RequestStatusListener<PostRestResponse> { handleNotModifiedPostResponse(responseCallback) }
            requestProcessor = GsonVolleyRequest.RequestProcessor<PostRestResponse> {}

            loadMyPosts(RestCallback(responseCallback))
        }
    }

    fun showPost(postId: Int, restCallback: ResponseCallback<PostRestResponse>) {
        WSPinboard().apply {
            requestStatusListener = GsonVolleyRequest.RequestStatusListener<PostRestResponse> { handleNotModifiedPostResponse(restCallback) }
            requestProcessor = GsonVolleyRequest.RequestProcessor<PostRestResponse> {}

            showPost(postId, RestCallback(restCallback))
        }
    }

    /**
     * Write actions set no listener or processor and return whatever WSPinboard returns.
     */
    fun newPost(title: String, text: String, restCallback: ResponseCallback<*>) =
        WSPinboard().newPost(title, text, RestCallback(restCallback))

    fun newPostAnswer(parentId: Int, text: String, restCallback: ResponseCallback<*>) =
        WSPinboard().newPostAnswer(parentId, text, RestCallback(restCallback))

    fun updateSubscription(isSubscribed: Boolean, postId: Int, restCallback: ResponseCallback<*>) =
        WSPinboard().updateSubscription(isSubscribed, postId, RestCallback(restCallback))

    fun closePost(closePost: Boolean, postId: Int, restCallback: ResponseCallback<*>) =
        WSPinboard().closePost(closePost, postId, RestCallback(restCallback))

    fun reportPost(postId: Int, restCallback: ResponseCallback<*>) =
        WSPinboard().reportPost(postId, RestCallback(restCallback))

    /**
     * Shared by all three loaders.
     */
    internal fun handleNotModifiedPostResponse(responseCallback: ResponseCallback<PostRestResponse>) {
        val restResponse = loadPostsFromCache(responseCallback.getCallbackType())
        responseCallback.defaultNotModifiedHandling(restResponse)
    }

    /**
     * The cache is keyed by callback type, so each loader reads back the response of its own
     * request kind.
     */
    fun loadPostsFromCache(callbackType: CallbackType): PostRestResponse? =
        VolleyManager.instance().getCache(callbackType, PostRestResponse::class.java)

    /**
     * Groups posts by formatted update date, in the order each label first appears. Each round
     * takes the first remaining post and collects every post in the full list with the same label.
     * It then removes that group from the working copy, so the loop ends once every post is
     * grouped. Example: posts p1, p2, p3 with labels A, B, A give [(A, [p1, p3]), (B, [p2])].
     */
    fun groupPostsByDate(posts: ArrayList<Post>): ArrayList<Pair<String, List<Post>>> {
        val groupedPosts = ArrayList<Pair<String, List<Post>>>()
        // Working copy, so the caller's list is not modified.
        val inputList = posts.toMutableList()
        var group: List<Post>

        while (inputList.isNotEmpty()) {
            val input = inputList[0]
            val groupTitle = UtilsDate.formatPostListDate(input.postUpdatedDate)

            // Get elements from the same group
            group =
                posts.filter { groupTitle == UtilsDate.formatPostListDate(it.postUpdatedDate) }
            groupedPosts.add(Pair(groupTitle, group))

            // Remove elements of new group from list
            inputList.removeAll(group)
        }

        return groupedPosts
    }

    /**
     * Clears all three loader caches, whereas clearVolleyRequestsCache clears only the all-posts
     * entry.
     */
    fun clearCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_GET_ALL_POSTS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_GET_MY_POSTS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_SHOW_POST)
    }

    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.PINBOARD_GET_ALL_POSTS)
    }

    /**
     * In the ordered List of posts with sub-posts/answers the group- and childposition will be returned, based on the id of the searched post
     *
     * @param answers List that is currently looped through
     * @param searchedPostId Post id that will be searched in the list
     * @param groupPosition Current position in the ordered list
     * @return Null if the Id can not be found, otherwise the Pair of group- and childposition
     */
    fun getNotificationPostsPositions(answers: ArrayList<Post>?, searchedPostId: Int, groupPosition: Int): Pair<Int, Int>? {
        // Returns the first match in depth-first order: each answer is checked, then its own
        // answers. For a nested match, the group position is the parent answer's index. Example:
        // for answers [a, b], where b.answers is [c, d] and d is searched, a and its null answers
        // fail, then b's list is searched with group position 1 and d matches at index 1, giving
        // (1, 1).
        if (answers != null && answers.isNotEmpty()) {
            for (childPosition in answers.indices) {
                if (answers[childPosition].id == searchedPostId) {
                    return Pair(groupPosition, childPosition)
                } else {
                    val posId = getNotificationPostsPositions(answers[childPosition].answers, searchedPostId, childPosition)

                    if (posId != null) {
                        return posId
                    }
                }
            }
        }

        return null
    }
}
