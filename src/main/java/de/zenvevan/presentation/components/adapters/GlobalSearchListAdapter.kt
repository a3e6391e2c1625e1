/*
 * Adapts search result sections to an expandable list: each group is one section, and each child
 * is one of that section's row models. The list asks getGroupCount and getChildrenCount, then
 * builds views through getGroupView and getChildView, which all read foundObjects by position via
 * section. setAdapterDataSet swaps in a new list of sections and tells the list to redraw. Group
 * and child ids are plain positions and not stable, so they change whenever the data changes.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.databinding.MainListItemBinding
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection

/**
 * The search results: a header per section (activities, offers, directory ...) with its found
 * rows below. A child is the found content itself (the row model's reference object), so the
 * availability loader can tell activities apart.
 */
class GlobalSearchListAdapter(
    context: Context,
    foundObjects: ArrayList<SearchResultsSection<MainListItemViewModel>>
) : BaseExpandableListAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    /** The sections shown; replaced with [setAdapterDataSet]. */
    var foundObjects: ArrayList<SearchResultsSection<MainListItemViewModel>>? = foundObjects
        private set

    /** Shows these sections instead of the current ones. */
    fun setAdapterDataSet(sections: ArrayList<SearchResultsSection<MainListItemViewModel>>) {
        foundObjects = sections
        notifyDataSetChanged()
    }

    /**
     * Every lookup by position goes through here. foundObjects is only ever assigned non-null
     * lists in this class, and a position past the last section throws IndexOutOfBoundsException.
     */
    private fun section(groupPosition: Int) = foundObjects!![groupPosition]

    override fun getGroupCount(): Int = foundObjects?.size ?: 0

    override fun getChildrenCount(groupPosition: Int): Int = section(groupPosition).searchResultsArray.size

    override fun getGroup(groupPosition: Int): SearchResultsSection<MainListItemViewModel> = section(groupPosition)

    override fun getChild(groupPosition: Int, childPosition: Int): BaseObjects =
        section(groupPosition).searchResultsArray[childPosition].referenceObject

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * Child ids repeat across groups, since the first child of each section is 0. hasStableIds
     * returns false, so the list does not rely on them being unique.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.default_list_header, parent, false)
        // A null title leaves the header blank. Kotlin's uppercase() uses the invariant locale, so
        // "Offers" shows as "OFFERS" whatever the device language.
        view.findViewById<TextView>(R.id.default_list_header_title).text = section(groupPosition).title?.uppercase()
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // The binding is kept as the root view's tag, so a recycled convertView gives it back
        // without inflating again. A null convertView, or one whose tag is not a binding, gets a
        // fresh inflated row.
        val binding = convertView?.tag as? MainListItemBinding
            ?: MainListItemBinding.inflate(inflater, parent, false).also { it.root.tag = it }
        // The row is drawn from the row model itself, while getChild hands out only its
        // referenceObject.
        binding.mainListItemView.updateItem(section(groupPosition).searchResultsArray[childPosition])
        return binding.root
    }
}
