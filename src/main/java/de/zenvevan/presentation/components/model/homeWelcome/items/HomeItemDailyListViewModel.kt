/*
 * Plain data holder read by HomeItemDailyList's holder for its rows, its title and button string
 * resources, and its analytics event name.
 */
package de.zenvevan.presentation.components.model.homeWelcome.items

import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

class HomeItemDailyListViewModel {
	/**
	 * Starts empty, so a bound section shows no rows until a list is assigned.
	 */
	var dailyList: List<HomeItemDailyViewModel> = ArrayList()
	var dailyListTitleResId = 0
	var dailyListShowAllResId = 0
	var navigationType: NavigationItemType = NavigationItemType.ACTIVITIES
	var analyticsTrackingEventName: String = "show_all_activities_button_clicked"
}
