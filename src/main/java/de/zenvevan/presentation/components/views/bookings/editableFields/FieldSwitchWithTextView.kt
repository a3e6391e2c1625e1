/*
 * Shows a booking field as a switch that, when on, reveals a text input, and reports the entered
 * text as the field's value. update copies the label, hint, placeholder, disabled state and stored
 * value onto the bound layout, then evaluates the errors. Any non-null stored value turns the
 * switch on and fills the input with that value's text; a null value leaves the switch off and the
 * input hidden. setupView replaces the checked-change handler set in init, so after update each
 * toggle shows or hides the input, re-evaluates the errors and notifies onValueUpdatedListener.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldSwitchWithTextViewBinding
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.extensions.setTextOrHide

class FieldSwitchWithTextView : FrameLayout, FieldViewCreator.FieldView {
  private lateinit var binding: FieldSwitchWithTextViewBinding
  override lateinit var field: Field
  override val typedValue: String?
    get() = getInputValue()

  override var onValueUpdatedListener: FieldValueUpdatedListener? = null

  override fun update(field: Field) {
    this.field = field
    binding.switchTextView.text = field.label
    setHint(field)
    setPlaceholder(field)
    setupView(field)

    // A null error list is passed on as empty, which hides the error line.
    setErrors(field.errors ?: arrayListOf())
  }

  override val view: View
    get() = this

  override fun hasErrorsDisplayed(): Boolean = binding.switchErrorTextView.visibility == VISIBLE

  /**
   * init must run before update, because update reaches every child view through binding.
   */
  constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) :
    super(context) {
    init()
    this.field = field
    onValueUpdatedListener = listener
    update(field)
  }

  /**
   * This constructor only inflates the layout, so field and the switch contents stay unset until
   * update is called.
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
    this.binding = DataBindingUtil.inflate(
      LayoutInflater.from(context),
      R.layout.field_switch_with_text_view,
      this,
      true
    )

    binding.switchView.setOnCheckedChangeListener { _, _ ->
      setErrors(field.errors)
      onValueUpdatedListener?.onUpdatedFieldValue(field, this)
    }
  }

  private fun setHint(field: Field) = binding.switchHintTextView.setTextOrHide(field.hint)

  /**
   * An empty or null placeholder leaves any hint already on the input unchanged.
   */
  private fun setPlaceholder(field: Field) {
    if (!field.placeholder.isNullOrEmpty()) {
      binding.detailsEditTextView.hint = field.placeholder
    }
  }

  private fun setErrors(errors: ArrayList<String>?) {
    val errorsNotEmpty = errors != null && errors.isNotEmpty()
    // This is true only while typedValue equals the stored value. For example, a switch that is on
    // with input "abc" matches a stored "abc". Turning the switch off makes typedValue null, which
    // matches only a null stored value.
    val valueEdited = typedValue == field.value

    if (errorsNotEmpty && valueEdited) {
      binding.switchErrorTextView.visibility = VISIBLE
      binding.switchErrorTextView.text = TextUtils.join(", \n", errors)
    } else {
      binding.switchErrorTextView.visibility = GONE
    }
  }

  private fun setupView(field: Field) {
    // Only a null stored value leaves the switch off.
    val isChecked = field.value != null
    binding.switchView.isChecked = isChecked

    binding.switchView.markDisabledStatus(field.disabled)
    binding.switchTextView.setFieldDisabledColorOrDefault(field.disabled)
    binding.detailsEditTextView.markDisabledStatus(field.disabled)

    updateDetailsEditTextView(isChecked)
    field.value?.let {
      binding.detailsEditTextView.setText(it.toString())
    }

    // A compound button holds one change listener, so this replaces the one from init. It reads
    // this.field, so it sees the field from the most recent update.
    binding.switchView.setOnCheckedChangeListener { _, isChecked ->
      updateDetailsEditTextView(isChecked)
      setErrors(this.field.errors)
      onValueUpdatedListener?.onUpdatedFieldValue(this.field, this)
    }
  }

  private fun updateDetailsEditTextView(isChecked: Boolean) {
    if (isChecked) {
      binding.detailsInputLayout.visibility = VISIBLE
    } else {
      binding.detailsInputLayout.visibility = GONE
    }
  }

  /**
   * Returns the text only while the switch is on and the input is non-empty. Otherwise it returns
   * null, so a switch that is on with an empty input reports the same value as one that is off.
   */
  private fun getInputValue(): String? {
    val input = binding.detailsEditTextView.text

    return if (binding.switchView.isChecked && !input.isNullOrEmpty()) {
      input.toString()
    } else {
      null
    }
  }
}
