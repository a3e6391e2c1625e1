/*
 * Builds the hotel home screen: a grid of home items (header, permission card, daily list,
 * navigation tiles, imprint), a toolbar owned by this screen and an optional sticky bottom
 * call-to-action button. Data comes from three view models and from a user reload request, and
 * every change ends in updateAllItems, which rebuilds the whole list through HomeItemsBuilder and
 * HomeItemFactory and hands it to the grid adapter. Item clicks go through one listener that picks
 * a handler by item class. The activity's own toolbar stays hidden while this screen lives and is
 * shown again in onDestroy, and EventBus delivery is limited to the resumed state.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.messageCenter.NotificationsCountOverview
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroupsExtras
import de.zenvevan.databinding.WelcomeHomeHotelFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.models.findElement
import de.zenvevan.extensions.parseHexColor
import de.zenvevan.extensions.addMenu
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.adapters.HomeItem
import de.zenvevan.presentation.components.adapters.HomeWelcomeTabsAdapter
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemFactory
import de.zenvevan.presentation.components.model.homeWelcome.HomeItemsBuilder
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyList
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemDailyListViewModel
import de.zenvevan.presentation.components.model.homeWelcome.items.HomeItemImprint
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemAppColoredTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemAppImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.items.tiles.HomeItemImageTileNavigationAction
import de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels.DailyListLifecycleViewModel
import de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels.MessageCenterOverviewViewModel
import de.zenvevan.presentation.components.views.CustomFontTextView
import de.zenvevan.presentation.components.views.HomeItemDailyViewModel
import de.zenvevan.presentation.components.views.itemDecoration.EqualSpaceItemDecoration
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.presentation.notificationCenter.NotificationCenterActivity
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.BuffetWinnersCallHandler
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.events.NotificationReceivedEvent
import de.zenvevan.utils.permissionCard.PermissionRequestContainer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class HomeWelcomeHotelFragment : BaseFragment(), Toolbar.OnMenuItemClickListener {
    /**
     * Assigned in onCreateView, so every method that touches the views may only run after that
     * point.
     */
    private lateinit var binding: WelcomeHomeHotelFragmentBinding
    /**
     * This first instance has no click listener; setupRecycleView replaces it, and the span lookup
     * and the chat badge update both read whichever instance is current.
     */
    var tabsAdapter: HomeWelcomeTabsAdapter = HomeWelcomeTabsAdapter()
    /**
     * Lazy because resources are only available once the fragment is attached; the same count sets
     * the grid's span count and the column count of the spacing decoration.
     */
    private val numberOfRows by lazy {
        resources.getInteger(R.integer.home_welcome_tabs_number_of_rows)
    }

    private val permissionRequestUtils = PermissionRequestContainer()

    /**
     * Keeps the sections between rebuilds; updateAllItems sets all five sections before calling
     * rebuildItems.
     */
    private val homeItemsBuilder = HomeItemsBuilder()

    private val dailyListLifecycleViewModel by viewModels<DailyListLifecycleViewModel>()
    private val messageCenterOverviewViewModel by viewModels<MessageCenterOverviewViewModel>()
    /**
     * Scoped to the activity, so navigation data and loading state are shared with the host and
     * not reloaded per fragment instance.
     */
    private val navigationGroupsSharedViewModel: NavigationGroupsSharedViewModel by activityViewModels()
    /**
     * Created on first use in setupTranslucentAppToolbar, where it is bound to the toolbar and the
     * grid.
     */
    private val recyclerViewScrollListener by lazy {
        RecyclerViewScrollListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = WelcomeHomeHotelFragmentBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The grid must be set up before the observers are registered, because each observer ends
        // in updateAllItems, which writes into the adapter created here.
        setupRecycleView()
        registerLifecycleObservers()
        setupTranslucentAppToolbar()

        // On recreation from saved state the reload is skipped; the view models outlive
        // configuration changes and keep their loaded data.
        if (savedInstanceState == null) {
            reloadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause keeps the registration single, since
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this)
        AnalyticsTrackingManager.trackScreenName(ANALYTICS_EVENT_CATEGORY, this.javaClass.simpleName)
        // Hidden again on every resume, not only when the view is created.
        hideActivityToolbar()
        // Each resume rebuilds the items from current values, so data changed while another screen
        // was shown appears without a reload.
        updateAllItems()
        messageCenterOverviewViewModel.updateNotificationsCount()
        navigationGroupsSharedViewModel.checkIfUserLoginWasChangedToRefreshNavigations()
        navigationVotingSyncIfNecessary()
        activity?.let { UtilsGUI.configureWeatherDetailsBlurListener(it) }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restored in onDestroy rather than onDestroyView, so the activity toolbar stays hidden
        // for as long as this fragment instance exists.
        revertTranslucentAppToolbar()
    }

    private fun navigationVotingSyncIfNecessary() {
        // Only when a "voting" navigation exists and its payload carries an id are the current
        // matches saved; otherwise nothing happens.
        val votingNavigation =
            navigationGroupsSharedViewModel.getCurrentNavigationGroups().findElement("voting")
        votingNavigation?.payload?.id?.let { votingId ->
            BuffetWinnersCallHandler().saveCurrentMatchesIfValid(votingId)
        }
    }

    private fun reloadData() {
        // Three loads start together: shared navigation, daily list and the user. Their results
        // come back through the observers and the response handler, each of which triggers
        // updateAllItems.
        navigationGroupsSharedViewModel.startLoading()
        loadDailyList()
        UserManager.loadUserFromWS(
            HomeWelcomeHotelFragmentResponseHandler(CallbackType.USER_SHOW),
        )
    }

    private fun loadDailyList() {
        // The daily list request is limited to the activity and booking types the current
        // navigation enables; the result arrives through dailyListData.
        val navigationEnabledTypes = navigationGroupsSharedViewModel.getCurrentNavigationEnabledTypes()
        dailyListLifecycleViewModel.updateDailyList(
            activitiesEnabled = navigationEnabledTypes.activitiesEnabled,
            bookingsEnabled = navigationEnabledTypes.bookingsEnabled,
        )
    }

    private fun registerLifecycleObservers() {
        navigationGroupsSharedViewModel.navigationsHomePage.observe(viewLifecycleOwner) {
            updateAllItems()
        }

        navigationGroupsSharedViewModel.navigationExtras.observe(viewLifecycleOwner) {
            updateExtras(it)
        }

        // A login change only restarts navigation loading; the new navigations then arrive through
        // navigationsHomePage.
        navigationGroupsSharedViewModel.userLoginWasChanged.observeEvent(viewLifecycleOwner) { _ ->
            navigationGroupsSharedViewModel.startLoading()
        }

        dailyListLifecycleViewModel.dailyListData.observe(viewLifecycleOwner) {
            updateAllItems()
        }

        // One overview event updates two badges: the notifications bell in the toolbar and the
        // counter on the chat tile.
        messageCenterOverviewViewModel.notificationsOverviewLoaded.observeEvent(viewLifecycleOwner) {
            updateNotificationCenterBadge(it.notifications)
            updateChatNotificationsBadge(it.chat)
        }
    }
    // For handling clicks
    fun actionOfDailyList(homeItemDailyListViewModel: HomeItemDailyListViewModel) {
        val baseNavigationActivity = activity as BaseNavigationActivity
        // Routes the daily list's show-all action to the screen of its navigation type through the
        // host activity.
        baseNavigationActivity.navigateToItemByType(homeItemDailyListViewModel.navigationType)
    }

    /**
     * The three tile classes share one handler. Any item class not matched here does nothing on
     * click.
     */
    private val itemClickListener = { item: HomeItem ->
        when (item) {
            is HomeItemAppColoredTileNavigationAction -> handleSelectionNavigationTileItem(item.navigationAction)
            is HomeItemImageTileNavigationAction -> handleSelectionNavigationTileItem(item.navigationAction)
            is HomeItemAppImageTileNavigationAction -> handleSelectionNavigationTileItem(item.navigationAction)
            is HomeItemDailyList -> handleSelectionDailyListItem(item)
            is HomeItemImprint -> handleSelectionImprintItem(item.url)
        }
    }

    private fun updateAllItems() {
        // A fresh HomeItemFactory is created per section. All inputs are read at call time, so
        // this method can be called from any trigger in any order; dailyListData.value is still
        // null before the first daily list result.
        homeItemsBuilder.setHeaderItem(
            headerItem =
                HomeItemFactory()
                    .createHeaderItem(
                        hotel = HotelManager.checkedHotel,
                        user = UserManager.user,
                    ),
        )

        homeItemsBuilder.setPermissionItem(
            permissionItem =
                HomeItemFactory()
                    .createPermissionItem(
                        permissionRequestUtils = permissionRequestUtils
                    ),
        )

        homeItemsBuilder.setDailyListItem(
            dailyListItem =
                HomeItemFactory()
                    .createDailyListItem(
                        dailyListViewModel = dailyListLifecycleViewModel.dailyListData.value,
                        showAllAction = this::actionOfDailyList,
                    ),
        )

        homeItemsBuilder.setHomePageTilesItems(
            homePageTilesItems =
                HomeItemFactory()
                    .createHomeItemsTiles(
                        navigationsHomePage = navigationGroupsSharedViewModel.getCurrentHomePageItems(),
                        notificationsOverview = messageCenterOverviewViewModel.lastLoadedNotificationsOverview,
                    ),
        )

        homeItemsBuilder.setImprintItem(
            imprintItem = HomeItemFactory().createImprintItem(),
        )

        // Replaces the whole adapter data set, and then the bottom CTA is applied again from the
        // current extras.
        tabsAdapter.updateDataSet(homeItemsBuilder.rebuildItems())
        updateExtras(navigationGroupsSharedViewModel.getCurrentExtras())
    }

    private fun updateNotificationCenterBadge(notificationsInfo: NotificationsCountOverview) {
        val notificationsActionItem =
            binding.toolbarLayout.toolbarActionbarLogo.menu.findItem(R.id.action_notifications)

        // If the menu item has no action view, the badge lookup yields null and nothing is
        // updated.
        val notificationCounterBadge =
            notificationsActionItem
                .actionView
                ?.findViewById<CustomFontTextView>(R.id.notifications_counter_badge)

        notificationCounterBadge?.setTextOrHide(notificationsInfo.badge)
    }

    private fun updateChatNotificationsBadge(chatNotificationsCount: NotificationsCountOverview) {
        // The chat tile is only found if a tile view model's id equals the hashCode of the "chat"
        // navigation entity; without a chat navigation or a matching tile, no badge changes.
        val chatTabItem =
            navigationGroupsSharedViewModel.getCurrentNavigationGroups().findElement("chat")
                ?.let { chatNavigationEntity ->
                    tabsAdapter.items.find { item ->
                        item.homeItemTileViewModel?.id == chatNavigationEntity.hashCode()
                    }
                }

        chatTabItem?.homeItemTileViewModel?.let {
            val chatItemIndex = tabsAdapter.items.indexOf(chatTabItem)
            val badge = chatNotificationsCount.badge
            it.notificationsCounterBadgeText = badge
            // A badge such as "3" shows the counter with that text; a null badge hides it with
            // GONE.
            it.notificationsCounterBadgeVisibility = badge?.let { View.VISIBLE } ?: View.GONE
            // Only the chat tile's row is refreshed, not the whole list.
            tabsAdapter.notifyItemChanged(chatItemIndex)
        }
    }

    private fun updateExtras(navigationExtras: NavigationGroupsExtras?) {
        updateCTABottomLayout(navigationExtras?.homeBottomCTA)
    }

    private fun updateCTABottomLayout(ctaBottomNavigation: Navigation?) {
        // Returns early while the fragment has no context, leaving the CTA as it was.
        val context = context ?: return
        if (ctaBottomNavigation == null) {
            // Without a CTA, the grid itself takes the bottom insets; with one, the CTA layout
            // takes them instead.
            binding.ctaBottomLayout.bottomLayout.setVisibility(View.GONE)
            binding.welcomeRecyclerView.applyBottomAndSideInsetsPadding()
            return
        }
        binding.ctaBottomLayout.bottomLayout.setVisibility(View.VISIBLE)
        val actionableNavigationItem = ActionableNavigationItem.create(ctaBottomNavigation)
        // Each color falls back to the theme color when the payload color is missing or
        // parseHexColor yields null.
        val colorRed = ctaBottomNavigation.payload?.tertiaryColor?.parseHexColor()
            ?: context.getColor(R.color.color_primary)
        val colorWhite = ctaBottomNavigation.payload?.onTertiaryColor?.parseHexColor()
            ?: context.getColor(R.color.color_on_primary)
        binding.ctaBottomLayout.bottomButton.setBackgroundColor(colorRed)
        binding.ctaBottomLayout.bottomButton.setTextColor(colorWhite)
        binding.ctaBottomLayout.bottomButton.text = ctaBottomNavigation.title
        binding.ctaBottomLayout.bottomButton.setOnClickListener {
            AnalyticsTrackingManager.trackEvent(
                ANALYTICS_EVENT_CATEGORY,
                "sticky_button_clicked",
                null,
                null,
            )
            // Uses the context captured when the button was configured.
            actionableNavigationItem?.performAction(context)
        }
        binding.ctaBottomLayout.bottomLayout.applyBottomAndSideInsetsPadding()
    }

    private fun setupRecycleView() {
        // The listener exists only on this adapter, so item clicks work only after this setup.
        tabsAdapter =
            HomeWelcomeTabsAdapter(
                emptyList(),
                itemClickListener,
            )
        val spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // span size depends on the item's view holder type
                    return tabsAdapter.items[position].viewHolderType.computeSpanSize(numberOfRows)
                }
            }
        // numberOfRows is the total span count; each item takes the share that its view holder
        // type computes from it.
        val layoutManager =
            GridLayoutManager(context, numberOfRows)
                .apply { this.spanSizeLookup = spanSizeLookup }

        binding.welcomeRecyclerView.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = tabsAdapter
            addItemDecoration(
                EqualSpaceItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding),
                    numberOfRows,
                ),
            )
            applyBottomAndSideInsetsPadding()
        }
    }

    private fun setupTranslucentAppToolbar() {
        hideActivityToolbar()

        // If the host is not a BaseNavigationActivity, the toolbar is left without menu, drawer
        // toggle and scroll binding, and the logo is not loaded.
        val baseActivity = activity as? BaseNavigationActivity ?: return

        binding.toolbarLayout.toolbarActionbarLogo.apply {
            applyTopAndSideInsetsPadding()
            baseActivity.applicationNavigation.configureDrawerToggle(this, baseActivity)
            // Passing this fragment as the listener routes menu clicks to onMenuItemClick.
            addMenu(R.menu.venue_start_menu, this@HomeWelcomeHotelFragment)
            this.menu.findItem(
                R.id.action_notifications,
            ).actionView?.setOnClickListener {
                val intent = NotificationCenterActivity.newIntent(requireContext())
                startActivity(intent)
            }
            // Binds the toolbar to the grid's scrolling.
            recyclerViewScrollListener.setup(this, binding.welcomeRecyclerView)
        }

        binding.toolbarLayout.logoImageView.loadLogoFromAppInfoTheme()
    }

    private fun hideActivityToolbar() {
        (activity as? BaseNavigationActivity)?.getToolbar()?.visibility = View.GONE
    }

    private fun revertTranslucentAppToolbar() {
        (activity as? BaseNavigationActivity)?.getToolbar()?.visibility = View.VISIBLE
    }

    private fun displayNavigationOfDailyItem(homeItemDailyViewModel: HomeItemDailyViewModel) {
        // An Activity opens its details by id and a Booking passes the whole object; any other
        // object gives null, and no navigation happens.
        val dailyDetailsFragment =
            homeItemDailyViewModel.viewModelObject.let { viewModelObj ->
                when (viewModelObj) {
                    is Activity -> ActivityDetailsFragment.newInstance(viewModelObj.id)
                    is Booking<*> -> BookingDetailsFragment.newInstance(viewModelObj)
                    else -> null
                }
            }

        if (dailyDetailsFragment != null) {
            // Tags the detail screen's analytics with this screen's category.
            dailyDetailsFragment.analyticsCategoryPrefix = ANALYTICS_EVENT_CATEGORY
            (activity as? BaseNavigationActivity)?.changeScreenContent(
                dailyDetailsFragment,
                true,
            )
        }
    }

    @Subscribe
    fun onEvent(event: NotificationReceivedEvent) {
        messageCenterOverviewViewModel.updateNotificationsCount()
    }

    /**
     * An inner class, so a successful user load can call updateAllItems on this fragment. A
     * failure leaves the items as they are.
     */
    private inner class HomeWelcomeHotelFragmentResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {
        override fun onFailure(messageError: String?) {
        }

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                // Only the user request is handled; other callback types do nothing.
                CallbackType.USER_SHOW -> {
                    updateAllItems()
                }

                else -> {}
            }
            return false
        }
    }

    companion object {
        private const val ANALYTICS_EVENT_CATEGORY = "Venue Start"
    }

    private fun handleSelectionNavigationTileItem(navigationAction: ActionableNavigationItem) {
        val appMenuNavigationConfig = navigationAction.appMenuNavigationConfig
        // Tiles with an app menu entry of their own (a type other than NONE) switch screens inside
        // the host activity. Every other tile runs its own action with the activity as context.
        if (appMenuNavigationConfig != null && appMenuNavigationConfig.navigationAppMenuItemType != NavigationItemType.NONE) {
            (activity as? BaseNavigationActivity)?.navigateToItemByType(
                appMenuNavigationConfig.navigationAppMenuItemType,
            )
        } else {
            // When the fragment is detached, activity is null and the tile action does not run.
            activity?.let { context ->
                navigationAction.performAction(context)
            }
        }
    }

    private fun handleSelectionDailyListItem(homeItem: HomeItemDailyList) {
        val clickedDailyListItemViewModel =
            homeItem
                .viewModel
                .dailyList
                .getOrNull(homeItem.selectedIndex ?: -1)

        if (clickedDailyListItemViewModel != null) {
            displayNavigationOfDailyItem(clickedDailyListItemViewModel)
        }
    }

    private fun handleSelectionImprintItem(imprintUrl: String) {
        // Opens the imprint URL through the host activity.
        Utility.browseWebPage(activity as BaseNavigationActivity, imprintUrl)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Only the search item has an action; it is tracked and then opens the global search.
        if (item?.itemId == R.id.action_search) {
            AnalyticsTrackingManager.trackEvent(
                ANALYTICS_EVENT_CATEGORY,
                "search_clicked",
                null,
                null,
            )
            Utility.startClassActivity(requireActivity(), GlobalSearch::class.java, true)
        }
        // Returns true for every item, search or not, so each menu click counts as handled.
        return true
    }
}
