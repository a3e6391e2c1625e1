/*
 * Inflates a data-binding layout into the given parent and offers shared helpers that detail views
 * use to fill text, icons and click handling. The binding is inflated once at construction with
 * attach-to-parent set, so the parent already holds the layout when callers read viewBinding. On
 * each tap, setupClickListener runs the DetailsButton's own action first and then notifies the
 * DetailView's optional clickedListener.
 */
package de.zenvevan.presentation.components.views.detailsButtons.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
- Implementation: Default Implementation for each Detail View
 */
class DetailGeneralViewImplementation<T: ViewDataBinding>(view: ViewGroup, @LayoutRes layoutId: Int) {
    /*** Binding with ViewModel */
    var viewBinding: T = DataBindingUtil.inflate(LayoutInflater.from(view.context), layoutId, view, true)

    /**
    Default setter for setting up a basic textField
     */
    fun setupText(textView: TextView,
                  text: String?,
                  @ColorRes color: Int,
                  contentDescription: String? = null) {
        textView.text = text
        // The color argument is resolved through ContextCompat against the view's context, so it
        // must be a color resource id, not an already packed color value.
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
        // The null default also clears any description set earlier, so a reused TextView does not
        // keep a stale one.
        textView.contentDescription = contentDescription
    }

    /**
    Default setter for setting up a basic imageView
     */
    fun setupImage(imageView: ImageView,
                  imageResourceId: Int?,
                  @ColorRes color: Int)
    {
        // A null id hides the view with GONE so it takes no layout space, and skips loading and
        // tinting.
        if (imageResourceId == null) {
            imageView.visibility = View.GONE
            return
        }

        val context = imageView.context
        imageView.setImageDrawable(ContextCompat.getDrawable(context, imageResourceId))
        // The tint is applied as a color filter over the whole drawable, whatever colors the
        // drawable itself has.
        imageView.setColorFilter(ContextCompat.getColor(context, color))
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Visibility is set back explicitly, so an ImageView hidden by an earlier null id shows
        // again when a later call brings an id.
        imageView.visibility = View.VISIBLE
    }

    /**
    Default click listeners on detail nodes
     */
    fun setupClickListener(view: View, detailsButtonViewModel: DetailsButton<*>, detailView: DetailView) {
        // Buttons that report not clickable return here, so this method sets no click handler on
        // their view.
        if (detailsButtonViewModel.isClickable().not()) return

        view.setOnClickListener {
            detailsButtonViewModel.performClickAction(detailView)
            shouldNotifyClickAction(detailsButtonViewModel, detailView)
        }
    }

    /**
     * Notifies the click message
     */
    private fun shouldNotifyClickAction(detailsButton: DetailsButton<*>, detailView: DetailView) {
        // With no clickedListener on the DetailView the safe call does nothing; the button's own
        // action has still run.
        detailView.clickedListener?.onDetailButtonClicked(detailsButton)
    }
}
