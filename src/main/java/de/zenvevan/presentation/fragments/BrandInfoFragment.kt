/*
 * Shows a brand information directory as a grid of tiles and reacts to taps by opening a nested
 * folder screen, the participating hotels flow, node details, a hotel check-in or the imprint
 * page. The root instance requests the directory and the user from web services each time it
 * resumes. A sub-folder instance gets its folder and flag from the parent before it is pushed
 * through SlidingPaneActivity, and it never requests anything. Responses come back through the
 * inner handler, which rebuilds the adapter items. Those items then decide whether the toolbar
 * gets a solid colour or is handed to a scroll listener over a header image.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.databinding.BrandInfoFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.BrandInfoAdapter
import de.zenvevan.presentation.components.adapters.BrandInfoItem
import de.zenvevan.presentation.components.interfaces.SlidingPaneFragmentInterface
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoImprint
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemFactory
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemNode
import de.zenvevan.presentation.components.model.brandInfo.BrandInfoItemStayCountDown
import de.zenvevan.presentation.components.views.itemDecoration.EqualSpaceItemDecoration
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class BrandInfoFragment : BaseFragment(), SlidingPaneFragmentInterface {
    private lateinit var binding: BrandInfoFragmentBinding
    /**
     * True marks a sub-folder screen: it shows the up arrow, hides the custom logo, skips all
     * requests and builds items with create instead of createRootBrandFolder.
     */
    private var hasChildren: Boolean = false
    /**
     * Lazy, so the listener is only built once a header image item actually needs it.
     */
    private val recyclerViewScrollListener by lazy { RecyclerViewScrollListener(this) }
    /**
     * For sub-folders the parent sets this before showing the fragment; for the root it is filled
     * by the BRAND_DIRECTORY_INFO response.
     */
    var displayedFolder: DirectoryFolder? = null

    private val itemClickListener: (BrandInfoItem?) -> Unit = {
        if (it is BrandInfoItemNode) {
            val folderNode = it.content
            // Venue folders start the participating hotels flow with the tile title and slide the
            // new screen in from the right.
            if (folderNode is VenuesFolderNode) {
                Utility.defaultStartupBeforeHotelCheckin(requireActivity(), ParticipatingHotelsActivity.SCREEN_TYPE.ALL_HOTELS_UP_NAVIGATION, it.title)
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            } else if (folderNode is DirectoryFolder) {
                AnalyticsTrackingManager.trackScreenName("Brand Info Folder", "DirectoryFolder")
                // The new instance gets hasChildren = true, so it shows the folder it was handed
                // without requesting data and offers an up arrow.
                val fragment = BrandInfoFragment()
                fragment.displayedFolder = folderNode
                fragment.hasChildren = true

                (activity as? SlidingPaneActivity)?.changeScreenContent(fragment, true)

            } else {
                (activity as? SlidingPaneActivity)?.let { activity ->
                    Utility.showDirectoryNodeDetails(activity, folderNode as BaseObjects, null, "Brand Info Start", requireContext())
                }
            }

        } else if (it is BrandInfoItemStayCountDown) {
            // The progress bar stays until the HOTEL_CHECK_IN handler runs; on success that
            // handler leaves for the navigation activity.
            showLoadingProgressBar()
            HotelManager.checkInUser(it.stayCountDownViewModel.hotelId.toString(), BrandInfoFragmentResponseHandler(CallbackType.HOTEL_CHECK_IN))
        } else if (it is BrandInfoImprint) {
            openImprintUrl()
        }
    }

    /**
     * Property initializers run in declaration order, so itemClickListener must stay above this
     * line or the adapter would receive null.
     */
    private val brandInfoAdapter = BrandInfoAdapter(clickListener = itemClickListener)

    /**
     * Read from resources on every access, so it needs an attached fragment; the grid span count
     * and each item's span both use it.
     */
    private val numberOfRows: Int
        get() = resources.getInteger(R.integer.brand_info_tiles_on_a_row)

    private inner class BrandInfoFragmentResponseHandler(requestType: CallbackType) : BaseFragment.BaseResponseHandler<BaseRestResponse>(requestType) {

        // Every branch returns false, including the handled ones.
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.BRAND_DIRECTORY_INFO -> {
                    displayedFolder = (response as DirectoryRestResponse).directoryFolder
                    updateDirectoryBrandInfoNodes(displayedFolder)
                }
                // The user and directory requests run side by side, so this rebuilds the root
                // items with the current user; if the folder has not arrived yet, the rebuild
                // returns early.
                CallbackType.USER_SHOW -> {
                    updateDirectoryBrandInfoNodes(displayedFolder)
                }
                CallbackType.HOTEL_CHECK_IN -> {
                    handleCheckInSuccessResponse()
                }
                else -> return false
            }

            return false
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this instance, with displayedFolder and hasChildren, across configuration changes.
        retainInstance = true
        binding = BrandInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(hasChildren)
        configureRecycleView()
        // A sub-folder gets its first items here; a fresh root screen still has null and waits for
        // the response.
        updateDirectoryBrandInfoNodes(displayedFolder)
    }

    override fun onResume() {
        super.onResume()
        // Resume, closing the details pane and retry all run the same refresh.
        requestUpdatesAtStartup()
    }

    override fun detailsPaneClosed() {
        requestUpdatesAtStartup()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        requestUpdatesAtStartup()
    }

    private fun requestUpdatesAtStartup() {
        requestDataForRootFolder()
        styleActionBar()
    }

    private fun styleActionBar() {
        (activity as? BrandInfoActivity)?.let {
            // Uses the adapter's current items, so before any data arrives it reports no header
            // image.
            updateTranslucentNavigationBarForVisibleHeaderImage(brandInfoAdapter.hasImageHeaderItem())
            it.binding.customLogoImageViewToolBar.updateVisibility(!hasChildren)
            it.binding.customLogoImageViewToolBar.loadLogoFromAppInfoTheme()
            it.setupScreenTitle(displayedFolder?.title)
        }
    }

    private fun requestDataForRootFolder() {
        // Sub folders are passed in by the parent screen; only the root folder is requested.
        if (hasChildren) {
            return
        }
        showLoadingProgressBar()
        BrandManager.requestDirectoryBrandInfo(BrandInfoFragmentResponseHandler(CallbackType.BRAND_DIRECTORY_INFO))
        UserManager.loadUserFromWS(BrandInfoFragmentResponseHandler(CallbackType.USER_SHOW))
    }

    private fun configureRecycleView() {
        val layoutManager = GridLayoutManager(context, numberOfRows)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Each item's view holder type chooses how many of the numberOfRows columns it spans;
            // with 2 tiles per row, a type returning 2 fills a whole row.
            override fun getSpanSize(position: Int): Int = brandInfoAdapter.items[position].viewHolderType.computeSpanSize(numberOfRows)
        }

        with(binding.brandInfoRecyclerView) {
            adapter = brandInfoAdapter
            setLayoutManager(layoutManager)
            val spacing = this.resources.getDimensionPixelSize(R.dimen.home_tabs_items_padding)
            addItemDecoration(EqualSpaceItemDecoration(spacing, numberOfRows))
            applyBottomAndSideInsetsPadding()
        }
    }

    private fun updateDirectoryBrandInfoNodes(directoryFolder: DirectoryFolder?) {
        if (directoryFolder == null) {
            return
        }
        val listItems = ArrayList<BrandInfoItem>()
        // Sub-folders list only their own contents; the root combines the folder with the app info
        // and the current user.
        if (hasChildren) {
            val brandInfoItemFactory = BrandInfoItemFactory()
            listItems.addAll(brandInfoItemFactory.create(directoryFolder))
        } else {
            val brandInfoItemFactory = BrandInfoItemFactory()
            listItems.addAll(brandInfoItemFactory.createRootBrandFolder(directoryFolder, ApplicationInfoManager.loadApplicationInfo(), UserManager.user))
        }
        // The adapter sorts by view type, so the final order comes from the item types rather than
        // from the factory's order.
        brandInfoAdapter.updateDataSetAndSortByViewType(listItems)
        updateTranslucentNavigationBarForVisibleHeaderImage(brandInfoAdapter.hasImageHeaderItem())
    }

    private fun updateTranslucentNavigationBarForVisibleHeaderImage(hasHeaderItemVisible: Boolean) {
        // Only a BrandInfoActivity with a toolbar gets styled; other hosts skip this silently.
        val activity = activity as? BrandInfoActivity ?: return
        val toolBar = activity.getToolbar() ?: return
        binding.fakeToolbarActionbarTitle.updateVisibility(!hasHeaderItemVisible)
        // With no header image, the fake title is shown and the toolbar gets the solid app bar
        // colour; otherwise the toolbar and list go to the scroll listener.
        if (!hasHeaderItemVisible) {
            toolBar.setBackgroundColor(ContextCompat.getColor(ApplicationProvider.context(), R.color.color_app_bar))
            return
        }
        recyclerViewScrollListener.setup(toolBar, binding.brandInfoRecyclerView)
    }

    private fun openImprintUrl() {
        val appInfo = ApplicationInfoManager.loadApplicationInfo() ?: return
        // Does nothing when the app info or its imprintUrl is missing; the cast assumes the host
        // is a BrandInfoActivity.
        appInfo.imprintUrl?.let { Utility.browseWebPage(requireActivity() as BrandInfoActivity, it) }
    }

    private fun handleCheckInSuccessResponse() {
        Utility.startClassActivity(requireActivity(), BaseNavigationActivity::class.java, false)
        // Finishing the host after starting the navigation activity means back does not return to
        // this screen.
        requireActivity().finish()
    }
}
