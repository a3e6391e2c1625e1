/*
 * Hosts the main navigation screen and reacts to the app becoming active. onCreate builds the
 * layout and toolbar, subscribes to NavigationGroupsSharedViewModel and starts loading the menu,
 * the user and the checked hotel. Each menu the view model delivers updates the drawer and then
 * handles any deep link or notification in the launching intent. The intent's extras are shared
 * state between these paths, and removeIntentExtras clears them once they are used. A chosen menu
 * item either swaps a fragment into the content frame or runs its own action. Resolved deep links
 * open booking, walk-in registration or guest journey check-in, and booking and check-in go
 * through AccountLoginValidator first.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.appbar.MaterialToolbar

import de.zenvevan.R
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.databinding.AppBarMainTitleBinding
import de.zenvevan.databinding.MainNavigationBinding
import de.zenvevan.extensions.instantiate
import de.zenvevan.extensions.models.findElement
import de.zenvevan.extensions.models.getCurrentStayForHotel
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.shouldHandleUpNavigationInternally
import de.zenvevan.managers.DeepLinksManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.LocationProvider
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForBooking
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForGuestJourneyOnlineCheckin
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.presentation.components.interfaces.ActivityWithToolbarInterface
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.navigation.ApplicationNavigationImpl
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.notifications.FCMRegistrationToken
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.ActivityIntentUtils
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.BaseApplicationStateListener
import de.zenvevan.utils.Utility
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSpecificPathFormat
import de.zenvevan.utils.notification.NotificationUtils

import timber.log.Timber

/**
 * Registers itself as several callbacks: the back stack listener added in onCreate, the details
 * sliding listener, the navigation callbacks of applicationNavigation, and the location callback
 * given to LocationProvider.loadLocation.
 */
class BaseNavigationActivity : SlidingPaneActivity(), FragmentManager.OnBackStackChangedListener,
    SlidingPaneActivity.OnDetailsSlidingListener, ApplicationNavigationImpl.NavigationCallbacks,
    LocationProvider.OnLocationFound,
    ActivityWithToolbarInterface {
    /**
     * Assigned in onCreate before any other use, so reading it earlier throws an uninitialized
     * property error.
     */
    private lateinit var binding: MainNavigationBinding
    /**
     * Stays null until configureToolbar runs, so getToolbar returns null and displayTitleOnAppBar
     * does nothing before then.
     */
    private var appBarMainTitleBinding: AppBarMainTitleBinding? = null

    /**
     * Built with this activity at construction time, but it only gets its toolbar when
     * configureToolbar calls setUp.
     */
    val applicationNavigation: ApplicationNavigationImpl = ApplicationNavigationImpl(this)

    /**
     * The view model is scoped to this activity, so it outlives configuration changes together
     * with the menu it loaded. Being lazy, it is fetched on first use.
     */
    private val navigationGroupsSharedViewModel: NavigationGroupsSharedViewModel by lazy {
        ViewModelProvider(this).get(NavigationGroupsSharedViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From Android 12 on, content is drawn edge to edge behind the system bars instead of
        // being inset by the window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        binding = MainNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is configured before the sliding pane and before any observer can call
        // displayTitleOnAppBar or update the header.
        configureToolbar()
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setOnDetailsSlidingListener(this)

        // Registered in onCreate because AndroidX only accepts result registrations before the
        // activity is started. Every result is routed to handlePermissionActivityResult.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handlePermissionActivityResult(result)
            }

        // Observers are attached before applicationBecomeActive starts loading, so the first menu,
        // loading and error events reach this activity.
        configureObserversForNavigationsGroupsSharedViewModel()

        // Also load again when the app menu is empty after the state was restored.
        if (savedInstanceState == null || navigationGroupsSharedViewModel.hasEmptyAppMenuAfterSavedState()) {
            applicationBecomeActive()
        }
        // From here on, every back stack change refreshes the up arrow and the fragment options
        // menu.
        supportFragmentManager.addOnBackStackChangedListener(this)
        registerOnFirebaseCloudMessage()
    }

    /**
     * Runs on each return to the screen: it refreshes the up arrow and header, marks the app as
     * foreground and clears notifications the user no longer needs.
     */
    override fun onResume() {
        super.onResume()
        updateFragmentActionBar()
        applicationNavigation.updateHeaderView()
        ApplicationProvider.isAppInBackground = false
        NotificationUtils.cancelAllNotifications()
    }

    /**
     * Added on the first restart only, so each return to the foreground reloads once. Held here
     * because the lifecycle handler keeps its listeners weakly.
     */
    private var foregroundListener: BaseApplicationStateListener? = null

    /**
     * onRestart is not called on first launch, only after the activity was stopped. The null check
     * keeps a single listener for the activity's lifetime.
     */
    override fun onRestart() {
        super.onRestart()

        if (foregroundListener != null) return
        foregroundListener = object : BaseApplicationStateListener() {
            override fun onApplicationWillEnterForeground() {
                applicationBecomeActive()
            }
        }.also { ApplicationProvider.addApplicationStateChangeListener(it) }
    }

    override fun getToolbar(): MaterialToolbar? = appBarMainTitleBinding?.toolbarActionbarTitle

    private fun configureObserversForNavigationsGroupsSharedViewModel() {
        // The intent is handled only after the drawer items are updated, because the chat and kids
        // club paths look up groups in the loaded menu. This repeats on every menu emission, and
        // each handled branch clears the intent extras.
        navigationGroupsSharedViewModel.navigationsAppMenu.observe(this) { navigationGroups ->
            applicationNavigation.updateNavigationItems(navigationGroups)
            handleDeeplink()
            handleNotification()

            Timber.e("navigationsAppMenu")
        }

        // Deep link or view model requests for a specific menu type are forwarded to the drawer,
        // which selects that item.
        navigationGroupsSharedViewModel.customNavigationTypeAppMenu
            .observeEvent(this) { navigationType ->
                applicationNavigation.navigateToItemByType(
                    navigationType
                )
                Timber.e("------->>> customNavigationTypeAppMenu")
            }

        // An unknown custom navigation type cannot be shown, so the user is told and the app
        // restarts from StartScreen.
        navigationGroupsSharedViewModel.customNavigationTypeInvalid
            .observeEvent(this) {
                displayAlertDialogNotFoundCustomNavigationFromDeepLinkAndRestartApp()
                Timber.e("------->>> customNavigationTypeInvalid")
            }

        navigationGroupsSharedViewModel.dataLoading
            .observeEvent(this) { isLoading: Boolean ->
                if (isLoading) {
                    Utility.showLoadingDialog(this)
                } else {
                    Utility.hideLoadingDialog()
                }
            }

        // An empty message hides the retry layout. The retry button reloads only the menu; the
        // user, the hotel and the location are not refreshed.
        navigationGroupsSharedViewModel.dataErrorMessage
            .observeEvent(this) { errorMessage ->
                val showErrorMsg = errorMessage.isNotEmpty()
                binding.retryLayout.root.visibility = if (showErrorMsg) View.VISIBLE else View.GONE
                binding.retryLayout.retryTextView.text = errorMessage
                binding.retryLayout.retryButton.setOnClickListener {
                    navigationGroupsSharedViewModel.startLoading()
                }
            }
        // Data loaded without a network shows the shared network error view, tagged NAVIGATIONS.
        navigationGroupsSharedViewModel.dataLoadedInOfflineMode.observeEvent(this) {
            showNetworkErrorRetryView(it, CallbackType.NAVIGATIONS)
        }
    }

    /**
     * Unlike the retry button in retryLayout, this reruns the full activation: menu, user, hotel
     * and location.
     */
    override fun onRetryButtonTapped() {
        applicationBecomeActive()
    }

    /**
     * The callback runs whenever the cloud messaging token changes, so the server gets the current
     * token through a new activation.
     */
    private fun registerOnFirebaseCloudMessage() {
        val fcmRegistrationToken = FCMRegistrationToken()
        fcmRegistrationToken.registerOnCloudMessage {
            // On a new token, cancel the pending USER_ACTIVATE request and send a new one.
            VolleyManager.instance().cancelPendingRequests(CallbackType.USER_ACTIVATE)
            UserManager.requestActivateUser()
        }
    }

    /*
        this is method called when user launch app or when app enter in active state
     */
    private fun applicationBecomeActive() {
        Timber.e("APP become active android")
        navigationGroupsSharedViewModel.startLoading()
        updateCurrentUserAndCheckedHotel()
        // Location is loaded only when permission is held and no coordinates are known yet. A
        // found location leads to onLocationFound and a new activation.
        val haveCoordinates = LocationProvider.haveCoordinates

        if (LocationProvider.hasLocationPermissions() && !haveCoordinates) {
            locationPermissionWasGranted()
        }
    }

    private fun locationPermissionWasGranted() {
        LocationProvider.loadLocation(this)
    }

    /**
     * The location argument is not read here. Any pending USER_ACTIVATE request is cancelled
     * first, so the request sent once the location is known replaces an earlier queued one.
     */
    override fun onLocationFound(location: Location?) {
        VolleyManager.instance().cancelPendingRequests(CallbackType.USER_ACTIVATE)
        UserManager.requestActivateUser()
    }

    override fun onLocationNotFoundError(message: String?) {
    }

    /**
     * Nothing happens when the result has no data intent, no "permission_type" extra or a code
     * other than RESULT_OK. For example, RESULT_OK with "location" loads the location, while an
     * unknown type is ignored.
     */
    public fun handlePermissionActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        val data = result.data
        if (data == null) {
            return
        }

        val permissionType = data.getStringExtra("permission_type")

        permissionType?.let {
            if (resultCode == Activity.RESULT_OK) {
                when (permissionType) {
                    "location" -> {
                        locationPermissionWasGranted()
                    }

                    "notifications" -> {
                        UserManager.requestActivateUserIfNecessary()
                    }
                }
            }
        }
    }

    /**
     * Both requests share the same handler class; only the USER_SHOW success does any work.
     */
    private fun updateCurrentUserAndCheckedHotel() {
        UserManager.showUser(BaseNavigationResponseHandler(CallbackType.USER_SHOW))
        UserManager.requestActivateUserIfNecessary()
        HotelManager.loadCheckedHotelFromWebService(BaseNavigationResponseHandler(CallbackType.HOTEL_CHECKED))
    }

    /*
    * After a successful show_user request the navigation header is updated
    * and the add stay page may be shown.
    */
    private inner class BaseNavigationResponseHandler(
        callbackType: CallbackType
    ) : BaseResponseHandler<BaseRestResponse>(callbackType) {
        /**
         * A HOTEL_CHECKED success falls through untouched. Returns false in every case.
         */
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            if (callbackType == CallbackType.USER_SHOW) {
                handleShowUserSuccessResponse()
            }

            return false
        }

        override fun onFailure(messageError: String) {
        }
    }

    /**
     * Set only once the add stay page has actually opened. It is never reset, so the page opens at
     * most once per activity instance, even though showUser runs on every activation.
     */
    private var wasAddStayShown = false

    /**
     * Opens the page only when all of these hold: a user is loaded, the account is logged in,
     * there is no current stay for the checked hotel, and an "add_stay" link exists. If any is
     * missing, the next showUser success checks again.
     */
    private fun showAddStayIfNecessary() {
        val user = UserManager.user

        if (user != null && !wasAddStayShown) {
            val hotel = HotelManager.checkedHotel

            if (user.isAccountLogged() && user.getCurrentStayForHotel(hotel) == null) {
                val addStayLink = UserManager.getUserLinkForKey("add_stay")

                if (addStayLink != null) {
                    Utility.browseWebPage(this, addStayLink.url)
                    wasAddStayShown = true
                }
            }
        }
    }

    /**
     * Pressing OK starts StartScreen and finishes this activity, so the app restarts from its
     * first screen.
     */
    private fun displayAlertDialogNotFoundCustomNavigationFromDeepLinkAndRestartApp() {
        Utility.showOkAlertDialog(this,
            getString(R.string.not_found),
            getString(R.string.page_not_found),
            { dialog, which ->
                startActivity(
                    Intent(
                        this,
                        StartScreen::class.java
                    )
                )
                finish()
            })
    }

    override fun backPressedFromFragment() {
        applicationNavigation.navigateToStartIfPossible()
    }

    /**
     * The home item is offered to the navigation first and consumed when it accepts it. Any other
     * item closes the drawer before default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (applicationNavigation.onHomeMenuSelected(item)) {
            return true
        }

        applicationNavigation.closeDrawer()
        return super.onOptionsItemSelected(item)
    }

    /**
     * The right_frame view exists only in two pane layouts. Without it the fragment replaces the
     * single content area.
     */
    override fun changeRightContentIfExists(fragmentToDisplay: Fragment, addToBackStack: Boolean) {
        if (findViewById<View>(R.id.right_frame) == null) {
            changeScreenContent(fragmentToDisplay, addToBackStack)
        } else {
            changeRightContent(fragmentToDisplay, addToBackStack)
        }
    }

    fun closeMenu() {
        applicationNavigation.closeDrawer()
    }

    private fun configureToolbar() {
        appBarMainTitleBinding = binding.mainNavigationLayout.appBarLayout

        val toolbar = appBarMainTitleBinding?.toolbarActionbarTitle
        toolbar?.let {
            setupCustomActionBar(toolbar)
            applicationNavigation.setUp(toolbar, this)
        }
    }

    override fun displayTitleOnAppBar(title: String?) {
        appBarMainTitleBinding?.customTitleToolBar?.text = title
    }

    private fun updateFragmentActionBar() {
        // The up arrow depends on the current back stack, as decided by
        // validateBackStackForUpNavigation.
        val shouldDisplayHomeUp = validateBackStackForUpNavigation()
        supportActionBar?.let {
            applicationNavigation.displayHomeUp(it, shouldDisplayHomeUp)
        }
        //enable the options menu of the fragment shown in the content frame
        Timber.e("updateFragmentActionBar ${supportFragmentManager.findFragmentById(R.id.content_frame)}")
        enableFragmentOptionsMenu(
            supportFragmentManager.findFragmentById(R.id.content_frame),
            true
        )
    }

    override fun onBackStackChanged() {
        updateFragmentActionBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragments: List<Fragment> =
            supportFragmentManager.fragments
        // Returning false leaves the back stack alone so the fragment can act.
        if (fragments.shouldHandleUpNavigationInternally()) {
            //the fragment itself handles the up navigation
            return false
        }

        navigateUp()
        return true
    }

    fun navigateUp() {
        supportFragmentManager.popBackStack()
    }

    /**
     * These are the extras the deep link and notification paths use. Once removed, later menu
     * emissions, which reread this same intent, no longer find them.
     */
    fun removeIntentExtras() {
        intent.removeExtra(CHILD_ID_KEY)
        intent.removeExtra(TAB_KEY)
        intent.removeExtra(CHILD_NAME_KEY)
        intent.removeExtra(CHILD_FILTER_KEY)
        intent.removeExtra(CHILD_URL_KEY)
        intent.removeExtra(CHILD_BASE_ID_KEY)
        intent.removeExtra("remote_notification_data")
        navigationGroupsSharedViewModel.removeTabTypeExtra()
    }

    override fun onNavigationItemSelected(navigationItem: NavigationItem) {
        Timber.e("NAVIGATION CLICK $navigationItem")

        // Items without a menu config are ignored. With a fragment class, the item opens as the
        // root content; without one, it runs its own action.
        val appMenuNavigationConfig = navigationItem.appMenuNavigationConfig()

        if (appMenuNavigationConfig != null) {
            val fragmentClass = appMenuNavigationConfig.fragmentClass

            if (fragmentClass != null) {
                val navigationTitle = navigationItem.navigationAction.titleString

                val fragmentName = fragmentClass.name
                // The title is added to any arguments from the config. When the fragment has no
                // arguments, a new bundle is created so the title always reaches it.
                val fragment = supportFragmentManager.instantiate(
                    fragmentName,
                    appMenuNavigationConfig.navigationBundleArguments
                )
                val fragmentArguments = fragment.arguments ?: Bundle()
                fragmentArguments.putString("root.fragment.navigation.title", navigationTitle)

                fragment.arguments = fragmentArguments
                fragment.setHasOptionsMenu(true)

                // Visible fragments are removed and the new one is not put on the back stack, so
                // picking a menu item starts a fresh root screen.
                removeVisibleFragments()

                changeScreenContent(fragment, false)

                displayTitleOnAppBar(navigationTitle)

                applicationNavigation.closeDrawer()

                openSlidingPaneLayoutWithDelay(true)
                // Configs marked isWithoutSplitViewOnTablet change how the pane frames are laid
                // out on tablets.
                adaptSlidingPaneFrames(appMenuNavigationConfig.isWithoutSplitViewOnTablet)
            } else {
                navigationItem.performAction(this)
                defaultHandlingCustomNavigationForDeepLinkShownInOtherActivity()
            }
        }
    }

    /**
     * Returns early unless TAB_KEY is present. When a deep link made an item act in another
     * activity, the extras are cleared and the drawer goes back to its first item.
     */
    private fun defaultHandlingCustomNavigationForDeepLinkShownInOtherActivity() {
        intent.getStringExtra(TAB_KEY) ?: return //When custom navigation is triggered by deep link
        removeIntentExtras()
        applicationNavigation.navigateToFirstItem()
    }

    fun navigateToItemByType(navigationItemType: NavigationItemType) {
        applicationNavigation.navigateToItemByType(navigationItemType)
    }

    fun navigateToChat() {
        performActionOfNavigationItem("chat")
    }

    /**
     * Only on phones and portrait tablets, when the details pane closes while a right fragment
     * exists. For example, two back stack entries show the up arrow and one hides it.
     */
    override fun onDetailsSlidingStateChanged(isDetailsPaneOpened: Boolean) {
        val isTabletLandscape: Boolean = resources.getBoolean(R.bool.is_tablet_landscape)

        if (!isTabletLandscape && !isDetailsPaneOpened && isRightFragmentAvailable) {
            val shouldDisplayHomeUp: Boolean = supportFragmentManager.backStackEntryCount >= 2
            supportActionBar?.let {
                applicationNavigation.displayHomeUp(it, shouldDisplayHomeUp)
            }
        }
    }

    private fun handleDeeplink() {
        val intent = intent
        ActivityIntentUtils.searchForSpecificFormatDeeplink(intent) { url, deeplinkType ->
            handleSpecificFormatDeeplink(url, deeplinkType)
        }
    }

    private fun handleNotification() {
        val intent = intent
        if (ActivityIntentUtils.couldHandleNotification(intent, this)) {
            removeIntentExtras()
        }
    }

    /**
     * BOOK, WALKIN_REGISTRATION and GUEST_JOURNEY need the server to resolve the url. CHAT and
     * KIDS_CLUB map straight to menu actions, and any other type is ignored.
     */
    private fun handleSpecificFormatDeeplink(url: String, deeplinkType: String) {
        when (deeplinkType) {
            "BOOK",
            "WALKIN_REGISTRATION",
            "GUEST_JOURNEY" -> {
                handleDeeplinkResolve(
                    url
                )
            }

            "CHAT" -> {
                navigateToChat()
            }

            "KIDS_CLUB_REGISTRATION" -> {
                performActionOfNavigationItem("kids_club")
            }
        }
    }

    private fun handleDeeplinkResolve(url: String) {
        //clear extras left by a notification or a previous deeplink
        removeIntentExtras()
        DeepLinksManager.getResolvedDeeplink(
            url, DeeplinkResolveResponseHandler(
                CallbackType.DEEPLINK_RESOLVE
            )
        )
    }

    private inner class DeeplinkResolveResponseHandler(
        callbackType: CallbackType
    ) : BaseResponseHandler<DeeplinkRestResponse>(callbackType) {
        /**
         * The response may be null; decideSpecificDeeplinkNavigation returns early in that case.
         */
        public override fun handleSuccess(response: DeeplinkRestResponse?): Boolean {
            if (callbackType == CallbackType.DEEPLINK_RESOLVE) {
                decideSpecificDeeplinkNavigation(response)
            }

            return false
        }
    }

    private fun decideSpecificDeeplinkNavigation(response: DeeplinkRestResponse?) {
        // The resolved type is compared with the path segments of the known specific paths. A null
        // response or type, or a type that matches none of them, does nothing.
        val deeplinkType: String = response?.deeplinkType ?: return
        when (deeplinkType) {
            DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.WALKIN_REGISTRATION.pathSegment -> {
                navigateToWalkinBooking(response)
            }

            DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.BOOK.pathSegment -> {
                navigateToBooking(response)
            }

            DeepLinkValidatorSpecificPathFormat.Companion.SPECIFIC_PATHS.GUEST_JOURNEY_CHECKIN.pathSegment -> {
                navigateToGuestJourney(response)
            }
        }
    }

    /**
     * Walk-in registration opens the booking form directly, without a login step. It requires an
     * availabilityId.
     */
    private fun navigateToWalkinBooking(response: DeeplinkRestResponse) {
        val availabilityId: Long? = response.availabilityId
        if (availabilityId != null) {
            val intent = BookingEditFormActivity.newIntent(this,
                BookingFormModel(availabilityId = response.availabilityId, walkinRegistration = true))

            startActivity(intent)
        }
    }

    /**
     * Booking needs an availabilityId. The form model is passed to the login behaviour, which
     * continues to booking after the login step.
     */
    private fun navigateToBooking(response: DeeplinkRestResponse) {
        val availabilityId: Long? = response.availabilityId
        if (availabilityId != null) {
            val bookingFormModel = BookingFormModel(response)
            val contextualLoginBehaviour = ContextualLoginBehaviourForBooking(bookingFormModel)
            val accountLoginValidator: AccountLoginValidator = AccountLoginValidator()
            accountLoginValidator.initiateUserLogin(
                this,
                contextualLoginBehaviour
            )
        }
    }

    /**
     * Extras are cleared first, even when the loaded menu has no group of this type or create
     * returns null and nothing runs.
     */
    private fun performActionOfNavigationItem(@Navigation.NavigationType type: String) {
        removeIntentExtras()
        val navigationGroup =
            navigationGroupsSharedViewModel.getCurrentNavigationGroups().findElement(type)
        if (navigationGroup != null) {
            val actionNavigationItem = ActionableNavigationItem.create(navigationGroup)
            actionNavigationItem?.performAction(this)
        }
    }

    /**
     * Check-in needs a stayId, which is passed to the login behaviour that leads to online
     * check-in.
     */
    private fun navigateToGuestJourney(response: DeeplinkRestResponse) {
        val stayId = response.stayId
        if (stayId != null) {
            val accountLoginValidator =
                AccountLoginValidator(ContextualLoginBehaviourForGuestJourneyOnlineCheckin(stayId))
            accountLoginValidator.initiateUserLogin(this)
        }
    }

    /**
     * Called only after a USER_SHOW success, so the header and the add stay check use the freshly
     * loaded user.
     */
    private fun handleShowUserSuccessResponse() {
        applicationNavigation.updateHeaderView()

        showAddStayIfNecessary()
    }

    /**
     * Intent extra keys that pass the target child screen, tab and filter between screens and deep
     * link handling.
     */
    companion object {
        const val CHILD_ID_KEY: String = "child.id"
        const val TAB_KEY: String = "tab.key"
        const val CHILD_NAME_KEY: String = "child.key"
        const val CHILD_FILTER_KEY: String = "child.filter"
        const val CHILD_URL_KEY: String = "child.url"
        const val CHILD_PARENT_ID_KEY: String = "child.parent.id"

        const val CHILD_BASE_ID_KEY: String = "child.base.id"
        const val CHILD_ACTION_KEY: String = "child.action"
    }
}
