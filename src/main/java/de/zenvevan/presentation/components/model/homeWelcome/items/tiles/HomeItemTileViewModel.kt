package de.zenvevan.presentation.components.model.homeWelcome.items.tiles

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import de.zenvevan.extensions.loadUrlImage

/**
 * What a navigation tile of the home screen shows: the navigation's id (to find the tile again,
 * e.g. to update the chat badge), the title, the icon or picture, the background colour given by
 * the app's theme, and the notifications badge.
 */
class HomeItemTileViewModel {
	var id: Int = 0
	var contentDescription: String? = null
	var textString: String? = null
	var iconUrl: String? = null
	var imageUrl: String? = null
	/** The tile's background colour; null keeps the layout's background. */
	var backgroundColor: Int? = null
	var notificationsCounterBadgeText: String? = null
	var notificationsCounterBadgeVisibility: Int = View.GONE

	/**
	 * Fills a tile's views: content description on the whole tile, title, icon (when the tile has
	 * an icon view) and the badge with its visibility.
	 */
	fun bindTile(tileView: View, titleView: TextView, iconView: ImageView?, badgeView: TextView?) {
		tileView.contentDescription = contentDescription
		titleView.text = textString
		iconView?.loadUrlImage(iconUrl)
		badgeView?.let {
			it.text = notificationsCounterBadgeText
			it.visibility = notificationsCounterBadgeVisibility
		}
	}
}
