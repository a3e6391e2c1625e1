package de.zenvevan.presentation.components.views.gallery.models

import android.content.Context
import android.view.View
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.views.gallery.ZoomableImagePageView

/** A page of the full screen gallery: one image the guest can zoom into. */
class PageItemGalleryZoomableImage(val imageEntity: GalleryImageEntity) : PageItem {

    override fun createPageView(context: Context): View = ZoomableImagePageView(context, imageEntity)
}
