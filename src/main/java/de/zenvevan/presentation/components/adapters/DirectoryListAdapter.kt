package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.annotation.LayoutRes
import de.zenvevan.R
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.views.MainListItemView

/**
 * The rows of a directory list: one [MainListItemView] per content (page, folder, document ...),
 * inflated from the directory's row layout (rowLayout, which holds the main_list_item_view).
 */
class DirectoryListAdapter(
    context: Context?,
    @LayoutRes private val rowLayout: Int
) : BaseAdapter() {

    private var inflater: LayoutInflater? = context?.let { LayoutInflater.from(it) }
    private var items: List<MainListItemViewModel> = emptyList()

    /** Shows these rows instead of the current ones. */
    fun setDataSet(items: List<MainListItemViewModel>) {
        this.items = ArrayList(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): MainListItemViewModel = items[position]

    override fun getItemId(position: Int): Long = items[position].referenceObject.id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: (inflater ?: LayoutInflater.from(parent.context).also { inflater = it })
            .inflate(rowLayout, parent, false)
        view.findViewById<MainListItemView>(R.id.main_list_item_view)?.updateItem(items[position])
        return view
    }
}
