/*
 * Builds or recycles a list row for a preference that has an on/off switch, where the switch's
 * checked state is the inverse of the preference's disabled flag. A new row is inflated and its
 * views are cached in a PreferenceCheckBoxViewHolder stored as the view's tag, while a recycled
 * row reuses that holder. The shared icon, title and details styling comes from defaultStyling,
 * and then the switch is bound.
 */
package de.zenvevan.presentation.components.model.preferences.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.model.preferences.model.PreferenceCheckBoxItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceView

class PreferenceCheckBoxView: PreferenceView<PreferenceCheckBoxItem> {

    override fun getPreferenceView(
        preference: PreferenceCheckBoxItem,
        layoutInflater: LayoutInflater,
        itemView: View?,
        parent: ViewGroup?,
    ): View {
        val view: View
        val holder: PreferenceCheckBoxViewHolder
        if (itemView != null) {
            view = itemView
            // A recycled row must have been built by this class, or this cast fails.
            holder = itemView.tag as PreferenceCheckBoxViewHolder
        } else {
            view = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.preferences_list_item_check_box,
                parent,
                false
            ).root
            holder = PreferenceCheckBoxViewHolder()
            holder.imageView = view.findViewById(R.id.preferences_list_item_check_box_image)
            holder.title = view.findViewById(R.id.preferences_list_item_check_box_title)
            holder.details = view.findViewById(R.id.preferences_list_item_check_box_details)
            holder.checkBox = view.findViewById(R.id.preferences_list_item_check_box)

            view.tag = holder
        }

        holder.defaultStyling(preference)

        // The listener is cleared first so that setting isChecked on a recycled row does not fire
        // the previous preference's listener.
        holder.checkBox.setOnCheckedChangeListener(null)
        holder.checkBox.isChecked = !preference.disabled
        holder.checkBox.setOnCheckedChangeListener { view, isChecked ->
            val isDisabled = !isChecked
            preference.disabled = isDisabled
            preference.disabledStateChanged.invoke(isDisabled)
        }

        return view
    }
}
