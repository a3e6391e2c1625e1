package de.zenvevan.data

import de.zenvevan.data.activity.BaseActivityContent
import java.io.Serializable

/**
 * A convention the guest signed in to with its code: when and where it takes place (from
 * [BaseActivityContent]) and its description. The code identifies it and opens its activities.
 */
class Convention(
    var code: String? = null,
    /** Description as HTML. */
    var text: String? = null,
    var images: ArrayList<ImageSet>? = null,
    var videos: ArrayList<VideoStream>? = null
) : BaseActivityContent(), Serializable
