package de.zenvevan.presentation.components.views.gallery.models

import android.content.Context
import android.view.View
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.views.gallery.VideoPageView

/** A gallery page playing one video in a web view. */
class PageItemGalleryVideo(val videoEntity: GalleryVideoEntity) : PageItem {

    override fun createPageView(context: Context): View = VideoPageView(context, videoEntity)
}
