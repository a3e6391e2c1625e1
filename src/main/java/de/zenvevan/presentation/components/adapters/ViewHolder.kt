/*
 * Binds one interest group to a filter bubble row by setting its label, its selected state and an
 * accessibility tag. It then loads the group's icon through Glide into a bitmap target bounded by
 * the icon size, and tints the icon white when the group is checked or black otherwise. The holder
 * keeps the last Glide target so a recycled row cancels the previous load before starting a new
 * one. Clicks report the group together with the position it was bound at.
 */
package de.zenvevan.presentation.components.adapters

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import de.zenvevan.R
import de.zenvevan.data.InterestsGroup
import de.zenvevan.databinding.InterestBubbleFilterBinding
import de.zenvevan.utils.GlideApp

class ViewHolder(val binding: InterestBubbleFilterBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the last icon request that bind issued, so rebinding can cancel the earlier load
     * before this row shows another item.
     */
    private var iconTarget: CustomTarget<Bitmap>? = null

    fun bind(interest: InterestsGroup, position: Int, listener: (InterestsGroup, Int) -> Unit) {
        val interestTextView = binding.interestTextView
        val interestIcon = binding.interestIcon

        binding.bubbleFilterLayout.contentDescription = "aqa_interest_filter_$position"
        interestTextView.text = interest.name
        interestIcon.isSelected = interest.checked
        interestTextView.isSelected = interest.checked

        val color = ContextCompat.getColor(itemView.context, if (interest.checked) R.color.white else R.color.black)
        val size = itemView.context.resources.getDimensionPixelSize(R.dimen.bubble_filter_icon_size)
        // Empties the icon first so the previous item's bitmap is not shown while the new one
        // loads.
        interestIcon.setImageDrawable(null)

        iconTarget?.let { GlideApp.with(itemView.context).clear(it) }
        iconTarget = GlideApp.with(itemView.context).`as`(Bitmap::class.java).load(interest.iconUrl).into(object : CustomTarget<Bitmap>(size, size) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable: Drawable = BitmapDrawable(itemView.context.resources, resource)
                drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
                interestIcon.setImageDrawable(drawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })

        itemView.setOnClickListener { listener(interest, position) }
    }
}
