/*
 * A RecyclerView adapter that shows a list of Link entries. Each row is inflated from
 * account_info_view and bound by AccountLinksViewHolder, which gets the adapter's context.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.user.Link
import de.zenvevan.extensions.inflate
import java.util.ArrayList

/**
 * Adapter to present the other links on the account page.
 */
class AccountLinksAdapter(val context: Context) : RecyclerView.Adapter<AccountLinksViewHolder>() {
	
	private var links = ArrayList<Link>()
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountLinksViewHolder {
		return AccountLinksViewHolder(parent.inflate(R.layout.account_info_view))
	}
	
	override fun getItemCount(): Int {
		return links.size
	}
	
	override fun onBindViewHolder(holder: AccountLinksViewHolder, position: Int) {
		holder.bind(links[position], context)
	}
	
	/**
	 * Keeps the given list itself rather than a copy, and redraws all rows because no finer change
	 * information is given.
	 */
	fun updateDataSet(newLinks: ArrayList<Link>) {
		links = newLinks
		notifyDataSetChanged()
	}
}
