package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.View

/**
 * One page of a gallery (GalleryPageAdapter): makes the view that shows it.
 */
interface PageItem {

    fun createPageView(context: Context): View

    /** True for pages whose tap opens the full screen gallery (the images); false by default. */
    val opensFullScreenOnClick: Boolean
        get() = false
}
