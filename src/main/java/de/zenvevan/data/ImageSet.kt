package de.zenvevan.data

import java.io.Serializable

/**
 * One picture in the sizes the backend renders it: square (1:1) and wide (2:1), each small (S),
 * medium (M) and large (L). Parsed by ImageSetTypeAdapter; a size the backend did not send is null.
 */
@Suppress("PropertyName")
class ImageSet(
    var oneToOne_S: String? = null,
    var oneToOne_M: String? = null,
    var oneToOne_L: String? = null,
    var twoToOne_S: String? = null,
    var twoToOne_M: String? = null,
    var twoToOne_L: String? = null
) : Serializable
