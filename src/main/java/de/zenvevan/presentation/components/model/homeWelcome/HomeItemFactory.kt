/*
 * Builds the separate parts of the home screen from domain data: the hotel header, an optional
 * permission card, the daily list of starred activities or bookings, the navigation tiles and the
 * imprint link. The header, permission, daily-list and imprint methods return null when their
 * input or the loaded app info is missing. HomeItemsBuilder's nullable setters accept these
 * results directly. Tile creation picks one AppTileConfigurator from the loaded application theme
 * and reuses it for every navigation entry. Daily entries are built from either activities or
 * bookings and then wrapped by createDailyListViewModel, whose show-all target depends on whether
 * bookings exist.
 */
package de.zenvevan.presentation.components.model.homeWelcome

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.messageCenter.MessageCenterOverview
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.hasBackgroundImage
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemHotelImage
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemPermission
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.utils.UserStayCountDownFormatter
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.permissionCard.PermissionCardConfigurator
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

import org.joda.time.DateTime

class HomeItemFactory {
    fun createHeaderItem(hotel: Hotel?, user: User?): HomeItemHotelImage? {
        // Both hotel and user are required because the stay countdown text needs the user and the
        // hotel slug. If either is missing, no header item is created.
        if (hotel !== null && user !== null) {
            val stayString = UserStayCountDownFormatter().formatUserStay(user, hotel.slug)
            // Uses the twoToOne_L variant of the first hotel image. If the hotel has no images,
            // the URL is null but the header item is still built.
            val backgroundImageUrl = hotel.images?.firstOrNull()?.twoToOne_L

            return HomeItemHotelImage(backgroundImageUrl, hotel.title, hotel.showWeather, stayString)
        }
        return null
    }

    fun createPermissionItem(permissionRequestUtils: PermissionRequestContainer): HomeItemPermission? {
        val permissionCardItem = PermissionCardConfigurator(permissionRequestUtils, "Venue Start").retrieveDisplayedPermissionItem()
        // A null result from the configurator means no permission card is shown.
        return permissionCardItem?.let {
            HomeItemPermission(permissionCardItem)
        }
    }

    fun createDailyListItem(dailyListViewModel: HomeItemDailyListViewModel?, showAllAction: (HomeItemDailyListViewModel) -> Unit): HomeItemDailyList? {
        return dailyListViewModel?.let {
            HomeItemDailyList(dailyListViewModel, showAllAction)
        }
    }

    /**
     * Navigation entries for which createHomeItem returns null are dropped. The returned list
     * keeps the input order but can be shorter than the input.
     */
    fun createHomeItemsTiles(navigationsHomePage: ArrayList<Navigation>, notificationsOverview: MessageCenterOverview?): ArrayList<HomeItem> {
        val homeItems = ArrayList<HomeItem>()

        // The configurator is created once, so every tile in this call shares the same theme
        // decision.
        val appTileConfigurator = createAppTileConfigurator()

        for (navItem in navigationsHomePage) {
            val homeItem = createHomeItem(navItem, appTileConfigurator, notificationsOverview)
            homeItem?.let {
                homeItems.add(it)
            }
        }

        return homeItems
    }

    private fun createAppTileConfigurator(): AppTileConfigurator {
        // A non-empty tileBackgroundUrl takes priority and gives image-backed tiles. Otherwise the
        // theme's colorTiles are used, or an empty list when the theme or its colors are missing.
        // For example, a theme whose tileBackgroundUrl is null selects the color configurator.
        val colorTiles = ApplicationInfoManager.loadApplicationTheme()?.tileBackgroundUrl
        return when {
            colorTiles != null && !colorTiles.isEmpty() -> AppTileConfiguratorBackgroundImage(colorTiles)

            else -> AppTileConfiguratorBackgroundColor(ApplicationInfoManager.loadApplicationTheme()?.colorTiles ?: ArrayList<String>())
        }
    }

    private fun createHomeItem(navigationItem: Navigation, tileConfigurator: AppTileConfigurator, notificationsOverview: MessageCenterOverview?): HomeItem? {
        // Entries that ActionableNavigationItem.create turns into null produce no tile. Entries
        // with a background image become image tiles, which ignore the configurator and the
        // notification counts. All other entries go through the configurator and can carry a
        // badge.
        return ActionableNavigationItem.create(navigationItem)?.let { actionableNavigationItem ->
            when {
                navigationItem.hasBackgroundImage() -> {
                    HomeItemTileTypes.ImageTileNavigationAction(actionableNavigationItem).createTile()
                }
                else -> {
                    HomeItemTileTypes.DefaultTileNavigationAction(actionableNavigationItem, tileConfigurator, notificationsOverview).createTile()
                }
            }
        }
    }

    fun createImprintItem(): HomeItemImprint? {
        // If no application info is loaded or it has no imprint URL, there is no imprint item.
        return ApplicationInfoManager.loadApplicationInfo()?.imprintUrl?.let {
            HomeItemImprint(it)
        }
    }

    /**
     * hasBookings switches the show-all text, the navigation target and the analytics event name
     * between bookings and activities. The title resource is the same in both cases.
     */
    fun createDailyListViewModel(items: ArrayList<HomeItemDailyViewModel>, hasBookings: Boolean): HomeItemDailyListViewModel {
        return HomeItemDailyListViewModel().also {
            it.dailyList = items
            it.dailyListTitleResId = R.string.daily_list_title

            when {
                hasBookings -> {
                    it.dailyListShowAllResId = R.string.daily_list_show_all_bookings
                    it.navigationType = NavigationItemType.BOOKINGS
                    it.analyticsTrackingEventName = "show_all_bookings_button_clicked"
                }
                else -> {
                    it.dailyListShowAllResId = R.string.daily_list_show_all_activities
                    it.navigationType = NavigationItemType.ACTIVITIES
                    it.analyticsTrackingEventName = "show_all_activities_button_clicked"
                }
            }
        }
    }

    fun createDailyListItemsOfActivities(activities: List<Activity>): ArrayList<HomeItemDailyViewModel> {
        val dailyItems = ArrayList<HomeItemDailyViewModel>()

        for (activity in activities) {
            // An activity without a start time is dated at the current moment, so the view model
            // still receives a date.
            val date = activity.start ?: DateTime.now()

            val dailyItem = HomeItemDailyViewModel(activity, date).also {
                /* assign data */
                it.placeName = activity.placeName ?: ""
                it.startDateFormatted = UtilsDate.formatActivityTime(activity)
                it.type = HomeItemDailyViewModel.Type.STARRED
                it.title = activity.title ?: ""
                // Only whether a convention code is present is kept, not the code itself.
                it.hasConventionCode = activity.conventionCode !== null
            }

            dailyItems.add(dailyItem)
        }

        return dailyItems
    }

    fun createDailyListItemsOfBookings(activities: List<Booking<BookableContent>>): ArrayList<HomeItemDailyViewModel> {
        val dailyItems = ArrayList<HomeItemDailyViewModel>()

        for (activity in activities) {
            // The parameter is named activities but holds bookings. A booking without
            // timeForDisplay falls back to now, and formatStartTime below receives that fallback
            // too. Unlike activities, bookings leave placeName unset.
            val date = activity.timeForDisplay ?: DateTime.now()

            val dailyItem = HomeItemDailyViewModel(activity, date).also {
                /* assign data */
                it.startDateFormatted = UtilsDate.formatStartTime(date)
                it.type = HomeItemDailyViewModel.Type.BOOKED
                it.title = activity.title ?: ""
                it.hasConventionCode = activity.conventionCode !== null
            }

            dailyItems.add(dailyItem)
        }

        return dailyItems
    }
}
