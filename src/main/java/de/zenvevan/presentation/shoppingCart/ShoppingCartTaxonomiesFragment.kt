/*
 * Shows the shopping cart's products grouped into tabs, one tab per taxonomy, and lets the user
 * open a product's details or move on to the catalog step. When the view is created it wires the
 * adapter, tab and button listeners, view model observers and back handling, and then asks the
 * fragment-scoped view model to load the catalog whose id comes from the activity-scoped shared
 * view model. Each loaded catalog rebuilds the tabs, title, comment hint and order button, then
 * requests an order review with the shared line items. The review's label and disabled state reach
 * the button through observers. The shared view model's line items also decide whether closing
 * needs a confirmation.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.data.shoppingCart.ShoppingCartTaxonomy
import de.zenvevan.data.shoppingCart.ShoppingCartTexts
import de.zenvevan.databinding.TaxonomiesFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.markEnabledState
import de.zenvevan.presentation.components.adapters.ShoppingCartProductsRecyclerViewAdapter
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ShoppingCartTaxonomiesFragment : BaseFragment() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: TaxonomiesFragmentBinding
    private lateinit var productsAdapter: ShoppingCartProductsRecyclerViewAdapter
    /**
     * Replaced on every catalog load, and tabSelected indexes into it, so tab positions match list
     * positions because setTabs adds one tab per entry in order.
     */
    private var taxonomies: ArrayList<ShoppingCartTaxonomy> = arrayListOf()
    /**
     * Last label reported by the order review. It stays empty until the first review arrives, and
     * updateOrderButton reapplies it when the cart has items.
     */
    private var bookingButtonLabel: String = ""
    private val args: ShoppingCartTaxonomiesFragmentArgs by navArgs()

    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()
    private val viewModel: ShoppingCartTaxonomiesViewModel by lazy {
        ViewModelProvider(this)[ShoppingCartTaxonomiesViewModel::class.java]
    }

    // region Android-specific code

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaxonomiesFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.productsRecyclerView.applySideInsetsPadding()
        binding.productsTabLayout.applySideInsetsPadding()
        binding.orderButtonLayout.bottomLayout.applyBottomAndSideInsetsPadding()

        // -- Tracking
        val bookingFormModel = sharedViewModel.bookingFormModel.value
        // Tracking uses availabilityId, while loading uses shoppingCartCatalogId. If the model or
        // the id is missing, toString() yields the text "null".
        val shoppingCartCatalogId = bookingFormModel?.availabilityId
        AnalyticsTrackingManager.trackScreenName(
            "Shopping Cart - Products List",
            "ShoppingCartTaxonomiesFragment"
        )
        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "products_list_screen_opened",
            shoppingCartCatalogId.toString(),
            null
        )

        // The adapter must exist before the observers are registered, because a catalog event runs
        // setTabs, which writes to productsAdapter.
        productsAdapter = ShoppingCartProductsRecyclerViewAdapter(context) { itemSelected(it) }

        binding.productsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.productsRecyclerView.adapter = productsAdapter

        // The button stays disabled until the catalog or the review reports a state.
        markOrderButtonDisabled(true)

        // The notice comes from the navigation arguments, so it shows again whenever the view is
        // recreated.
        showBookingLimitDialogIfNecessary()

        setupListeners()

        configureViewModelObservers()

        // Bound to viewLifecycleOwner, so the callback is removed with the view. Back then behaves
        // like the close button.
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    closeButtonPressed()
                }
            }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )

        // Loading is started last, so every observer is already registered when the results
        // arrive.
        loadData()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadData()
    }

    // endregion

    // region Business logic

    private fun loadData() {
        val bookingFormModel = sharedViewModel.bookingFormModel.value

        // Without a catalog id nothing loads, and the screen keeps its empty list and disabled
        // button.
        bookingFormModel?.shoppingCartCatalogId?.let { shoppingCartCatalogId ->
            viewModel.startLoading(shoppingCartCatalogId)
        }
    }

    private fun showBookingLimitDialogIfNecessary() {
        args.productsResponse?.notice?.info?.let { message ->
            Utility.showOkAlertDialog(
                requireContext(),
                null,
                message
            )
        }
    }

    private fun setupListeners() {
        binding.productsTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.orderButtonLayout.bottomButton.setOnClickListener { navigateToCatalog() }
    }

    private fun configureViewModelObservers() {
        viewModel.catalogLoaded.observeEvent(viewLifecycleOwner) { updateUI(it) }

        viewModel.reviewLoadedButtonLabel.observeEvent(viewLifecycleOwner) {
            // Kept so that a later updateOrderButton call can restore this label.
            bookingButtonLabel = it
            setOrderButtonText(it)
        }

        viewModel.reviewLoadedButtonDisabledState.observeEvent(viewLifecycleOwner) {
            markOrderButtonDisabled(it)
        }

        viewModel.dataLoading.observeEvent(viewLifecycleOwner) {
            if (it) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }

        viewModel.dataLoadingError.observeEvent(viewLifecycleOwner) {
            showError(it)
        }

        viewModel.dataLoadingFailure.observeEvent(viewLifecycleOwner) {
            showNetworkErrorRetryView(it.first, it.second)
        }
    }

    fun closeButtonPressed() {
        val shoppingCartItems = sharedViewModel.lineItems.value
        // With no line items the activity finishes at once. Otherwise the user must confirm
        // discarding the cart.
        if (shoppingCartItems.isNullOrEmpty()) {
            closeActivity()
        } else {
            showQuitDialog()
        }
    }

    private fun addTab(tabTitle: String) {
        val tab = binding.productsTabLayout.newTab()
        tab.text = tabTitle
        binding.productsTabLayout.addTab(tab)
    }

    private fun setRecyclerViewContent(list: ArrayList<ShoppingCartProduct>) {
        productsAdapter.updateDataset(list)
    }

    // region Screen content

    private fun setOrderButtonText(text: String?) {
        binding.orderButtonLayout.bottomButton.text = text
    }

    /**
     * The safe cast turns this into a no-op when the host is not ShoppingCartActivity.
     */
    private fun setScreenName(name: String) {
        (activity as? ShoppingCartActivity)?.displayActionBarTitle(name)
    }

    private fun setCommentHint(hint: String) {
        (activity as? ShoppingCartActivity)?.commentHint = hint
    }

    // endregion

    // region Navigation

    private fun navigateToCatalog() {
        // The controller is looked up by the activity's navigation host id, not from this
        // fragment.
        val navController =
            requireActivity().findNavController(R.id.shopping_cart_fragment)
        navController.navigate(
            R.id.action_taxonomiesFragment_to_catalogFragment
        )
    }

    // endregion

    // region Screen update

    private fun updateUI(response: ShoppingCartProductsRestResponse) {
        // Null taxonomies become an empty list, which gives no tabs and an empty product list.
        taxonomies = response.taxonomies ?: arrayListOf()
        setTabs()
        setTextsOnScreen(response.texts)
        // The button first gets the catalog's own label and mandatory rule. The review started
        // below can then override both through the observers.
        updateOrderButton(response.texts?.orderButtonLabel, response.shoppingCartIsMandatory)
        val lineItems: ArrayList<PostObject> =
            ShoppingCartUtils.createLineItemsObjects(sharedViewModel.lineItems.value)
        // A review is only requested when a catalog id is present. Line items are converted with
        // ShoppingCartUtils before sending.
        sharedViewModel.bookingFormModel.value?.shoppingCartCatalogId?.let { shoppingCartCatalogId ->
            viewModel.reviewOrder(shoppingCartCatalogId, lineItems)
        }
    }

    private fun setTabs() {
        // Existing tabs are removed first, so each catalog load shows one set of tabs. A null
        // name gives an untitled tab.
        binding.productsTabLayout.removeAllTabs()
        taxonomies.forEach { taxonomy -> addTab(taxonomy.name ?: "") }
        // Present the content of the first taxonomy
        tabSelected(0)
    }

    private fun setTextsOnScreen(texts: ShoppingCartTexts?) {
        // Null texts leave the current title and comment hint unchanged.
        texts ?: return

        setScreenName(texts.title ?: "")
        setCommentHint(texts.lineItemCommentHint ?: "")
    }

    private fun updateOrderButton(
        buttonText: String?,
        shoppingCartIsMandatory: Boolean? = null
    ) {
        // A missing flag counts as mandatory. For example, an empty cart with a null flag disables
        // the button, while an empty cart with false enables it.
        val isMandatory = shoppingCartIsMandatory ?: true
        val shoppingCartItems = sharedViewModel.lineItems.value
        if (shoppingCartItems.isNullOrEmpty()) {
            markOrderButtonDisabled(isMandatory)
            setOrderButtonText(buttonText)
        } else {
            // With items in the cart, the last reviewed disabled state wins, falling back to
            // isMandatory before any review arrives. The label may still be empty at that point.
            markOrderButtonDisabled(viewModel.reviewLoadedButtonDisabledState.value?.peekContent() ?: isMandatory)
            setOrderButtonText(bookingButtonLabel)
        }
    }

    private fun markOrderButtonDisabled(isDisabled: Boolean) {
        // markEnabledState takes the enabled state, so the flag is inverted here.
        binding.orderButtonLayout.bottomButton.markEnabledState(!isDisabled)
    }

    // endregion

    // region Business logic

    private fun showQuitDialog() {
        // Only the OK action has a listener, and it finishes the activity. Cancel passes no
        // listener.
        Utility.showOkCancelAlertDialog(
            requireContext(),
            getString(R.string.dialog_title_warning),
            getString(R.string.discard_shopping_basket),
            { _, _ -> closeActivity() },
            getString(R.string.details_ok),
            null,
            getString(R.string.cancel)
        )
    }

    private fun tabSelected(position: Int) {
        // An out-of-range position, such as 0 with no taxonomies, shows an empty list instead of
        // throwing.
        setRecyclerViewContent(taxonomies.getOrNull(position)?.products ?: arrayListOf())
    }

    private fun itemSelected(product: ShoppingCartProduct) {
        // The product id is tracked before navigating, so the event is sent even if navigation
        // fails.
        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "product_name_clicked",
            product.id.toString(),
            null
        )
        navigateToProductDetails(product)
    }

    private fun closeActivity() {
        // This finishes the host activity, which ends the whole shopping cart flow and clears the
        // activity-scoped shared view model along with its line items.
        requireActivity().finish()
    }

    // endregion

    // region Navigation

    private fun navigateToProductDetails(product: ShoppingCartProduct) {
        // The generated directions pass the product as the argument of the details destination.
        val action =
            ShoppingCartTaxonomiesFragmentDirections.actionTaxonomiesFragmentToItemDetailsFragment(
                product
            )
        val navController =
            requireActivity().findNavController(R.id.shopping_cart_fragment)
        navController.navigate(action)
    }

    private fun showError(message: String) {
        // The dialog is shown with no title, so only the message appears.
        Utility.showOkAlertDialog(
            requireContext(),
            null,
            message
        )
    }

    // endregion

}
