/*
 * Shows one section title of a form, with the hint under it when there is one. FieldViewCreator
 * builds it for "headline" fields through the Field constructor, which inflates the layout and
 * then calls update. The XML constructor only inflates, so field stays unset until update is
 * called.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.views.CustomFontTextView

/**
 * A "headline" field: a section title (the label) with an optional hint below it. It takes no
 * input, so it has no value and never reports changes.
 */
class FieldHeaderView : FrameLayout, FieldViewCreator.FieldView {

    /**
     * Set only in update; reading it first throws, as it is lateinit.
     */
    override lateinit var field: Field
    override val onValueUpdatedListener: FieldValueUpdatedListener? = null
    /**
     * Always null, so the form sends no value for a headline.
     */
    override val typedValue: String? get() = null
    override val view: View get() = this

    private lateinit var headerTextView: CustomFontTextView
    private lateinit var hintTextView: CustomFontTextView

    constructor(context: Context, field: Field) : super(context) {
        init()
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }

    /**
     * Must run before update, which writes to the two text views found here.
     */
    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_header_view, this, true)
        headerTextView = findViewById(R.id.header_text_view)
        hintTextView = findViewById(R.id.header_hint_text_view)
    }

    override fun hasErrorsDisplayed(): Boolean = false

    override fun update(field: Field) {
        this.field = field
        headerTextView.text = field.label
        hintTextView.setTextOrHide(field.hint)
    }
}
