/*
 * Binds one link row: it shows the link's label and, on tap, passes the link's URL to
 * Utility.browseWebPage.
 */
package de.zenvevan.presentation.components.adapters

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.user.Link
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.utils.Utility

class AccountLinksViewHolder(view: View) : RecyclerView.ViewHolder(view) {
	fun bind(link: Link, context: Context) {
		with(itemView) {
			findViewById<CustomFontTextView>(R.id.account_info_text_view).text = link.label
			setOnClickListener {
				// The cast needs the context given to bind to be an Activity; any other context
				// throws when the row is tapped.
				Utility.browseWebPage(context as Activity, link.url)
			}
		}
	}
}
