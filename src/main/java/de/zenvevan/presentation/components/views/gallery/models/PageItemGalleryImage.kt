package de.zenvevan.presentation.components.views.gallery.models

import android.content.Context
import android.view.View
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.views.gallery.ImagePageView

/** A gallery page showing one image; a tap on it opens the full screen gallery. */
class PageItemGalleryImage(val imageEntity: GalleryImageEntity) : PageItem {

    override fun createPageView(context: Context): View = ImagePageView(context, imageEntity)

    override val opensFullScreenOnClick: Boolean
        get() = true
}
