package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import de.zenvevan.data.Convention
import de.zenvevan.databinding.ConventionListItemBinding
import de.zenvevan.utils.UtilsDate

/**
 * The conventions the guest signed in to: title, dates and an about button that opens the
 * convention's details through the [ConventionsAdapterButtonsDelegate].
 */
class ConventionsListAdapter(
    context: Context?,
    conventions: ArrayList<Convention>?
) : BaseAdapter() {

    /** Told when the about button of a row is tapped. */
    interface ConventionsAdapterButtonsDelegate {
        /** position is the row's position in the list view (header rows included). */
        fun aboutButtonClicked(convention: Convention, position: Int)
    }

    private var inflater: LayoutInflater? = context?.let { LayoutInflater.from(it) }
    private var conventions: List<Convention> = conventions.orEmpty()
    private var delegate: ConventionsAdapterButtonsDelegate? = null

    fun setDelegate(delegate: ConventionsAdapterButtonsDelegate?) {
        this.delegate = delegate
    }

    /** Shows these conventions instead of the current ones (none for null). */
    fun updateDateSet(conventions: List<Convention>?) {
        this.conventions = ArrayList(conventions.orEmpty())
        notifyDataSetChanged()
    }

    override fun getCount(): Int = conventions.size

    override fun getItem(position: Int): Convention = conventions[position]

    override fun getItemId(position: Int): Long = conventions[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val layoutInflater = inflater ?: LayoutInflater.from(parent.context).also { inflater = it }
        val binding = convertView?.tag as? ConventionListItemBinding
            ?: ConventionListItemBinding.inflate(layoutInflater, parent, false).also { it.root.tag = it }
        val convention = conventions[position]
        binding.conventionTitleTextView.text = convention.title
        binding.conventionDatesTextView.text = UtilsDate.formatConventionDateRange(convention.start, convention.end)
        binding.aboutButton.setOnClickListener {
            val listPosition = position + ((parent as? ListView)?.headerViewsCount ?: 0)
            delegate?.aboutButtonClicked(convention, listPosition)
        }
        return binding.root
    }
}
