/*
 * Feeds an ExpandableListView with preference sections as groups and their preferences as
 * children. Group rows are inflated here and reuse a tagged holder. Each child row is built by the
 * PreferenceView linked to the preference's view type. The child type count and child type both
 * come from PreferenceViewType, so recycled child views are offered back only to rows of the same
 * type. updateDataSet replaces the whole list and refreshes.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView

import de.zenvevan.R
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.presentation.components.model.preferences.model.PreferenceSection
import de.zenvevan.presentation.components.model.preferences.model.PreferenceView
import de.zenvevan.presentation.components.model.preferences.model.PreferenceViewType

class PreferencesListAdapter(context: Context) : BaseExpandableListAdapter() {

    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Public and mutable; assigning it directly skips the notifyDataSetChanged call that
     * updateDataSet makes.
     */
    var sections: ArrayList<PreferenceSection> = arrayListOf()

    override fun getGroup(groupPosition: Int): PreferenceSection {
        return sections[groupPosition]
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return sections[groupPosition].items.size
    }

    /**
     * Ids are plain positions and change when items move, which matches hasStableIds returning
     * false.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Preference {
        return sections[groupPosition].items[childPosition]
    }

    override fun getGroupCount(): Int {
        return sections.size
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup
    ): View? {
        val preference: Preference = getChild(groupPosition, childPosition)
        // The unchecked cast lets any view type's renderer receive the preference; the renderer
        // decides whether to reuse the passed view.
        return (preference.viewType.preferenceView as PreferenceView<Preference>).getPreferenceView(
            preference,
            mLayoutInflater,
            view,
            parent
        )
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        val holder: SectionViewHolder
        val returnView: View
        // The first inflation stores a holder in the tag; recycled views take it back to skip
        // findViewById.
        if (convertView == null) {
            returnView = mLayoutInflater.inflate(R.layout.preferences_list_section, parent, false)
            holder = SectionViewHolder()
            holder.title = returnView.findViewById(R.id.preference_section_text_view)
            returnView.tag = holder
        } else {
            holder = convertView.tag as SectionViewHolder
            returnView = convertView
        }

        val section = getGroup(groupPosition)
        holder.title.text = section.title
        // A null or empty title is hidden with GONE so that it takes no space.
        holder.title.visibility = if (section.title.isNullOrEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }

        return returnView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * Equals the enum size, and getChildType returns the ordinal, so every type falls in 0 to size
     * minus 1 as the list view requires.
     */
    override fun getChildTypeCount(): Int {
        return PreferenceViewType.values().size
    }

    override fun getChildType(groupPosition: Int, childPosition: Int): Int {
        return sections[groupPosition].items[childPosition].viewType.ordinal
    }

    /**
     * Replaces the reference rather than copying, so later changes to the passed list show up on
     * the next redraw.
     */
    fun updateDataSet(preferenceSections: ArrayList<PreferenceSection>) {
        sections = preferenceSections
        notifyDataSetChanged()
    }

    private inner class SectionViewHolder {
        lateinit var title: TextView
    }
}
