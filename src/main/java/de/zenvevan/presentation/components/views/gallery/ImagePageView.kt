/*
 * Shows one gallery image by loading its url with Picasso into a binding inflated into this
 * LinearLayout. Only the constructor taking a GalleryImageEntity starts a load; the other
 * constructors keep the default entity and load nothing.
 */
package de.zenvevan.presentation.components.views.gallery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.squareup.picasso.Picasso

import de.zenvevan.databinding.ImagePageViewBinding
import de.zenvevan.presentation.components.views.gallery.models.GalleryImageEntity

/**
 * It is responsible for creating and updating a representative of given content
 */

class ImagePageView : LinearLayout {

    private var imageEntity: GalleryImageEntity = GalleryImageEntity()
    /**
     * As a property initializer this runs during construction, before the entity constructor body
     * assigns imageEntity and calls update, so the image view already exists then.
     */
    val binding: ImagePageViewBinding = ImagePageViewBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, imageEntity: GalleryImageEntity) : this(context, null, 0) {
        this.imageEntity = imageEntity
        update()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    private fun update() {
        // Picasso loads asynchronously and fills the image view when the download finishes.
        Picasso.get().load(imageEntity.url).into(binding.imageView)
    }
}
