/*
 * Shows one level of a directory tree as a list, either fetched from the web service or handed in
 * by a parent instance as a folder object. Data flows from onResume through loadDirectories into
 * updateUI, and for the top level it flows again from DirectoryResponseHandler through
 * handleSuccessfulResponseOfDirectories into updateUI. Tapping a folder pushes a new instance of
 * this fragment for that folder, while any other node opens its details screen. The fields
 * directoryOnList, isFavoriteSelected and deepLinkSelectedIndex carry the state between these
 * paths. Instances must be built with newInstance so that the arguments exist when onCreateView
 * reads them.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.databinding.ScreenDirectoryBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.DirectoryListAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.presentation.components.model.directory.DirectoryItem
import de.zenvevan.presentation.components.model.directory.DirectoryItemDefault
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class DirectoryFragment : DeepLinkingFragment<BaseDirectoryContent>(),
    BaseFragment.BaseFragmentDetailsFavoriteStateListener, FragmentBackHandlerInterface {

    // Data for the list
    private var directoryOnList: DirectoryFolder? = null

    private lateinit var listAdapter: DirectoryListAdapter
    private lateinit var binding: ScreenDirectoryBinding
    /**
     * Stays the default item when no arguments are set or the stored value is not a DirectoryItem.
     */
    private var directoryItem: DirectoryItem = DirectoryItemDefault()

    //Data
    private var isFavoriteSelected: Boolean = false
    /**
     * True only for instances opened for a subfolder by showDetailsScreen. Such an instance never
     * fetches from the web service, has no favorite button and leaves back presses to others.
     */
    private var hasChildren: Boolean = false
    private var parentFolderTitle: String? = null

    //Menu Buttons
    private var favoriteMenuItem: MenuItem? = null

    //Deep Linking
    private var deepLinkSelectedIndex: Int = -1

    /**
     * -1 means no folder was chosen. Any other id makes a successful response show that folder
     * instead of the fetched root.
     */
    private var selectedFolderId = -1L
    private var disableFavoriteFunctionality = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenDirectoryBinding.inflate(inflater, container, false)
        setAnalyticsCategoryPrefix("Directory")

        arguments?.let {
            directoryItem = it.getSerializable(DIRECTORY_ITEM_TYPE_KEY) as? DirectoryItem
                ?: DirectoryItemDefault()
            parentFolderTitle = it.getString("root.fragment.navigation.title")
            hasChildren = it.getBoolean("has.children.items")
            selectedFolderId = it.getLong("selected.folder.id", -1L)
            disableFavoriteFunctionality = it.getBoolean("favorite.functionality.disabled", false)
        }

        // Keeps this object across configuration changes, so a directoryOnList that a parent set
        // directly, without arguments, is not lost.
        retainInstance = true
        setupTitleOnUpperToolbarMenu(parentFolderTitle)
        listAdapter = DirectoryListAdapter(activity, directoryItem.design)

        binding.listView.adapter = listAdapter
        binding.listView.setOnItemClickListener { parent, _, position, _ ->
            showDetailsScreen((parent.getItemAtPosition(position) as MainListItemViewModel).referenceObject)
        }
        binding.listView.applyBottomAndSideInsetsPadding()
        binding.root.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.list_background))

        // Some designs draw their own separators, so the list's divider is collapsed to zero
        // height.
        if (directoryItem.shouldHideDefaultSeparatorLine()) {
            binding.listView.dividerHeight = 0
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        AnalyticsTrackingManager.trackScreenName("Directory List", DirectoryFragment::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a details screen redraws the list from the
        // current data.
        setUpNoContentView()
        loadDirectories()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (directoryItem.showAppBarMenu()) {
            inflater.inflate(R.menu.main_menu, menu)
            configureMenuButtons(menu)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_list_favorite -> {
                favoriteButtonClicked()
                return true
            }

            R.id.action_search -> {
                AnalyticsTrackingManager.trackEvent("Directory", "search_clicked", null, null)
                with(Bundle()) {
                    putString("search_scope_extra", "directory_search_scope")
                    Utility.startClassActivityWithExtra(requireActivity(), GlobalSearch::class.java, this, true)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun configureMenuButtons(menu: Menu) {
        // With the button removed, favoriteMenuItem stays null and the later ?. calls on it do
        // nothing.
        if (hasChildren || disableFavoriteFunctionality) {
            menu.removeItem(R.id.action_list_favorite)
        } else {
            favoriteMenuItem = menu.findItem(R.id.action_list_favorite)

            favoriteMenuItem?.changeFavoriteIcon(isFavoriteSelected)
            UtilsGUI.configureFavoritesOnOptionsMenu(context, menu)
        }
    }

    private fun setUpNoContentView() {
        binding.noContentView.loadViewWithCustomImageAndText(R.drawable.ic_favorite,
            getString(R.string.no_favorites_message))
    }

    /**
     * A null folder returns at once and leaves the list as it was. Deep-link selection runs after
     * the rows are replaced, because the index it checks refers to the new rows. For example, with
     * deepLinkSelectedIndex 3, row 3 is checked, the index is reset and first-item preselection is
     * skipped.
     */
    fun updateUI(directory: DirectoryFolder?) {
        directory ?: return
        // cached data and favorites are shown at once, so no loading indicator is needed
        if (VolleyManager.instance().hasCacheForCallbackType(directoryItem.directoryItemCallbackType) || isFavoriteSelected) {
            dismissAllLoadingDialogs()
        }
        listAdapter.setDataSet(MainListItemViewModel.createForBaseDirectoryContentArray(directory.children))
        handleDeepLinking(directoryItem.directoryItemCallbackType)

        if (!shouldPreselectDeepLinkItemOnList()) {
            preSelectFirstItemOnTabletLandscape()
        }

        // The empty message appears only in favorites mode. An empty normal folder shows an empty
        // list with no message.
        val showNoContent = isFavoriteSelected && directory.children.isEmpty()
        binding.noContentView.visibility = if (showNoContent) View.VISIBLE else View.GONE
    }

    private fun setupTitleOnUpperToolbarMenu(title: String?) {
        (activity as? BaseActivity)?.displayTitleOnAppBar(title)
    }

    private fun loadDirectories() {
        // Both branches first draw whatever folder is already held. Only the top level then asks
        // the web service for fresh data.
        if (hasChildren) {
            updateUI(directoryOnList)
        } else {
            updateUI(directoryOnList)
            fetchDirectoryNodesFromWS()
        }
    }

    private fun fetchDirectoryNodesFromWS() {
        // The spinner shown here is closed by updateUI only when a cache exists or favorites are
        // on, and otherwise by the response handling.
        showLoadingProgressBar()
        DirectoryManager.loadDirectoryList(
            directoryItem.directoryType,
            DirectoryResponseHandler(directoryItem.directoryItemCallbackType),
            lifecycleScope
        )
    }

    private fun favoriteButtonClicked() {
        // For example, turning favorites on replaces the list with a folder of favorite children
        // for this directoryType. Turning them off again shows the visible root folder.
        isFavoriteSelected = !isFavoriteSelected
        directoryOnList = updateFavoriteObjects()
        updateUI(directoryOnList)
        favoriteMenuItem?.changeFavoriteIcon(isFavoriteSelected)
    }

    private fun updateFavoriteObjects(): DirectoryFolder? {
        return if (isFavoriteSelected) {
            // Turning favorites off returns the visible root, not the folder chosen through
            // selectedFolderId.
            DirectoryManager.getDirectoryFolderWithFavoritesChildren(directoryItem.directoryType)
        } else {
            DirectoryManager.visibleRootDirectoryFolder
        }
    }

    /**
     * Subfolder levels just redraw their folder. The top level rebuilds the folder so that a
     * favorites list gains or drops the changed node.
     */
    override fun didChangeFavoriteStateOnDetailsScreen() {
        if (hasChildren) {
            updateUI(directoryOnList)
        } else {
            directoryOnList = updateFavoriteObjects()
            updateUI(directoryOnList)
        }
    }

    private fun showDetailsScreen(selectedItem: BaseObjects) {
        // Clicks are ignored unless the host is a SlidingPaneActivity.
        val activity = requireActivity() as? SlidingPaneActivity ?: return
        if (selectedItem.objectType == BaseObjects.OBJECT_TYPE.FOLDER) {
            val folder = selectedItem as DirectoryFolder
            // The child gets its folder as an object rather than through arguments. It also gets
            // the current deepLinkSelectedIndex, so that it can preselect that row when it first
            // draws.
            val fragment = newInstance(this.directoryItem, true, folder.title)
            fragment.directoryOnList = folder
            fragment.deepLinkSelectedIndex = deepLinkSelectedIndex
            activity.changeScreenContent(fragment, true)
        } else {
            Utility.showDirectoryNodeDetails(
                activity,
                selectedItem,
                this,
                "Directory",
                requireContext()
            )
        }
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadDirectories()
    }

    //region deeplinking
    override fun searchDeepLinkedObject(
        objectId: String,
        objectClassName: String,
    ): BaseDirectoryContent? {
        // Opens every node on the path to the searched object and returns the object itself
        val objectIdAsLong = Utility.convertStringToLong(objectId)
        // The object is created from its class name only so that findNodePath has something with
        // the searched id to match against. A class that is not a BaseObjects ends the search with
        // null.
        val baseObject: BaseObjects = Utility.createObject(objectClassName) as? BaseObjects
            ?: return null
        baseObject.setId(objectIdAsLong)
        val pathOfTheSearchedNode: ArrayList<BaseDirectoryContent> = ArrayList()
        // The search starts from a temporary folder holding the current list's children, so only
        // nodes below this level can be found.
        if (DirectoryManager.findNodePath(pathOfTheSearchedNode, baseObject,
                DirectoryFolder().apply { children = directoryOnList?.children ?: ArrayList() })
        ) {
            var i = 0
            val directoryChildItem = pathOfTheSearchedNode[pathOfTheSearchedNode.size - 1]
            for (child in pathOfTheSearchedNode) {

                // For example, with the path [A, B, C] and order indices 2, 5 and 1, A is opened
                // with index 5 and B with index 1, and C is opened with the index left unchanged.
                // The last entry, C, is returned.
                if (++i < pathOfTheSearchedNode.size) {
                    this.deepLinkSelectedIndex = pathOfTheSearchedNode[i].orderIndex
                }
                showDetailsScreen(child)
            }
            // This points this list's own next preselection at the first node on the path, A in
            // the example.
            deepLinkSelectedIndex = pathOfTheSearchedNode[0].orderIndex
            return directoryChildItem
        }
        return null
    }

    /**
     * The stored index is used once and then cleared, so later redraws fall back to the default
     * preselection.
     */
    override fun shouldPreselectDeepLinkItemOnList(): Boolean {
        if (deepLinkSelectedIndex != -1) {
            activateSelectionOnListAtPosition(deepLinkSelectedIndex)
            deepLinkSelectedIndex = -1
            return true
        }
        return super.shouldPreselectDeepLinkItemOnList()
    }

    override fun deepLinkingOnDetailsScreen(deepLinkObject: BaseDirectoryContent) {
    }

    /**
     * Handles web-service replies for this fragment. Only the DIRECTORY_GET type updates the list,
     * and any other type reports false as not handled.
     */
    private inner class DirectoryResponseHandler(requestType: CallbackType) :
        BaseFragment.BaseResponseHandler<DirectoryRestResponse>(requestType) {

        override fun handleSuccess(response: DirectoryRestResponse): Boolean {
            when (callbackType) {
                CallbackType.DIRECTORY_GET -> {
                    handleSuccessfulResponseOfDirectories(response.directoryFolder)
                    return true
                }
                else -> {}

            }
            return false
        }
    }

    private fun handleSuccessfulResponseOfDirectories(directoryFolder: DirectoryFolder?) {
        // In favorites mode the response only closes the spinner and leaves the favorites list in
        // place.
        if (isFavoriteSelected) {
            dismissAllLoadingDialogs()
        } else {
            directoryOnList = if (selectedFolderId != -1L) {
                DirectoryManager.getDirectoryFolderById(selectedFolderId)
            } else {
                directoryFolder
            }
            updateUI(directoryOnList)
        }
    }

    //endregion
    // Shows the first non-folder item when nothing is checked on the list yet
    private fun preselectFirstItem() {
        // This acts only when the list has rows, nothing is checked yet and the first row is not a
        // folder. In that case it opens that row's details and marks row 0.
        if (listAdapter.count > 0) {
            (listAdapter.getItem(0) as? MainListItemViewModel)?.referenceObject?.let {
                if (binding.listView.checkedItemPosition < 0
                    && it.objectType != BaseObjects.OBJECT_TYPE.FOLDER
                ) {
                    showDetailsScreen(it)
                    activateSelectionOnListAtPosition(0)
                }
            }
        }
    }

    private fun preSelectFirstItemOnTabletLandscape() {
        val activity = activity as? SlidingPaneActivity
        // This applies only in tablet landscape when the right pane is still empty. A host that is
        // not a SlidingPaneActivity counts as having an empty pane.
        if (activity?.isRightFragmentAvailable() != true
            && resources.getBoolean(R.bool.is_tablet_landscape)
        ) {
            preselectFirstItem()
        }
    }

    /**
     * Marks the row as checked and scrolls the list to it.
     */
    protected fun activateSelectionOnListAtPosition(position: Int) {
        binding.listView.setItemChecked(position, true)
        binding.listView.setSelection(position)
    }

    override fun couldHandleOnBackPressed(): Boolean {
        // Only the top level gives back handling to a BaseNavigationActivity. Any non-null result
        // from it counts as handled. Subfolder levels and other hosts return false.
        if (!hasChildren) {
            (activity as? BaseNavigationActivity)?.backPressedFromFragment()?.run {
                return true
            }
        }
        return false
    }

    companion object {

        private const val DIRECTORY_ITEM_TYPE_KEY = "directory.item.type.key"

        /**
         * Builds subfolder levels. It stores no selected folder and no favorites flag, so
         * onCreateView reads their defaults of -1 and false.
         */
        @JvmStatic
        fun newInstance(
            directoryItem: DirectoryItem,
            hasChildren: Boolean = false,
            title: String?,
        ): DirectoryFragment {
            return DirectoryFragment().apply {
                arguments = createBundle(directoryItem).also {
                    it.putBoolean("has.children.items", hasChildren)
                    it.putString("root.fragment.navigation.title", title)
                }
            }
        }

        /**
         * Builds the top level. A null selectedFolderId is stored as -1, which means that no
         * folder was chosen.
         */
        fun newInstance(
            directoryItem: DirectoryItem,
            title: String?,
            selectedFolderId: Long? = null,
            disableFavoriteFunctionality: Boolean = false,
        ) = DirectoryFragment().apply {
            arguments = createBundle(directoryItem).also {
                it.putString("root.fragment.navigation.title", title)
                it.putLong("selected.folder.id", selectedFolderId ?: -1L)
                it.putBoolean("favorite.functionality.disabled", disableFavoriteFunctionality)
            }
        }

        /**
         * Only the directory item goes in here, so it must be Serializable. The callers add the
         * other keys afterwards.
         */
        fun createBundle(directoryItem: DirectoryItem): Bundle {
            return Bundle().apply {
                putSerializable(DIRECTORY_ITEM_TYPE_KEY, directoryItem)
            }
        }
    }
}
