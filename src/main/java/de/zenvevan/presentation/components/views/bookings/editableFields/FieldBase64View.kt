/*
 * Form field view for a booking field whose value is a base64 image. It shows the label on a
 * button, an optional hint, a decoded preview and any validation errors. The field-taking
 * constructor inflates the layout, looks up the child views and then renders the field, and update
 * re-renders it on later changes. Tapping the button does not edit the value here; it only reports
 * the field and this view to the listener.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.utils.ImageEncodeUtils

class FieldBase64View : FrameLayout, FieldViewCreator.FieldView {

    companion object {
        const val PHOTO_IMAGE_ID = "photo"
        const val SIGNATURE_ID = "signature"
    }

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    private lateinit var button: Button
    private lateinit var imageView: ImageView
    private lateinit var hintTextView: CustomFontTextView
    private lateinit var errorTextView: CustomFontTextView

    /**
     * The value as text, or null when the field has none; setImage decodes this same string for
     * the preview.
     */
    override val typedValue: String?
        get() = this.field.value?.toString()
    override val view: View
        get() = this

    constructor(
        context: Context,
        field: Field,
        listener: FieldValueUpdatedListener?
    ) : super(context) {
        onValueUpdatedListener = listener
        this.field = field

        init()
        update(field)
    }

    /**
     * These constructors do not call init or set field, so the lateinit members stay unassigned.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context, attrs
    )

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun update(field: Field) {
        this.field = field
        button.text = field.label
        button.markDisabledStatus(field.disabled)
        setHint(field)
        setImage(field)
        setErrors(field.errors)
    }

    /**
     * Reads the error label's visibility, which setErrors drives, so it reflects the last update
     * call.
     */
    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.field_base64_view, this, true
        )

        button = findViewById(R.id.binary_button)
        imageView = findViewById(R.id.binary_image)
        hintTextView = findViewById(R.id.hint_text_view)
        errorTextView = findViewById(R.id.binary_error_text_view)

        button.setOnClickListener {
            onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        }
    }

    private fun setHint(field: Field) {
        val hint = field.hint
        if (hint != null && hint.isNotEmpty()) {
            hintTextView.visibility = View.VISIBLE
            hintTextView.text = field.hint
        } else {
            hintTextView.visibility = View.GONE
        }
    }

    private fun setImage(field: Field) {
        // If the value is null or does not decode, the bitmap shown before is left in place; the
        // image is never cleared here.
        field.value?.toString()?.let { fieldValue ->
            ImageEncodeUtils.getBase64DecodedImageWithPrefix(fieldValue, "data:image/jpg;base64")
                ?.let {
                    imageView.setImageBitmap(it)
                }
        }
    }

    private fun setErrors(errors: ArrayList<String>?) {
        if (errors != null && errors.isNotEmpty()) {
            errorTextView.visibility = View.VISIBLE
            // Messages are joined with a comma and a line break, e.g. two messages a and b show as
            // "a," and "b" on separate lines.
            errorTextView.text = TextUtils.join(", \n", errors)
        } else {
            errorTextView.visibility = View.GONE
        }
    }
}
