package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * The pinboard calls. Every path starts with "v3/pinboard/<token>/posts", and every answer is read
 * as a [PostRestResponse].
 */
class WSPinboard : WSBaseManager() {

    /**
     * "v3/pinboard/<token>/posts" followed by the given segments, e.g. ("12", "answers") gives
     * "v3/pinboard/<token>/posts/12/answers". The token is read on every call.
     */
    private fun postsPath(vararg segments: Any): String {
        val path = StringBuilder(
            String.format("%s/%s/%s/%s", "v3", "pinboard", PreferencesManager.instance().userToken, "posts")
        )
        segments.forEach { path.append('/').append(it) }
        return path.toString()
    }

    fun loadAllPosts(restCallback: RestCallback<*>) {
        GET(postsPath(), null, PostRestResponse::class.java, restCallback)
    }

    /**
     * Only the posts the user wrote.
     */
    fun loadMyPosts(restCallback: RestCallback<*>) {
        GET(postsPath("mine"), null, PostRestResponse::class.java, restCallback)
    }

    fun showPost(postId: Int, restCallback: RestCallback<*>) {
        GET(postsPath(postId), null, PostRestResponse::class.java, restCallback)
    }

    fun newPost(title: String, text: String, restCallback: RestCallback<*>) {
        val params = HashMap<String, String>()
        params["post[title]"] = title
        params["post[text]"] = text
        POST(postsPath(), VolleyParams(params), PostRestResponse::class.java, restCallback)
    }

    /**
     * The answer goes to the post with parentId, which may itself be an answer.
     */
    fun newPostAnswer(parentId: Int, text: String, restCallback: RestCallback<*>) {
        val params = HashMap<String, String>()
        params["post[text]"] = text
        POST(postsPath(parentId, "answers"), VolleyParams(params), PostRestResponse::class.java, restCallback)
    }

    /**
     * isSubscribed is the post's current state, so the call switches it: a subscribed post is
     * muted and a muted one is subscribed again.
     */
    fun updateSubscription(isSubscribed: Boolean, postId: Int, restCallback: RestCallback<*>) {
        val params = HashMap<String, String>()
        params["subscribed"] = (!isSubscribed).toString()
        PUT(postsPath(postId, "subscription"), VolleyParams(params), PostRestResponse::class.java, restCallback)
    }

    /**
     * closePost true closes the post for answers; false opens it again.
     */
    fun closePost(closePost: Boolean, postId: Int, restCallback: RestCallback<*>) {
        val params = HashMap<String, String>()
        params["post[open]"] = (!closePost).toString()
        PUT(postsPath(postId), VolleyParams(params), PostRestResponse::class.java, restCallback)
    }

    fun reportPost(postId: Int, restCallback: RestCallback<*>) {
        POST(postsPath(postId, "report"), null, PostRestResponse::class.java, restCallback)
    }
}
