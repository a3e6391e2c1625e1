package de.zenvevan.presentation.components.views.gallery.models

import java.io.Serializable

/**
 * An image page of a gallery: the url of the picture (empty when there is none).
 */
class GalleryImageEntity(var url: String = "") : Serializable
