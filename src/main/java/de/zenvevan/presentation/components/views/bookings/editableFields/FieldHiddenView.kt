/*
 * Keeps a Field in the form without showing an input for it. Its typedValue comes straight from
 * field.value through Utility.convertToString. It never reports errors, its listener is fixed to
 * null, and update ignores the new field, so the value stays the one given at construction.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldHiddenViewBinding
import de.zenvevan.utils.Utility

class FieldHiddenView : FrameLayout, FieldViewCreator.FieldView {

    override lateinit var field: Field
    override val onValueUpdatedListener: FieldValueUpdatedListener? = null

    /**
     * A null field value yields null rather than a converted string.
     */
    override val typedValue: String?
        get() = this.field.value?.let { Utility.convertToString(it) }

    override val view: View
        get() = this

    override fun hasErrorsDisplayed(): Boolean = false

    constructor(context: Context, field: Field) : super(context) {
        init()
        this.field = field
    }

    /**
     * Leaves field unset, so reading typedValue on a view built this way throws.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        DataBindingUtil.inflate<FieldHiddenViewBinding>(LayoutInflater.from(context), R.layout.field_hidden_view,
            this, true)
    }

    override fun update(field: Field) {}
}
