/*
 * Renders a home section with a title, a show-all button and one row per entry of a
 * HomeItemDailyListViewModel. The holder rebuilds the rows on every bind. When a row is tapped, it
 * stores that row's position in selectedIndex and then passes the whole item to the adapter's
 * listener, so the listener reads selectedIndex to learn which row was tapped.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomeDailyListBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.views.HomeItemDailyView
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class HomeItemDailyList(
	var viewModel: HomeItemDailyListViewModel,
	var dailyListShowAllAction: ((HomeItemDailyListViewModel) -> Unit)?
) : HomeItem() {

	/**
	 * Null until a row is tapped, and only the holder sets it.
	 */
	var selectedIndex: Int? = null
		private set

	override fun getViewHolderType(): ViewHolderType {
		return ViewHolderType.DAILY_LIST
	}

	class ViewHolder(parent: ViewGroup) :
		GenericViewHolder<HomeItemDailyList, WelcomeHomeDailyListBinding>(parent, R.layout.welcome_home_daily_list) {

		override fun bind(item: HomeItemDailyList, clickListener: ((HomeItemDailyList) -> Unit)?) {
			with(itemView) {
				getBinding()?.let { binding ->
					binding.dailyListShowAllButton.text = context.getString(item.viewModel.dailyListShowAllResId)
					binding.dailyListTitleTextView.text = context.getString(item.viewModel.dailyListTitleResId)
					binding.dailyListShowAllButton.setOnClickListener {
						// Tracked before the callback runs, so the event is recorded even when no
						// show-all action is set.
						AnalyticsTrackingManager.trackEvent("Venue Start Daily View", item.viewModel.analyticsTrackingEventName)
						item.dailyListShowAllAction?.invoke(item.viewModel)
					}
					// Reused holders keep earlier rows, so the container is cleared first;
					// otherwise each rebind would append another full set.
					binding.dailyListLayoutContainer.removeAllViews()
					item.viewModel.dailyList.forEachIndexed { viewindex, viewModel ->
						HomeItemDailyView(context).also {
							it.update(viewModel)
							it.setOnClickListener { _ ->
								item.selectedIndex = viewindex
								clickListener?.invoke(item)
							}
							binding.dailyListLayoutContainer.addView(it)
						}
					}
				}
			}
		}
	}

}
