/*
 * Row with an explanatory text and an underlined link that opens a web page. Each constructor
 * inflates the layout and underlines the link. update then fills both texts from string resources
 * and connects the link's click to the view model's URL.
 */
package de.zenvevan.presentation.components.views

import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.PrivacyInfoLinkViewBinding
import de.zenvevan.utils.Utility

class PrivacyInfoLinkView : LinearLayout {
    lateinit var binding: PrivacyInfoLinkViewBinding

    constructor(context: Context) : super(context) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        // OR-ing in the flag adds the underline and keeps the paint flags that are already set.
        binding.privacyLinkTextView.paintFlags = binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.privacyLinkTextView.paintFlags = binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.privacyLinkTextView.paintFlags = binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = PrivacyInfoLinkViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.privacyLinkTextView.paintFlags = binding.privacyLinkTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    /**
     * Can be called again with another model. The texts are replaced and the new click listener
     * overwrites the old one.
     */
    fun update(viewModel: PrivacyInfoLinkViewModel) {
        binding.privacyInfoTextView.text = context.getString(viewModel.infoTextResId)
        binding.privacyLinkTextView.text = context.getString(viewModel.linkResId)
        binding.privacyLinkTextView.setOnClickListener {
            // The view's context is cast to Activity, so the view must be created with an Activity
            // context or a tap throws.
            Utility.browseWebPage(context as Activity, viewModel.url)
        }
    }
}
