package de.zenvevan.presentation.components.views.gallery.models

import androidx.annotation.StringRes
import de.zenvevan.R
import java.io.Serializable

/**
 * A video page of a gallery: the url the page plays and the string resource of the HTML page
 * that plays it, a template whose one placeholder takes the url (an embedded player for YouTube
 * and Vimeo, a plain video element for other videos).
 */
class GalleryVideoEntity(
    var url: String = "",
    @StringRes var htmlPageId: Int = R.string.video_tag_html_page
) : Serializable
