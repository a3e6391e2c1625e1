/*
 * Compound LinearLayout that inflates a section-header layout into itself and lets callers set its
 * title text. Each of the three constructors calls init, so the binding exists before
 * updateHeaderView can be used.
 */
package de.zenvevan.presentation.components.views.activityDateSectionView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.databinding.ActivityDateSectionViewBinding

class ActivityDateSection: LinearLayout {

    private lateinit var binding: ActivityDateSectionViewBinding

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Passing this with attachToRoot true adds the inflated layout as a child, so no addView
        // call is needed.
        binding = ActivityDateSectionViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateHeaderView(title: String?) {
        binding.activityDateSectionTitle.text = title
    }
}
