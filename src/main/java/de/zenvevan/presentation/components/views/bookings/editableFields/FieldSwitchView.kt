/*
 * Shows a booking field as an on/off switch with a label, an optional hint and an error line, and
 * reports its state as the string "true" or "false". update copies the label, disabled state,
 * hint, stored value and errors from the Field onto the child views that init inflated and looked
 * up. init also wires the switch so that each toggle re-evaluates the errors and then passes the
 * field and this view to onValueUpdatedListener. Both update and the toggle handler read field, so
 * it must be assigned before either runs.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.google.android.material.switchmaterial.SwitchMaterial

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldSwitchView : FrameLayout, FieldViewCreator.FieldView {
  private lateinit var switch: SwitchMaterial
  private lateinit var hintTextView: CustomFontTextView
  private lateinit var switchTextView: TextView
  private lateinit var errorTextView: CustomFontTextView
  override lateinit var field: Field

  override val typedValue: String
    get() = "${switch.isChecked}"

  override var onValueUpdatedListener: FieldValueUpdatedListener? = null

  override fun update(field: Field) {
    this.field = field
    switchTextView.text = field.label
    switch.markDisabledStatus(field.disabled)
    switchTextView.setFieldDisabledColorOrDefault(field.disabled)

    setHint(field)
    // The stored state is applied before setErrors, so the error check sees no edit and can show
    // the field's errors.
    switch.isChecked = isStoredValueOn()
    setErrors(field.errors)
  }

  /**
   * Checks for true, "true" in any letter case, or "1"; null, "0" or any other text counts as off.
   */
  private fun isStoredValueOn(): Boolean {
    val fieldValue = field.value?.toString()
    return fieldValue?.toBoolean() == true || fieldValue == "1"
  }

  override val view: View
    get() = this

  /**
   * This turns false as soon as a toggle makes setErrors hide the error line, even though
   * field.errors is unchanged.
   */
  override fun hasErrorsDisplayed(): Boolean = this.errorTextView.visibility == VISIBLE

  /**
   * init must run before update, because update writes into the child views that init looks up.
   */
  constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) :
    super(context) {
    init()
    this.field = field
    onValueUpdatedListener = listener
    update(field)
  }

  /**
   * This constructor only inflates the layout, so field stays unassigned until update is called.
   */
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init()
  }

  private fun init() {
    DataBindingUtil.inflate<ViewDataBinding>(
      LayoutInflater.from(context),
      R.layout.field_switch_view,
      this,
      true
    )

    switch = findViewById(R.id.switch_view)
    switchTextView = findViewById(R.id.switch_text_view)
    hintTextView = findViewById(R.id.switch_hint_text_view)
    errorTextView = findViewById(R.id.switch_error_text_view)

    // Errors are re-evaluated before the listener is notified, so hasErrorsDisplayed already
    // reflects the new switch state when the listener runs.
    switch.setOnCheckedChangeListener { _, _ ->
      setErrors(field.errors)
      this.onValueUpdatedListener?.onUpdatedFieldValue(field, this)
    }
  }

  private fun setHint(field: Field) {
    if (!field.hint.isNullOrEmpty()) {
      hintTextView.visibility = VISIBLE
      hintTextView.text = field.hint
    } else {
      hintTextView.visibility = GONE
    }
  }

  private fun setErrors(errors: ArrayList<String>?) {
    val errorsNotEmpty = errors != null && errors.isNotEmpty()
    val valueEdited = switch.isChecked != isStoredValueOn()
    // Errors show only while the switch state still matches the stored value; toggling away hides
    // them.
    if (errorsNotEmpty && !valueEdited) {
      errorTextView.visibility = VISIBLE
      // For errors ["a", "b"], the text is "a," and "b" on two lines.
      errorTextView.text = TextUtils.join(", \n", errors)
    } else {
      errorTextView.visibility = GONE
    }
  }
}
