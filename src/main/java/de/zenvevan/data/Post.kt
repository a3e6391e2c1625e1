package de.zenvevan.data

import org.joda.time.DateTime
import java.io.Serializable

/**
 * A pinboard post or an answer to one. Answers are posts themselves and may carry answers again.
 * The flags describe what the current user may do with the post.
 */
class Post(
    var id: Int = 0,
    var title: String? = null,
    var text: String? = null,
    var profileName: String? = null,
    var profileImageUrl: String? = null,
    var isProfileStaffMember: Boolean = false,
    var postUpdatedDate: DateTime? = null,
    var isMine: Boolean = false,
    var isOpen: Boolean = true,
    var isClosable: Boolean = false,
    var isReportable: Boolean = false,
    var isReported: Boolean = false,
    var isSubscribed: Boolean = false,
    var answers: ArrayList<Post>? = null
) : Serializable
