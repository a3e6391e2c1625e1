package de.zenvevan.services.webservice.response

import de.zenvevan.data.Post

/**
 * The pinboard's answer: the list calls fill posts, the single post calls fill post.
 */
class PostRestResponse(
    var post: Post? = null,
    var posts: ArrayList<Post>? = null
) : BaseRestResponse()
