/*
 * Shows a search screen: text typed into the menu's SearchView goes to GlobalSearchPresenter, and
 * the result sections come back into an expandable list with every group expanded. Default values
 * start loading once the view exists, and when they arrive the last query is run again. When the
 * list goes idle or a group collapses, AvailabilityLoader loads availabilities; its response is
 * merged into the adapter's items and redrawn. Tapping a row opens a details screen, chosen by
 * object type, in the right pane of the sliding-pane activity, and collapsing the search field
 * finishes the activity.
 */
package de.zenvevan.presentation.search

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import android.os.Bundle

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope

import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.setupCustomFont
import de.zenvevan.managers.GlobalSearchPresenter
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.GlobalSearchListAdapter
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.SearchResultsSection
import de.zenvevan.presentation.components.views.activityDateSectionView.ListViewScrollListener
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.OfferDetailsFragment
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.utils.AvailabilityLoader
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI

class GlobalSearchFragment : BaseFragment(), BaseFragment.BaseFragmentDetailsFavoriteStateListener, MenuItem.OnActionExpandListener, ExpandableListView.OnChildClickListener, ListViewScrollListener.OnScrollListener {
    private lateinit var listAdapter: GlobalSearchListAdapter
    private lateinit var listView: ExpandableListView
    private lateinit var scrollListener: ListViewScrollListener
    private lateinit var emptyTextView: TextView
    /**
     * Holds the latest query text, null until the user types; it is replayed when default values
     * arrive and when the menu is rebuilt.
     */
    private var lastSearch: String? = null
    private lateinit var searchView: SearchView
    private lateinit var searchPresenter: GlobalSearchPresenter
    private lateinit var searchDefaultValuesListener: GlobalSearchPresenter.SearchDefaultValuesListener
    /**
     * The loader's callback passes the response's activity availabilities, or null if the response
     * is null, to updateAvailabilities.
     */
    private val availabilityLoader = AvailabilityLoader { response: AvailabilityRestResponse? -> updateAvailabilities(response?.activityAvailabilities) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.createFragmentView(R.layout.screen_global_search, inflater, container)
        setHasOptionsMenu(true)
        // Keeping the instance across recreation keeps lastSearch, which onCreateOptionsMenu then
        // writes back into the new SearchView.
        retainInstance = true
        listView = view.findViewById(R.id.listView)
        emptyTextView = view.findViewById(R.id.emptyTextView)
        val context = context
        scrollListener = ListViewScrollListener(this)
        // The adapter and list listeners are only set up when a context exists; every later use of
        // the lateinit listAdapter relies on this branch having run.
        if (context != null) {
            listAdapter = GlobalSearchListAdapter(context, ArrayList<SearchResultsSection<MainListItemViewModel>>())
            listView.applyBottomAndSideInsetsPadding()
            listView.setAdapter(listAdapter)
            listView.setOnChildClickListener(this)
            listView.setOnScrollListener(scrollListener)
            // Collapsing a group changes which rows are visible, so availabilities are requested
            // again for the rows now shown.
            listView.setOnGroupCollapseListener { availabilityLoader.loadActivityAvailabilities(listView, listAdapter) }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchPresenter = createSearchPresenter()
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so the
        // default-value load cannot outlive the fragment.
        searchPresenter.loadDefaultValues(lifecycleScope)
    }

    private fun createSearchPresenter(): GlobalSearchPresenter {
        searchDefaultValuesListener = object : GlobalSearchPresenter.SearchDefaultValuesListener {
            override fun onUpdateDefaultValues(defaultValues: ArrayList<SearchResultsSection<MainListItemViewModel>>) {
                // The default values passed in are not used here; running lastSearch again shows
                // them through the presenter's search, even if lastSearch is still null.
                performSearch(lastSearch)
            }

            override fun onLoadingDefaultValuesStarted() {
                showLoadingProgressBar()
            }

            override fun onLoadingDefaultValuesFinished() {
                hideLoadingProgressBar()
            }
        }
        // The scope is null when there is no activity, no intent or no extra under this key.
        val scope = activity?.intent?.getStringExtra("search_scope_extra")
        return GlobalSearchPresenter(scope, searchDefaultValuesListener)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.global_search_menu, menu)
        val item = menu.findItem(R.id.action_local_search)
        item.setOnActionExpandListener(this)
        // The expand listener is attached first, so onMenuItemActionExpand can allow this
        // expansion; the search field then opens as soon as the menu appears.
        item.expandActionView()
        searchView = item.actionView as SearchView
        searchView.setupCustomFont()
        searchView.setQueryHint(getString(R.string.search))
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Submitting only clears focus to hide the keyboard, because the search already
                // ran on each text change.
                searchView.clearFocus()
                return true
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Every keystroke stores the text and starts a new search, so the results follow
                // the field as the user types.
                lastSearch = query
                performSearch(query)

                /*
                 * if there is no search text in the field, remove the right fragment
                 */
                if (TextUtils.isEmpty(lastSearch)) {
                    val globalSearch = activity as GlobalSearch?
                    globalSearch?.removeRightFragment()
                }
                return true
            }
        })
        if (item.isActionViewExpanded) {
            // Passing true submits the restored text, and the query listener set above runs the
            // search for it again.
            searchView.setQuery(lastSearch, true)
        }
    }

    override fun onChildClick(parent: ExpandableListView?, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // Children that are not BaseObjects return false and open nothing.
        val selectedObject = listAdapter.getChild(groupPosition, childPosition) as? BaseObjects
                ?: return false
        searchView.clearFocus()
        // With the listener removed, later text changes in the field no longer start searches or
        // clear the right pane.
        searchView.setOnQueryTextListener(null)
        when (selectedObject.objectType) {
            BaseObjects.OBJECT_TYPE.ACTIVITY -> {
                val activityDetails = ActivityDetailsFragment.newInstance(selectedObject.id)
                        .apply {
                            setAnalyticsCategoryPrefix("Search")
                            setFavoriteStateListener(this@GlobalSearchFragment)
                        }
                (requireActivity() as? SlidingPaneActivity)
                        ?.changeRightContent(activityDetails, true)
            }
            BaseObjects.OBJECT_TYPE.OFFER -> {
                showOfferContent(selectedObject as Offer)
            }
            BaseObjects.OBJECT_TYPE.OFFER_WEBSITE -> {
                val offerWebsite = selectedObject as OfferWebsite
                offerWebsite
                        .getUrlTargetType()
                        .decideNavigation(offerWebsite.url, requireContext()) {
                            Utility.showOfferWebsiteDetailsScreen(offerWebsite, requireActivity(),
                                    "Search", this@GlobalSearchFragment)
                        }
            }
            else -> {
                Utility.showDirectoryNodeDetails(
                        requireActivity() as SlidingPaneActivity,
                        selectedObject,
                        this,
                        "Search",
                        requireContext())
            }
        }
        // False is returned even after a row has been handled.
        return false
    }

    private fun performSearch(query: String?) {
        searchPresenter.searchFor(query) { results: ArrayList<SearchResultsSection<MainListItemViewModel>> ->
            updateUI(results)
        }
    }

    fun updateUI(arrayLists: ArrayList<SearchResultsSection<MainListItemViewModel>>) {
        // The empty message shows only when the presenter returned no sections at all.
        emptyTextView.visibility = if (arrayLists.isEmpty()) View.VISIBLE else View.GONE
        listAdapter.setAdapterDataSet(arrayLists)
        // Once all groups are expanded, onListViewIdle requests availabilities for the newly shown
        // rows.
        UtilsGUI.expandAllItemsOnExpendableListView(listView, listAdapter)
        onListViewIdle()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // Selecting the search item is consumed here and never reaches the base class.
        return if (itemId == R.id.action_local_search) {
            true
        } else super.onOptionsItemSelected(item)
    }

    private fun showOfferContent(selectedObject: Offer) {
        // The offer is stored in OfferManager's shared state before its details fragment is built
        // and shown.
        OfferManager.selectedOffer = selectedObject
        val offerDetailsFragment = OfferDetailsFragment().apply {
            setFavoriteStateListener(this@GlobalSearchFragment)
            setAnalyticsCategoryPrefix("Search")
        }
        (activity as SlidingPaneActivity?)?.changeRightContent(offerDetailsFragment, true)
    }

    /**
     * Null availabilities, or an adapter with no found objects, leave the list unchanged.
     */
    private fun updateAvailabilities(availabilities: ArrayList<Availability>?) {
        if (availabilities != null) {
            val offersCategories = listAdapter.foundObjects
            if (offersCategories != null) {
                // All sections are flattened into one list; for example, sections of 3 and 2
                // results give 5 items for setAvailabilities.
                val arrayListItems = ArrayList<MainListItemViewModel>()
                for (category in offersCategories) {
                    arrayListItems.addAll(category.searchResultsArray)
                }
                availabilityLoader.setAvailabilities(availabilities, arrayListItems)
                // The same sections are set on the adapter again so the rows redraw with their
                // updated availability.
                listAdapter.setAdapterDataSet(offersCategories)
            }
        }
    }

    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
        // Only the search item is allowed to expand; any other item's expansion is refused.
        return item.itemId == R.id.action_local_search
    }

    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
        // Collapsing the search field closes the whole screen, and returning false stops the menu
        // item from collapsing.
        if (activity != null) {
            activity!!.finish()
        }
        return false
    }

    override fun didChangeFavoriteStateOnDetailsScreen() {
        // A favorite state changed on a details screen, so the rows are redrawn to show it.
        listAdapter.notifyDataSetChanged()
    }

    override fun onListViewIdle() {
        availabilityLoader.loadActivityAvailabilities(listView, listAdapter)
    }

    /**
     * Scroll events need no work here; availabilities load only once the list goes idle.
     */
    override fun onScroll() {}
}
