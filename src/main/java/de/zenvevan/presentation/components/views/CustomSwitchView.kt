package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.switchmaterial.SwitchMaterial
import de.zenvevan.R
import de.zenvevan.extensions.setTextOrHide

/**
 * A row with a title, a description under it and a switch at its end (e.g. the favorites
 * reminder on the activities list). Tapping anywhere on the row flips the switch; only changes
 * made by the user reach the [CheckedListener].
 */
class CustomSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told the new state each time the user flips the switch. */
    interface CheckedListener {
        fun onSwitchCheckedChanged(value: Boolean)
    }

    private val titleTextView: TextView
    private val descriptionTextView: TextView
    private val switch: SwitchMaterial
    private var checkedListener: CheckedListener? = null

    init {
        orientation = HORIZONTAL
        LayoutInflater.from(context).inflate(R.layout.custom_switch_view, this, true)
        titleTextView = findViewById(R.id.custom_switch_title_text_view)
        descriptionTextView = findViewById(R.id.custom_switch_description_text_view)
        switch = findViewById(R.id.custom_switch)
        switch.setOnCheckedChangeListener { _, isChecked -> checkedListener?.onSwitchCheckedChanged(isChecked) }
        setOnClickListener { switch.toggle() }
    }

    /**
     * Shows the texts (an empty description is hidden) and the current state; setting the state
     * here does not call the listener.
     */
    fun loadView(title: String?, description: String?, isChecked: Boolean, listener: CheckedListener?) {
        titleTextView.text = title
        descriptionTextView.setTextOrHide(description)
        checkedListener = null
        switch.isChecked = isChecked
        checkedListener = listener
    }
}
