package de.zenvevan.presentation.components.model

import java.io.Serializable

/**
 * What the full screen gallery shows: the gallery's name, its images and the position of the
 * image it opens at.
 */
class ImageGallery(
    val name: String?,
    val images: ArrayList<ImageWrapper>,
    val position: Int = 0
) : Serializable {

    /** The url of the image at the position; null outside the list or for a resource image. */
    fun getImageAtPosition(position: Int): String? = images.getOrNull(position)?.imageUrl
}
