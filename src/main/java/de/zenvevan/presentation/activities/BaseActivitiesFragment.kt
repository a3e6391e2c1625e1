/*
 * Shows activities as a date-grouped expandable list, with a tab strip of dates and a horizontal
 * row of interest filter bubbles, all fed by ActivitiesViewModel. View model events drive the
 * screen: activitiesLoaded calls updateUI, which refills the adapter, expands every group,
 * rebuilds the date tabs and queues an availability fetch. Scrolling the list moves the date tab
 * indicator, and picking a tab scrolls the list. When the list goes idle, AvailabilityLoader
 * fetches availabilities and merges them back into the list rows. Tapping a row or following a
 * deep link opens ActivityDetailsFragment in the right pane, and subclasses fill in loading and
 * menus through open hooks.
 */
package de.zenvevan.presentation.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ExpandableListView
import androidx.core.view.MenuHost
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.Availability
import de.zenvevan.databinding.ScreenActivitiesListBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.ActivitiesListAdapter
import de.zenvevan.presentation.components.adapters.InterestsRecyclerViewAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.BubbleFiltersDivider
import de.zenvevan.presentation.components.views.RecyclerViewHalfItemEndConfigurator
import de.zenvevan.presentation.components.views.activityDateSectionView.ListViewScrollListener
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.DeepLinkingFragment
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.utils.AvailabilityLoader
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.UtilsGUI

/**
 * The host activity must be a MenuHost, a BaseNavigationActivity and a SlidingPaneActivity,
 * because the code casts to each of these without a check and a different host throws
 * ClassCastException.
 */
open class BaseActivitiesFragment : DeepLinkingFragment<Activity>(), BaseFragment.BaseFragmentDetailsFavoriteStateListener,
    FragmentBackHandlerInterface, ListViewScrollListener.OnScrollListener {

    /**
     * Set in setUpExpandableListView during onViewCreated, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var listAdapter: ActivitiesListAdapter
    /**
     * Replaced with a new adapter each time setRecyclerViewAdapterAndProperties runs, so the
     * selection callback always updates the latest one.
     */
    private lateinit var interestsRecyclerViewAdapter: InterestsRecyclerViewAdapter
    private lateinit var listViewScrollListener: ListViewScrollListener
    protected lateinit var binding: ScreenActivitiesListBinding
    lateinit var menuHost: MenuHost

    /**
     * Created lazily on first access and scoped to this fragment's ViewModelStore, so cached
     * groups and interests survive a configuration change.
     */
    val viewModel: ActivitiesViewModel by lazy { ViewModelProvider(this)[ActivitiesViewModel::class.java] }

    /**
     * A null response, or a response with null availabilities, ends in updateAvailabilities
     * returning early, so the list is left as it is.
     */
    private val availabilityLoader = AvailabilityLoader { response: AvailabilityRestResponse? ->
        updateAvailabilities(response?.activityAvailabilities)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScreenActivitiesListBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        menuHost = requireActivity() as MenuHost
        // The adapter must exist before the observers are registered, because updateUI and
        // initFragment call listAdapter.
        setUpExpandableListView()
        configureViewModelObservers()
        binding.linearLayoutRoot.applyBottomAndSideInsetsPadding()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and repopulates from cached data first, then asks the subclass to
        // load fresh data.
        initFragment()
        setUpOptionsMenu()
    }

    public override fun couldHandleOnBackPressed(): Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        return true
    }

    private fun initFragment() {
        // Cached groups are shown at once so a returning user does not see an empty list while
        // loadActivities runs.
        if (!viewModel.hasEmptyActivities()) {
            listAdapter.setDataSet(viewModel.activitiesGrouped)
            updateDatePickerLayout()
            UtilsGUI.expandAllItemsOnExpendableListView(binding.activitiesExpandableListView, listAdapter)
        }
        loadActivities()
    }

    open fun loadActivities() {
        // empty implementation, to be overridden where necessary
    }

    open fun setUpOptionsMenu() {
        // empty implementation, to be overridden where necessary
    }

    private fun setUpExpandableListView() {

        listAdapter = ActivitiesListAdapter(requireContext(), viewModel.activitiesGrouped)

        binding.activitiesExpandableListView.setAdapter(listAdapter)
        // Returning false after opening details leaves the click unconsumed, so the list's default
        // child click handling still runs.
        binding.activitiesExpandableListView.setOnChildClickListener(
            ExpandableListView.OnChildClickListener { _: ExpandableListView?, _: View?, groupPosition: Int, childPosition: Int, _: Long ->
                selectItemOnList(groupPosition, childPosition)
                false
            })
        // group headers are date sections and must not collapse
        binding.activitiesExpandableListView.setOnGroupClickListener { _: ExpandableListView?, _: View?, _: Int, _: Long ->
            true
        }

        // The listener calls back onScroll on every scroll and onListViewIdle when scrolling
        // stops.
        listViewScrollListener = ListViewScrollListener(this)
        binding.activitiesExpandableListView.setOnScrollListener(listViewScrollListener)
    }

    private fun configureViewModelObservers() {
        viewModel.dataLoading.observeEvent(
            this
        ) { dataLoading: Boolean ->
            if (dataLoading) {
                showLoadingProgressBar()
            } else {
                hideLoadingProgressBar()
            }
        }
        viewModel.activitiesLoaded.observeEvent(
            this
        ) { updateUI() }
        viewModel.interestsLoaded.observeEvent(
            this
        ) { updateInterestsLayout() }
        viewModel.dataLoadingFailure.observeEvent(
            this
        ) { error ->
            val first = error.first
            // The retry view appears only when the error pair has a non-null first element; the
            // second element is passed through unchecked.
            if (first != null) showNetworkErrorRetryView(first, error.second)
        }
    }


    override fun onListViewIdle() {
        // Requests availabilities for the rows the list currently shows, using the adapter to map
        // those rows to activities.
        availabilityLoader.loadActivityAvailabilities(binding.activitiesExpandableListView, listAdapter)
    }

    override fun onScroll() {
        // Without groups there are no tabs to move and no position to map.
        if (viewModel.hasEmptyActivities()) return

        val firstVisiblePosition = binding.activitiesExpandableListView.firstVisiblePosition
        // Converts the first visible flat position into a packed group/child position and then
        // takes its group. For example, if group 0 has 3 children, flat position 5 is the second
        // child of group 1, so tab 1 gets the indicator.
        val groupPCPosition = binding.activitiesExpandableListView.getExpandableListPosition(firstVisiblePosition)
        val groupPcPosition = ExpandableListView.getPackedPositionGroup(groupPCPosition)

        binding.dateTabLayout.setScrollPosition(groupPcPosition, 0f, true)
    }

    private fun selectItemOnList(groupPosition: Int, childPosition: Int) {

        val contentDetails = listAdapter.getChild(groupPosition, childPosition)

        // Highlights the tapped row and scrolls it into view before the details pane is replaced.
        UtilsGUI.selectAndScrollAtChildOnExpandableListView(binding.activitiesExpandableListView, groupPosition, childPosition, false)

        showActivityDetailsScreen(contentDetails)
    }

    private fun showActivityDetailsScreen(data: Activity) {
        val activityFragment = ActivityDetailsFragment.newInstance(data.id)
        activityFragment.analyticsCategoryPrefix = "Activities"
        // Favorite changes made on the details screen come back through
        // didChangeFavoriteStateOnDetailsScreen.
        activityFragment.favoriteStateListener = this
        (activity as SlidingPaneActivity).changeRightContentIfExists(activityFragment, true)
    }

    /**
     * The order matters: groups must be expanded before the tablet preselection picks child 0 of
     * group 0, and the date tabs are rebuilt from the same groups the adapter holds.
     */
    protected open fun updateUI() {
        listAdapter.setDataSet(viewModel.activitiesGrouped)

        UtilsGUI.expandAllItemsOnExpendableListView(binding.activitiesExpandableListView, listAdapter)
        preselectFirstItemOnTablet()
        updateDatePickerLayout()

        // Builds the bubble row only the first time; later interest changes come through
        // interestsLoaded or changeInterestsAfterSelection.
        if (binding.interestsRecyclerView.adapter == null) {
            updateInterestsLayout()
            scrollToSelectedBubble()
        }

        if (viewModel.activitiesGrouped.isNotEmpty()) {
            // Posted so it runs after the list has laid out the new rows, which makes the visible
            // positions match the new data.
            Handler(Looper.getMainLooper()).post { this.onListViewIdle() }
        }
    }

    private fun updateDatePickerLayout() {
        // Listeners are cleared first, so adding the first tab (which gets selected) does not call
        // scrollToGroup; the listener is added again only after every tab exists.
        binding.dateTabLayout.clearOnTabSelectedListeners()
        binding.dateTabLayout.removeAllTabs()
        binding.dateTabLayout.visibility = View.VISIBLE

        for (i in viewModel.activitiesGrouped.indices) {
            val group: ActivitiesGroup = viewModel.activitiesGrouped[i]
            val tab = binding.dateTabLayout.newTab()
            // Each tab gets a description that ends in its group index.
            tab.contentDescription = "aqa_activities_date_picker_$i"
            val dateText = UtilsDate.formatStartDate(group.date, ApplicationProvider.context(), "dd MMM", "EEE, dd MMM")
            tab.text = dateText
            binding.dateTabLayout.addTab(tab)
        }

        binding.dateTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position equals the group index, because tabs are added in the same
                // order as activitiesGrouped.
                scrollToGroup(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    private fun scrollToGroup(groupPosition: Int) {
        // Selects the first child of the group, expanding the group if needed, which brings that
        // date section into view.
        binding.activitiesExpandableListView.setSelectedChild(groupPosition, 0, true)
        // Posted so availabilities load for the rows visible after the jump.
        Handler(Looper.getMainLooper()).post { this.onListViewIdle() }
    }

    protected open fun updateInterestsLayout() {
        val interestsArray = viewModel.interestsArray
        // Hides the bubble row when there are no interests.
        binding.interestsRecyclerView.updateVisibility(interestsArray.isNotEmpty())

        // Configured once now and again after the first layout pass, so the cell configurator also
        // runs once the recycler view has its measured size.
        setRecyclerViewAdapterAndProperties()

        // configure again once the recycler view has been measured
        binding.interestsRecyclerView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed first so the layout callback configures the view only once.
                binding.interestsRecyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                setRecyclerViewAdapterAndProperties()
            }
        })
    }

    private fun setRecyclerViewAdapterAndProperties() {
        // Does nothing while the fragment is detached, for example when the layout callback fires
        // after leaving the screen.
        val activity = activity ?: return

        val interestsRecyclerView = binding.interestsRecyclerView
        val itemWidth = activity.resources.getDimension(R.dimen.bubble_filter_item_width)
        val halfItemPadding = activity.resources.getDimension(R.dimen.bubble_filter_recycler_view_padding).toInt()

        val recyclerViewCellConfigurator = RecyclerViewHalfItemEndConfigurator(interestsRecyclerView, itemWidth, halfItemPadding)
        val cellDimensionModel = recyclerViewCellConfigurator.calculateCellDimensionsAndPadding()
        val divider = BubbleFiltersDivider(cellDimensionModel)

        val interestsArray = viewModel.interestsArray

        val onInterestSelectedListener =
            { interestsGroup: InterestsGroup, position: Int -> changeInterestsAfterSelection(interestsGroup, position) }

        interestsRecyclerViewAdapter = InterestsRecyclerViewAdapter(activity, interestsArray, onInterestSelectedListener)

        binding.interestsRecyclerView.setAdapter(interestsRecyclerViewAdapter)
        // Old decorations are removed first, so repeated calls do not stack dividers.
        UtilsGUI.removeRecyclerViewItemDecorations(binding.interestsRecyclerView)
        binding.interestsRecyclerView.addItemDecoration(divider)
        recyclerViewCellConfigurator.addLeftPaddingIfNecessary()
    }

    private fun scrollToSelectedBubble() {
        // Scrolls only to the first checked interest; the scroll is posted so it runs after the
        // adapter has laid out its items.
        for ((index, interestsGroup) in viewModel.interestsArray.withIndex()) {
            if (interestsGroup.checked) {
                binding.interestsRecyclerView.post {
                    binding.interestsRecyclerView.scrollToPosition(
                        index
                    )
                }
                break
            }
        }
    }

    private fun changeInterestsAfterSelection(interestsGroup: InterestsGroup, position: Int) {
        // The analytics event, the interest update and the database reload run on a background
        // thread; only the adapter refresh and scroll are sent back to the UI thread.
        Thread {
            UrbanAirshipUtils.sendEventInterestTapped(interestsGroup)
            viewModel.updateInterests(interestsGroup)

            Utility.runOnUIThread {
                interestsRecyclerViewAdapter.updateDataset(viewModel.interestsArray)
                binding.interestsRecyclerView.scrollToPosition(position)
            }

            viewModel.loadActivitiesFromDB()
        }.start()
    }

    /**
     * The date tabs are always hidden here; the list and the no-content view are switched so that
     * exactly one of them is visible.
     */
    protected fun displayEmptyInfoMessage(showEmptyMessages: Boolean) {
        binding.dateTabLayout.visibility = View.GONE

        if (viewModel.isFavorite) {
            binding.noContentView.loadViewWithCustomImageAndText(
                R.drawable.ic_favorite, getString(
                    R.string.no_favorites_message
                )
            )
        } else {
            binding.noContentView.loadViewOnlyWithText(getString(R.string.no_items))
        }

        val newVisibility = if (showEmptyMessages) View.VISIBLE else View.GONE
        val newVisibilityListView = if (showEmptyMessages) View.GONE else View.VISIBLE
        binding.activitiesExpandableListView.visibility = newVisibilityListView
        binding.noContentView.visibility = newVisibility
    }

    private fun preselectFirstItemOnTablet() {
        // Requires the first group to have at least one child, so selectItemOnList(0, 0) has a row
        // to open.
        if (listAdapter.groupCount > 0 && listAdapter.getChildrenCount(0) > 0) {
            // Opens the first activity only on a landscape tablet whose right pane is still empty,
            // so an open details pane is not replaced.
            if (!(activity as SlidingPaneActivity).isRightFragmentAvailable() && resources.getBoolean(R.bool.is_tablet_landscape)) {
                selectItemOnList(0, 0)
            }
        }
    }

    // Deep linking

    override fun deepLinkingOnDetailsScreen(deepLinkObject: Activity) {
        // The result holds the group index at 0 and the child index at 1; a negative group index
        // skips the scroll but still opens details.
        val positions = ActivitiesManager.findActivityByIdFromGroup(listAdapter.activitiesGroups, deepLinkObject.id)
        selectAndScrollAtItemPosition(positions[0], positions[1])
        showActivityDetailsScreen(deepLinkObject)
    }

    override fun searchDeepLinkedObject(objectId: String, objectClassName: String): Activity? {
        val objectIdAsLong = Utility.convertStringToLong(objectId)

        // Without the base id from the deep-link state there is nothing to look up, so null is
        // returned.
        return if (objectBaseId == null) {
            null
        } else {
            ActivitiesManager.getRecurrentActivity(objectIdAsLong, objectBaseId ?: return null)
        }
    }

    private fun selectAndScrollAtItemPosition(selectedGroupPosition: Int, selectedChildPosition: Int) {
        // Clears the list's selected state before the new row is highlighted.
        binding.activitiesExpandableListView.isSelected = false
        if (selectedGroupPosition >= 0) {
            UtilsGUI.selectAndScrollAtChildOnExpandableListView(
                binding.activitiesExpandableListView, selectedGroupPosition, selectedChildPosition, true
            )
        }
    }

    /**
     * Overridden from BaseFragment.BaseFragmentDetailsFavoriteStateListener
     */
    override fun didChangeFavoriteStateOnDetailsScreen() {
        // Refreshes the view model's objects so the list reflects the favorite change.
        viewModel.updateObjects()
    }

    open fun clearOptionsMenu() {
        // override in sub-classes where necessary
    }

    open fun updateAvailabilities(availabilities: ArrayList<Availability>?) {
        // A null list is ignored; an empty list still goes on to setAvailabilities.
        if (null == availabilities) return

        // Flattens all groups into one list in group order, so the loader can match availabilities
        // against every row.
        val activitiesList = ArrayList<MainListItemViewModel>()
        for (group in viewModel.activitiesGrouped) {
            activitiesList.addAll(group.activities)
        }

        // With no rows there is nothing to update; otherwise the data set is set again so the rows
        // redraw with the merged availabilities.
        if (activitiesList.size > 0) {
            availabilityLoader.setAvailabilities(availabilities, activitiesList)
            listAdapter.setDataSet(viewModel.activitiesGrouped)
        }
    }
}
