package de.zenvevan.presentation.components.views.gallery.models

import android.net.Uri
import de.zenvevan.R
import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.presentation.components.adapters.PageItem
import de.zenvevan.presentation.components.model.ImageWrapper

/**
 * Makes the pages of a gallery from a content's images and videos.
 */
class DetailsGalleryPageItemsFormatter {

    /**
     * The images first (each in its large wide size, else the largest size it has), then the
     * videos. Images without any url and videos without a url are left out.
     */
    fun create(images: ArrayList<ImageSet>?, videos: ArrayList<VideoStream>?): ArrayList<PageItem> {
        val pages = ArrayList<PageItem>()
        images?.forEach { imageSet ->
            imageUrlOf(imageSet)?.let { pages.add(PageItemGalleryImage(GalleryImageEntity(it))) }
        }
        videos?.forEach { video ->
            videoEntityOf(video)?.let { pages.add(PageItemGalleryVideo(it)) }
        }
        return pages
    }

    /** The pages of the full screen gallery: each image zoomable, in the given order. */
    fun createZoomablePages(images: ArrayList<ImageWrapper>?): ArrayList<PageItem> {
        val pages = ArrayList<PageItem>()
        images?.forEach { image ->
            image.imageUrl?.takeIf { it.isNotEmpty() }?.let {
                pages.add(PageItemGalleryZoomableImage(GalleryImageEntity(it)))
            }
        }
        return pages
    }

    private fun imageUrlOf(imageSet: ImageSet): String? =
        listOf(imageSet.twoToOne_L, imageSet.twoToOne_M, imageSet.oneToOne_L, imageSet.twoToOne_S, imageSet.oneToOne_M, imageSet.oneToOne_S)
            .firstOrNull { !it.isNullOrEmpty() }

    /**
     * YouTube and Vimeo links play in their embedded players (a watch link like
     * "https://www.youtube.com/watch?v=ID" becomes "https://www.youtube.com/embed/ID"); other
     * videos play their url in a video element.
     */
    private fun videoEntityOf(video: VideoStream): GalleryVideoEntity? {
        val url = video.url?.takeIf { it.isNotEmpty() } ?: return null
        return when (video.videoType) {
            VideoStream.VIDEO_YOUTUBE -> GalleryVideoEntity(youtubeEmbedUrl(url), R.string.video_iframe_html_page)
            VideoStream.VIDEO_VIMEO -> GalleryVideoEntity(vimeoEmbedUrl(url), R.string.video_iframe_html_page)
            else -> GalleryVideoEntity(url, R.string.video_tag_html_page)
        }
    }

    private fun youtubeEmbedUrl(url: String): String {
        if (url.contains("/embed/")) return url
        val uri = Uri.parse(url)
        // "watch?v=ID" links carry the id as a parameter, short "youtu.be/ID" links as the path.
        val id = uri.getQueryParameter("v") ?: uri.lastPathSegment ?: return url
        return "https://www.youtube.com/embed/$id"
    }

    private fun vimeoEmbedUrl(url: String): String {
        if (url.contains("player.vimeo.com")) return url
        val id = Uri.parse(url).lastPathSegment ?: return url
        return "https://player.vimeo.com/video/$id"
    }
}
