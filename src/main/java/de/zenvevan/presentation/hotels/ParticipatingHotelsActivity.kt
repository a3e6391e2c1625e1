/*
 * Shows participating hotels in a grid with sticky headers, a search box, permission cards and a
 * retry view, and opens the main navigation screen after a successful hotel check-in. onCreate
 * reads the intent extras, builds the toolbar and list, subscribes to the view model's one-shot
 * events, registers the permission launcher, and asks the view model to load hotel groups by
 * location. After that, the view model pushes items, loading flags, errors and check-in success as
 * events. The activity renders them and passes taps, search text and permission results back to
 * the view model.
 */
package de.zenvevan.presentation.hotels

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import de.zenvevan.R
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.databinding.ScreenParticipatingHotelsBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.setupCustomFont
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.itemDecoration.StickyHeaderItemDecoration
import de.zenvevan.presentation.hotels.items.ParticipatingHotelItem
import de.zenvevan.utils.ActivityIntentUtils
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Constants
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ParticipatingHotelsActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra keys. The screen type value must be the exact name of a SCREEN_TYPE
         * constant, because it is parsed with valueOf.
         */
        const val SCREEN_TYPE_KEY = "screen.type.key"
        const val SCREEN_TITLE_KEY = "screen.title.key"
    }

    /**
     * ALL_HOTELS_UP_NAVIGATION turns on the toolbar up arrow and the slide-right exit animation on
     * back. ALL_HOTELS does neither.
     */
    enum class SCREEN_TYPE {
        ALL_HOTELS,
        ALL_HOTELS_UP_NAVIGATION
    }

    private lateinit var binding: ScreenParticipatingHotelsBinding
    private val viewModel: ParticipatingHotelsViewModel by lazy {
        ViewModelProvider(this).get(ParticipatingHotelsViewModel::class.java)
    }

    /**
     * Used as the grid's span count, and every item's span is computed against it. For example, a
     * resource value of 2 gives two columns.
     */
    private val numberOfRows by lazy {
        resources.getInteger(R.integer.participating_hotels_number_of_rows)
    }
    private lateinit var hotelsAdapter: ParticipatingHotelsAdapter
    private var searchView: SearchView? = null

    /**
     * Built from the application context when the activity is constructed. The title extra
     * replaces it when present.
     */
    private var screenTitle: String = ApplicationProvider.context().getString(de.zenvevan.R.string.participating_hotels_key)
    private var screenType: SCREEN_TYPE = SCREEN_TYPE.ALL_HOTELS
    /**
     * Non-hotel items such as headers and permission cards are ignored. A hotel tap is tracked
     * with its slug before the check-in is attempted.
     */
    private val itemClickListener: (ParticipatingItem) -> Unit = { item ->
        if (item is ParticipatingHotelItem) {
            val hotelItem = item.hotel
            AnalyticsTrackingManager.trackEvent(
                "Participating Hotels",
                "hotel_checkin_clicked",
                hotelItem.slug,
                null
            )
            handleSelectionHotelItem(hotelItem)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ScreenParticipatingHotelsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsTrackingManager.trackScreenName("Participating Hotels", "ParticipatingHotelsActivity")


        extractActivityIntentData()
        setupActionBar()
        setupRecycleView()
        configureObserversForParticipatingHotelsViewModel()
        configurePermissionCardItems()
        // On recreation the view model still holds its data, so the reload is skipped unless the
        // view model reports that its hotel groups are empty.
        if (savedInstanceState == null || viewModel.hasEmptyHotelGroupsAfterSavedState()) {
            viewModel.loadHotelsGroupsAccordingToUserLocation()
        }

        handleNotification()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed has finished the activity, so the override applies to
        // this exit.
        customAnimationsNavigationTransition(screenType)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.participating_hotels_menu, menu)
        // The safe cast leaves searchView null if the item has no SearchView, and
        // configureSearchView accepts null.
        searchView = menu.findItem(R.id.action_local_search).actionView as? SearchView
        configureSearchView(searchView)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == R.id.action_local_search) {
            AnalyticsTrackingManager.trackEvent(
                "Participating Hotels",
                "hotel_search_clicked",
                null,
                null
            )
        }
        // The search click is only tracked and not consumed, so normal menu handling still runs.
        return super.onOptionsItemSelected(item)
    }

    private fun extractActivityIntentData() {
        // An absent extra keeps ALL_HOTELS. An unknown name makes valueOf throw.
        intent.getStringExtra(SCREEN_TYPE_KEY)?.let { screenTypeString ->
            screenType = SCREEN_TYPE.valueOf(screenTypeString)
        }
        intent.getStringExtra(SCREEN_TITLE_KEY)?.let { title -> screenTitle = title }
    }

    private fun setupActionBar() {
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        binding.appBarLayout.toolbarActionbarTitle.applyTopAndSideInsetsPadding()
        // Depends on extractActivityIntentData having run first, as it does in onCreate.
        supportActionBar?.setDisplayHomeAsUpEnabled(screenType == SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION)
        binding.appBarLayout.customTitleToolBar.text = screenTitle
    }

    private fun handleNotification() {
        if (ActivityIntentUtils.couldHandleNotification(intent, this)) {
            // Removing the extra after handling keeps the notification from being handled again if
            // the activity is recreated with the same intent.
            intent.removeExtra("remote_notification_data")
        }
    }

    private fun setupRecycleView() {
        // Starts empty. The participatingItems event fills it.
        hotelsAdapter = ParticipatingHotelsAdapter(listOf(), itemClickListener)

        val gridLayoutManager = GridLayoutManager(this, numberOfRows)
        // Reads hotelsAdapter.items by position, so the lookup stays correct only while the
        // adapter's list matches what the RecyclerView is showing.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                hotelsAdapter.items[position].viewHolderType.computeSpanSize(numberOfRows)
        }

        with(binding.hotelsRecyclerView) {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            adapter = hotelsAdapter
            applyBottomAndSideInsetsPadding()
            // The header test compares view types with the STICKY_HEADER ordinal, which assumes
            // the adapter reports ordinals as view types.
            addItemDecoration(
                StickyHeaderItemDecoration(this, false) { position ->
                    hotelsAdapter.getItemViewType(position) == ParticipatingItem.ViewHolderType.STICKY_HEADER.ordinal
                }
            )
        }
    }

    private fun configureObserversForParticipatingHotelsViewModel() {
        viewModel.participatingItems.observeEvent(this) {
            // Any new data set also hides the retry layout and shows the content again.
            hotelsAdapter.updateDataSet(it)
            updateLayoutVisibilityToDisplayRetryLayout(false)
        }
        viewModel.dataLoading.observeEvent(this) {
            binding.progressBar.updateVisibility(it)
        }
        viewModel.dataErrorMessage.observeEvent(this) {
            Utility.showOkAlertDialog(this, null, it)
        }
        viewModel.dataLoadingFailRetryMessage.observeEvent(this) {
            // An empty message hides the retry layout. A non-empty one shows it with that text.
            displayRetryLayout(it)
        }
        viewModel.displayLocationServicesDisabledAlertDialog.observeEvent(this) {
            UtilsGUI.displayLocationServicesDisabledAlertDialog(this, Constants.LOCATION_SERVICE_ENABLE_REQUEST_CODE)
        }
        viewModel.displayNextScreenAfterHotelCheckIn.observeEvent(this) {
            successfulCheckInPerformed()
        }

        // A blocking dialog, shown while the check-in request runs, so the user cannot tap again.
        viewModel.displayLoadingIndicatorWithUserInteractionDisabled.observeEvent(this) { display ->
            if (display) {
                Utility.showLoadingDialog(this)
            } else {
                Utility.hideLoadingDialog()
            }
        }
    }

    private fun displayRetryLayout(errorMessage: String) {
        updateLayoutVisibilityToDisplayRetryLayout(errorMessage.isNotEmpty())
        binding.retryLayout.retryTextView.text = errorMessage
        // Retry calls startHotelsGroupsRequest directly instead of the location-based load. The
        // listener is replaced on each error.
        binding.retryLayout.retryButton.setOnClickListener { viewModel.startHotelsGroupsRequest() }
    }

    /**
     * true shows the retry view and hides the content, and false does the reverse, so exactly one
     * of the two is visible.
     */
    private fun updateLayoutVisibilityToDisplayRetryLayout(set: Boolean) {
        with(binding) {
            retryLayout.retryView.updateVisibility(set)
            contentLayout.updateVisibility(!set)
        }
    }

    /**
     * This must stay in onCreate: result launchers have to be registered before the activity
     * reaches STARTED, or registration throws. The launcher is BaseActivity's permissionLauncher,
     * which the permission card starts the permission details screen through.
     */
    private fun configurePermissionCardItems() {
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handlePermissionActivityResult(result)
            }
        // Sets the initial permission card state. It is refreshed again after every permission
        // result.
        viewModel.updatePermissionItems()
    }

    private fun handleSelectionHotelItem(item: Hotel) {
        // A null customOptions or venueClosed counts as open. A closed venue gets a toast, and no
        // request is sent.
        if (item.customOptions?.venueClosed == true) {
            Toast.makeText(
                this,
                resources.getString(R.string.closed_venue),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        viewModel.startHotelCheckInRequest(item.slug.toString())
    }

    private fun successfulCheckInPerformed() {
        // After the navigation screen is started, the cached activity is closed and this screen
        // finishes, so neither stays behind it.
        Utility.startClassActivity(this, BaseNavigationActivity::class.java, true).also {
            Utility.closeCachedActivity()
            finish()
        }
    }

    private fun customAnimationsNavigationTransition(screenType: SCREEN_TYPE) {
        if (screenType == SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    private fun handlePermissionActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // A missing result intent or extra becomes "", which never matches "location".
        val permissionType =
            result.data?.getStringExtra("permission_type") ?: ""

        // Cards are refreshed on every result, including a cancel. The view model is told about a
        // granted location permission only when both the type and RESULT_OK match.
        viewModel.updatePermissionItems()

        if (permissionType == "location" && resultCode == Activity.RESULT_OK) {
            viewModel.locationPermissionWasGranted()
        }
    }

    private fun configureSearchView(searchView: SearchView?) {
        searchView?.setupCustomFont()
        // Submits and every keystroke go through the same filter call. Returning false leaves
        // SearchView's default handling in place.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                viewModel.searchQueryChanged(query)
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.searchQueryChanged(newText)
                return false
            }
        })
    }
}
