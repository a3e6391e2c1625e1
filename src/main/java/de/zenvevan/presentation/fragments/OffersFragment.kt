/*
 * Shows a sectioned, expandable list of offers, offer folders and offer websites, and opens a new
 * instance of itself for each tapped folder. The arguments read in onCreateView set the mode. A
 * child instance gets its folder through setRootOfferFolder and makes no request. A root instance
 * requests offers on each resume unless favorites are shown. The response handler stores
 * rootOfferFolder and calls updateUI, which switches the empty view, fills the adapter and runs
 * deep linking. The favorite toggle and the details screens' favorite callback both refresh the
 * list through the same updateUI path.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.databinding.ScreenOffersBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.adapters.CustomSectionedGridAdapter
import de.zenvevan.presentation.components.adapters.OffersAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.OfferResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Acts as the favorite-state listener for the offer details screens it opens and as a back handler
 * for its activity.
 */
class OffersFragment : DeepLinkingFragment<BaseOfferContent>(),
    BaseFragment.BaseFragmentDetailsFavoriteStateListener, FragmentBackHandlerInterface {

    private lateinit var binding: ScreenOffersBinding

    private lateinit var offersAdapter: OffersAdapter
    private var favoriteMenuItem: MenuItem? = null

    /**
     * When true, the list shows OfferManager's favorites and loadOffers skips the network request.
     */
    private var isFavoriteSelected = false

    /**
     * Folder currently shown. A child instance gets it before it is displayed; a root instance
     * gets it from the response or the favorite toggle.
     */
    private var rootOfferFolder: OfferFolder? = null
    private var hasChildrenOffers = false
    /**
     * Bundle.getLong returns 0 when the key is missing, so this is null only when there are no
     * arguments at all. The response handler treats both null and 0 as no selection.
     */
    private var selectedFolderId: Long? = null
    private var parentFolderTitle: String? = null
    private var disableFavoriteFunctionality = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ScreenOffersBinding.inflate(inflater)
        // A retained instance survives configuration changes, so rootOfferFolder and
        // isFavoriteSelected are not reset on rotation.
        retainInstance = true

        AnalyticsTrackingManager.trackScreenName(
            "Offers List",
            OffersFragment::class.java.simpleName
        )

        val arguments = arguments
        parentFolderTitle = arguments?.getString("root.fragment.navigation.title")
        hasChildrenOffers = arguments?.getBoolean("has.children.items") ?: false
        selectedFolderId = arguments?.getLong("selected.folder.id")
        disableFavoriteFunctionality = arguments?.getBoolean("favorite.functionality.disabled") ?: false
        updateActionBarWithParentOfferFolder(parentFolderTitle)

        offersAdapter = OffersAdapter(requireActivity())
        with(binding.offersExpandableListView) {
            setAdapter(offersAdapter)
            applyBottomAndSideInsetsPadding()
        }

        // Every tapped item, whether an offer, folder or website, is routed through
        // showDetailsScreen.
        offersAdapter.setItemDelegate(object : CustomSectionedGridAdapter.ItemDelegate<BaseOfferContent> {
            override fun onItemClicked(baseOfferContent: BaseOfferContent) {
                showDetailsScreen(baseOfferContent)
            }
        })

        return binding.root
    }

    /**
     * Dispatches on objectType and casts to the matching subclass. An object with any other type
     * is ignored.
     */
    private fun showDetailsScreen(baseOfferContent: BaseOfferContent) {
        with(baseOfferContent) {
            when {
                objectType === BaseObjects.OBJECT_TYPE.OFFER -> showOfferDetailsScreen(this as Offer)
                objectType === BaseObjects.OBJECT_TYPE.OFFER_FOLDER -> showOfferFolderContent(this as OfferFolder)
                objectType === BaseObjects.OBJECT_TYPE.OFFER_WEBSITE -> showOfferWebsiteDetailsScreen(this as OfferWebsite)
            }
        }
    }

    private fun showOfferFolderContent(offerFolder: OfferFolder) {
        // The new instance is marked as a child and given its folder before it is shown. Its
        // loadOffers therefore only renders that folder, and its title appears in the action bar.
        with(OffersFragment()) {
            val bundle = Bundle()
            bundle.putBoolean("has.children.items", true)
            bundle.putString("root.fragment.navigation.title", offerFolder.title)
            arguments = bundle
            setRootOfferFolder(offerFolder)
            (this@OffersFragment.activity as? SlidingPaneActivity)?.changeScreenContent(this, true)
        }
    }

    private fun showOfferDetailsScreen(offer: Offer) {
        // The offer is stored in OfferManager before the details fragment is shown; the fragment
        // itself is given no arguments here.
        OfferManager.selectedOffer = offer
        with(OfferDetailsFragment()) {
            setAnalyticsCategoryPrefix("Offers")
            // Registers this list so that a favorite change on the details screen triggers
            // didChangeFavoriteStateOnDetailsScreen.
            favoriteStateListener = this@OffersFragment
            (this@OffersFragment.activity as? SlidingPaneActivity)?.changeRightContentIfExists(this, true)
        }
    }

    private fun showOfferWebsiteDetailsScreen(offerWebsite: OfferWebsite) {
        // The URL's target type decides the navigation. The lambda opens the in-app website
        // details screen, with this fragment passed as the last argument.
        offerWebsite.getUrlTargetType().decideNavigation(offerWebsite.url, this.requireContext()) {
            Utility.showOfferWebsiteDetailsScreen(
                offerWebsite,
                this.requireActivity(),
                "Offers",
                this
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so returning from a details screen redraws the list.
        loadOffers()
    }

    private fun loadOffers() {
        updateUI(rootOfferFolder)
        // A child instance, or a root instance showing favorites, only redraws its current folder.
        // A root instance first draws whatever it holds, which may be null, and then requests
        // fresh data.
        if (!hasChildrenOffers && !isFavoriteSelected) {
            showLoadingProgressBar()
            OfferManager.requestOffers(OffersResponseHandler(CallbackType.OFFERS_GET) as ResponseCallback<*>)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.offers_menu, menu)
        configureButtonsMenu(menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_search -> {
                AnalyticsTrackingManager.trackEvent(
                    "Offers",
                    "search_clicked",
                    null,
                    null
                )
                val bundle = Bundle()
                bundle.putString("search_scope_extra", "offer_search_scope")
                Utility.startClassActivityWithExtra(requireActivity(), GlobalSearch::class.java, bundle, true)
                true
            }
            R.id.action_list_favorite -> {
                favoriteButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun configureButtonsMenu(menu: Menu) {
        // The favorite button is removed when the arguments disable it, when this is a child
        // folder, or when the resource flag disables it.
        if (disableFavoriteFunctionality || hasChildrenOffers || resources.getBoolean(R.bool.disable_favorite_functionality)) {
            menu.removeItem(R.id.action_list_favorite)
        } else {
            favoriteMenuItem = menu.findItem(R.id.action_list_favorite)
            favoriteMenuItem?.changeFavoriteIcon(isFavoriteSelected)
        }
    }

    private fun favoriteButtonClicked() {
        // The first tap shows favorites. The second tap switches back to
        // OfferManager.rootOfferFolder, not to a folder picked by selectedFolderId.
        isFavoriteSelected = !isFavoriteSelected
        rootOfferFolder = updateFavoriteObjects()
        updateUI(rootOfferFolder)
        favoriteMenuItem?.changeFavoriteIcon(isFavoriteSelected)
    }

    private fun updateFavoriteObjects(): OfferFolder? {
        return if (isFavoriteSelected) OfferManager.getFavoriteOffers() else OfferManager.rootOfferFolder
    }

    /**
     * A child instance keeps its own folder and only redraws. A root instance re-reads either the
     * favorites or the manager's root folder, depending on the toggle.
     */
    override fun didChangeFavoriteStateOnDetailsScreen() {
        if (hasChildrenOffers) {
            updateUI(rootOfferFolder)
        } else {
            rootOfferFolder = updateFavoriteObjects()
            updateUI(rootOfferFolder)
        }
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadOffers()
    }

    protected inner class OffersResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<OfferResponse>(
            requestType
        ) {
        override fun handleSuccess(response: OfferResponse): Boolean {
            // Only OFFERS_GET responses are applied; returning false for any other type leaves
            // them unhandled here.
            if (callbackType == CallbackType.OFFERS_GET) {
                // A preselected folder id takes precedence over the response's root folder
                rootOfferFolder = if (selectedFolderId == null || selectedFolderId == 0L) {
                    response.rootOfferFolder
                } else {
                    // The folder is looked up in OfferManager rather than taken from this
                    // response.
                    OfferManager.getOfferFolder(selectedFolderId!!)
                }
                updateUI(rootOfferFolder)
                return true
            }
            return false
        }
    }

    private fun setRootOfferFolder(rootOfferFolder: OfferFolder?) {
        this.rootOfferFolder = rootOfferFolder
    }

    fun updateUI(offerFolder: OfferFolder?) {
        // A cached OFFERS_GET response means an empty folder is a real result rather than data
        // still loading.
        val cacheForCallbackType: Boolean =
            VolleyManager.instance().hasCacheForCallbackType(CallbackType.OFFERS_GET)
        val emptyOffers: Boolean = hasEmptyOffers(offerFolder)
        // Example: with no cache, favorites off and an empty folder, the message stays hidden and
        // loading dialogs stay open until the response arrives. With a cache and an empty folder,
        // the message is shown and the dialogs close.
        displayEmptyInfoMessage((cacheForCallbackType || isFavoriteSelected) && emptyOffers)
        if (cacheForCallbackType || isFavoriteSelected || !emptyOffers) {
            this.dismissAllLoadingDialogs()
        }
        if (emptyOffers) {
            // Returning here leaves the adapter holding its previous data, which is hidden only
            // when the empty message is shown.
            return
        }
        offersAdapter.updateDataSet(offerFolder)
        UtilsGUI.expandAllItemsOnExpendableListView(
            binding.offersExpandableListView,
            offersAdapter
        )
        // Deep linking runs only once non-empty data is in the adapter.
        handleDeepLinking(CallbackType.OFFERS_GET)
    }

    private fun hasEmptyOffers(offerFolder: OfferFolder?): Boolean {
        return offerFolder == null || offerFolder.children.isEmpty()
    }

    private fun displayEmptyInfoMessage(displayEmptyInfoMessage: Boolean) {
        // This repeats the cache-or-favorites check already applied by the caller, so the message
        // is shown only when both hold.
        val handleMessage: Boolean =
            (VolleyManager.instance().hasCacheForCallbackType(CallbackType.OFFERS_GET) || isFavoriteSelected) && displayEmptyInfoMessage
        if (isFavoriteSelected) {
            binding.noContentView.loadViewWithCustomImageAndText(
                R.drawable.ic_favorite,
                getString(R.string.no_favorites_message)
            )
        } else {
            binding.noContentView.loadViewOnlyWithText(getString(R.string.no_results))
        }
        // The empty view and the list are always shown in opposite states.
        binding.noContentView.setVisibility(if (handleMessage) View.VISIBLE else View.GONE)
        binding.offersExpandableListView.setVisibility(if (handleMessage) View.GONE else View.VISIBLE)
    }

    private fun updateActionBarWithParentOfferFolder(offerFolderTitle: String?) {
        if (!Utility.isNullOrEmpty(offerFolderTitle)) {
            (activity as? BaseActivity)?.displayTitleOnAppBar(offerFolderTitle)
        }
    }

    override fun deepLinkingOnDetailsScreen(deepLinkObject: BaseOfferContent) {
        // The current children are wrapped in a temporary folder so that findOfferPath can fill
        // baseObjects with the path to the linked object. Opening each entry in order walks
        // through the nested folders down to the final details screen.
        rootOfferFolder?.children?.let {
            val baseObjects: java.util.ArrayList<BaseOfferContent> =
                java.util.ArrayList<BaseOfferContent>()
            val offerFolder = OfferFolder()
            offerFolder.children = it
            if (OfferManager.findOfferPath(
                    baseObjects,
                    deepLinkObject,
                    offerFolder
                )
            ) {
                for (currentObject in baseObjects) {
                    showDetailsScreen(currentObject)
                }
            }
        }
    }

    override fun searchDeepLinkedObject(
        objectId: String,
        objectClassName: String
    ): BaseOfferContent? {
        // objectId is converted to a numeric id before the lookup.
        val id: Long = Utility.convertStringToLong(objectId)
        return when {
            objectClassName.equals(Offer::class.java.canonicalName, true) -> {
                OfferManager.getOfferDetails(id)
            }
            objectClassName.equals(OfferWebsite::class.java.canonicalName, true) -> {
                OfferManager.getOfferWebsite(id)
            }
            else -> {
                // Any class name other than Offer or OfferWebsite is treated as a folder id.
                OfferManager.getOfferFolder(id)
            }
        }
    }

    /**
     * Returns true only for a root instance inside a BaseNavigationActivity, after passing the
     * back press to it. Child folders and other activities return false.
     */
    override fun couldHandleOnBackPressed(): Boolean {
        (activity as? BaseNavigationActivity)?.also {
            if (!hasChildrenOffers) {
                it.backPressedFromFragment()
                return true
            }
        } ?: return false
        return false
    }
}
