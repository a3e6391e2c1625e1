/*
 * Draws one offer tile with a title, an optional rotated banderole ribbon, a favorite marker and a
 * picture whose bottom strip is blurred into a separate image view. updateView is the single entry
 * point and fills each part in turn. The blur step waits until Picasso has finished loading the
 * main image. It then reads the loaded bitmap back out of that view.
 */
package de.zenvevan.presentation.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.data.offer.Banderole
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.databinding.OfferItemViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.utils.BlurEffect
import de.zenvevan.utils.UtilsGUI

class OfferListItemView : RelativeLayout {
    private lateinit var binding: OfferItemViewBinding

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) :
            super(context, attrs, defStyle) {
        init()
    }

    fun init() {
        binding = OfferItemViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    // Keep the item square.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The measured height is thrown away after measuring, so a tile measured 320 wide is
        // reported as 320 by 320.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        setMeasuredDimension(width, width)
    }

    fun updateView(offerContent: BaseOfferContent) {
        binding.offerNameTextView.text = offerContent.title
        styleBanderoleView(offerContent.banderole)
        applyBlurEffect(offerContent.icon?.oneToOne_M)
        binding.favoriteImageView.updateVisibility(offerContent.isFavorite)
    }

    private fun styleBanderoleView(banderole: Banderole?) {
        banderole?.let {
            binding.offerBanderoleLayout.visibility = VISIBLE
            UtilsGUI.addGradientOnView(binding.offerBanderoleLayout, banderole.startColor, banderole.endColor)
            binding.offerBanderoleText.text = banderole.text
            // The 45 degree rotation makes the ribbon lie diagonally.
            binding.offerBanderoleLayout.rotation = 45f
        } ?: run {
            // With no banderole the ribbon is taken out of the layout, so an earlier VISIBLE
            // setting from a previous offer does not remain.
            binding.offerBanderoleLayout.visibility = GONE
        }
    }

    @SuppressLint("CheckResult")
    private fun applyBlurEffect(imageUrl: String?) {
        // The blur view is reset to the placeholder color first. It shows a flat color until the
        // new image has loaded and been blurred.
        binding.blurImageView.setImageDrawable(ColorDrawable(context.getColor(R.color.offer_image_placeholder_light)))
        Picasso
            .get()
            .load(imageUrl)
            .fit()
            .centerCrop()
            .into(binding.offerImageView, object : Callback.EmptyCallback() {
                override fun onSuccess() {
                    // Any exception in this block is swallowed, such as a failed cast or a blur
                    // view taller than the bitmap. In that case the placeholder color stays.
                    try {
                        // Reads back the image Picasso just set. The cast fails for any drawable
                        // that is not a BitmapDrawable.
                        val drawable = binding.offerImageView.drawable
                        val bitmap = drawable as BitmapDrawable
                        val originalBlur = bitmap.bitmap
                        // The blur view's current height decides the strip. The crop runs from
                        // originalBlur.height - height to the bottom, so a 600 pixel bitmap under
                        // a 120 pixel blur view gives rows 480 to 599.
                        val height = binding.blurImageView.height
                        // Blur only the bottom strip covered by the blur view.
                        val newBitmap = Bitmap.createBitmap(originalBlur, 0, originalBlur.height - height, originalBlur.width, height)
                        BlurEffect.apply(newBitmap, binding.blurImageView)
                    } catch (ignored: Exception) {

                    }
                }
            })
    }
}
