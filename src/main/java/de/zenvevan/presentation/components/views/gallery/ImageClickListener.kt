package de.zenvevan.presentation.components.views.gallery

import android.app.Activity
import android.os.Bundle
import de.zenvevan.presentation.ImageGalleryDetailsActivity
import de.zenvevan.presentation.components.adapters.GalleryPageAdapter
import de.zenvevan.presentation.components.model.ImageGallery
import de.zenvevan.presentation.components.model.ImageWrapper

/**
 * Opens the full screen gallery (ImageGalleryDetailsActivity) of the images when one of them is
 * tapped, at the tapped image, with the gallery view as the shared element of the transition.
 */
class ImageClickListener(
    private val images: ArrayList<ImageWrapper>,
    private val galleryName: String?,
    private val activity: Activity,
    private val galleryPageView: GalleryPageView
) : GalleryPageAdapter.OnGalleryPageClickListener {

    override fun onGalleryPageClicked(position: Int) {
        val bundle = Bundle().apply {
            putSerializable(ImageGalleryDetailsActivity.GALLERY_OBJECT_KEY, ImageGallery(galleryName, images, position))
        }
        ImageGalleryDetailsActivity.launch(activity, galleryPageView, bundle)
    }
}
