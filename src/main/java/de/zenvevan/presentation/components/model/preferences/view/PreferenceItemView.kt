/*
 * Builds or recycles a plain preference list row with an icon, a title and details but no control.
 * A new row is inflated without attaching it to the parent, and its three views are cached in a
 * PreferenceViewHolder kept as the view's tag. Every call, for a new or a recycled row, restyles
 * the row through defaultStyling.
 */
package de.zenvevan.presentation.components.model.preferences.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import de.zenvevan.R
import de.zenvevan.presentation.components.model.preferences.model.PreferenceItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceView

class PreferenceItemView: PreferenceView<PreferenceItem> {

    override fun getPreferenceView(
        preference: PreferenceItem,
        layoutInflater: LayoutInflater,
        itemView: View?,
        parent: ViewGroup?,
    ): View {
        val view: View
        val holder: PreferenceViewHolder
        if (itemView != null) {
            view = itemView
            // Assumes the recycled row carries a PreferenceViewHolder tag set by this class or a
            // subclass.
            holder = itemView.tag as PreferenceViewHolder
        } else {
            view = DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.preferences_list_item,
                parent,
                false
            ).root
            holder = PreferenceViewHolder()
            holder.imageView = view.findViewById(R.id.preferences_list_item_image)
            holder.title = view.findViewById(R.id.preferences_list_item_title)
            holder.details = view.findViewById(R.id.preferences_list_item_details)

            view.tag = holder
        }

        holder.defaultStyling(preference)

        return view
    }
}
