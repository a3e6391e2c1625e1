/*
 * Replaces menu item icons in two ways. One fetches an image from a URL with Glide as a bitmap of
 * the given size and sets it tinted with a color. The other switches between two favorite
 * drawables and keeps the previous icon's color filter. Both assign the item's icon directly.
 */
package de.zenvevan.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MenuItem
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import de.zenvevan.R
import de.zenvevan.utils.GlideApp

fun MenuItem.loadSvgImage(context: Context, stringUrl: String?, color: Int, width: Int, height: Int) {
    // A null URL leaves the current icon in place. Otherwise the icon changes later, when Glide
    // delivers the bitmap, not when this call returns.
    stringUrl?.let { url ->
        Uri.parse(url)?.let { uri ->
            GlideApp.with(context)
                    .`as`(Bitmap::class.java)
                    .load(uri)
                    .into(object : CustomTarget<Bitmap>(width, height) {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            val drawable = BitmapDrawable(context.resources, resource).apply {
                                // SRC_ATOP paints the color only over the bitmap's opaque pixels,
                                // so the shape and transparency are kept.
                                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                                        color, BlendModeCompat.SRC_ATOP
                                )
                            }
                            icon = drawable
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
        }
    }
}

fun MenuItem.changeFavoriteIcon(isFavoriteState: Boolean) {
    // The filter is read before setIcon because the new drawable comes without the old tint. If
    // there was no icon or no filter, this is null and clears any filter on the new icon.
    val oldColorFilter: ColorFilter? = icon?.colorFilter
    setIcon(
            if (isFavoriteState) R.drawable.ic_action_favorite_active
            else R.drawable.ic_action_favorite
    )
    icon?.colorFilter = oldColorFilter
}
