/*
 * Header for a booking details screen that shows a title, an HTML description and an image
 * gallery. setup fills in the title first and renders the description through UtilsGUI. It then
 * builds the gallery pages and the full-screen image list from the same image sets.
 */
package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.data.ImageSet
import de.zenvevan.databinding.BookingDetailsHeaderViewBinding
import de.zenvevan.presentation.components.model.ImageWrapperFactory
import de.zenvevan.presentation.components.views.gallery.models.DetailsGalleryPageItemsFormatter
import de.zenvevan.utils.UtilsGUI

class BookingDetailsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding = BookingDetailsHeaderViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun setup(
        title: String?,
        details: String?,
        imageSets: ArrayList<ImageSet>?
    ) {
        binding.detailsTitle.text = title
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(binding.detailsDescription, details)
        // This must follow the title assignment, because the gallery reads the title text for its
        // full-screen view.
        setImagesOnGalleryView(imageSets)
    }

    private fun setImagesOnGalleryView(images: ArrayList<ImageSet>?) {
        val pageItemList = DetailsGalleryPageItemsFormatter().create(images, null)
        binding.detailsImagesGallery.loadPageItems(pageItemList)

        val imageWrapperList = ImageWrapperFactory().createFromImageSets(images)
        binding.detailsImagesGallery
            .displayImagesFullScreenDetailsOnClick(context as Activity, imageWrapperList, binding.detailsTitle.text.toString())

        binding.detailsImagesGallery.alignBottomGalleryIndicators()
    }
}
