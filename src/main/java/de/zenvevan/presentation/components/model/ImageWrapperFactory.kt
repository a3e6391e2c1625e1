package de.zenvevan.presentation.components.model

import de.zenvevan.data.ImageSet

/**
 * Makes the images of the full screen gallery from a content's image sets.
 */
class ImageWrapperFactory {

    /**
     * One wrapper per image set, in order, with its largest url (the large wide size first, like
     * the gallery pages); sets without any url are left out. Null gives an empty list.
     */
    fun createFromImageSets(imageSets: ArrayList<ImageSet>?): ArrayList<ImageWrapper> {
        val wrappers = ArrayList<ImageWrapper>()
        imageSets?.forEach { imageSet ->
            listOf(
                imageSet.twoToOne_L, imageSet.oneToOne_L, imageSet.twoToOne_M,
                imageSet.oneToOne_M, imageSet.twoToOne_S, imageSet.oneToOne_S
            ).firstOrNull { !it.isNullOrEmpty() }?.let { wrappers.add(ImageWrapper(it)) }
        }
        return wrappers
    }
}
