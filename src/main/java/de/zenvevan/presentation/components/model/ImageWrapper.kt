package de.zenvevan.presentation.components.model

import java.io.Serializable

/**
 * A wrapper for images.
 *
 * You can either set the imageUrl or the resId, but not both.
 */
class ImageWrapper : Serializable {
    var imageUrl: String? = null
    /**
     * 0 means no resource, as when built from a URL; imageUrl stays null when built from a
     * resource id.
     */
    var resId = 0

    constructor(imageUrl: String) {
        this.imageUrl = imageUrl
    }

    constructor(resId: Int) {
        this.resId = resId
    }
}
