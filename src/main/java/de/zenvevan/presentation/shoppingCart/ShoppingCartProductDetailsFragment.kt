/*
 * Shows one shopping-cart product and lets the user set a quantity and a comment before adding it
 * to the cart. The product comes from the navigation arguments and fills the static text, then
 * goes with the activity-scoped booking form to this fragment's own view model, which starts
 * loading. The view model answers through one-shot events: loading state, button clickability,
 * button text, quantity, errors and the added line item. An added item triggers a toast, hides the
 * keyboard, navigates to the taxonomies screen and is passed to the shared view model; the back
 * button takes the same route.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.databinding.ProductDetailsFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ShoppingCartProductDetailsFragment : BaseFragment() {

    private lateinit var binding: ProductDetailsFragmentBinding

    // Data from the fragment arguments
    private lateinit var product: ShoppingCartProduct

    // View model of this fragment
    private val viewModel: ShoppingCartProductDetailsViewModel by lazy {
        // Scoped to this fragment through ViewModelProvider(this), unlike sharedViewModel, which
        // belongs to the activity and outlives this screen; lazy creation happens on first use in
        // configureViewModelObservers.
        ViewModelProvider(this).get(ShoppingCartProductDetailsViewModel::class.java)
    }

    // Shared view model of this fragment
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()

    // Args of this fragment
    private val args: ShoppingCartProductDetailsFragmentArgs by navArgs()


    // MARK: - Fragment overrides

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProductDetailsFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollView.applyBottomAndSideInsetsPadding()

        // Get the args of this fragment
        product = args.product

        // Track screen name and event
        AnalyticsTrackingManager.trackScreenName("Shopping Cart - Product Detail", ShoppingCartProductDetailsFragment::class.java.simpleName)
        // The product id, as a string, is sent as the event label so each opened product can be
        // told apart.
        AnalyticsTrackingManager.trackEvent("Shopping Cart", "product_details_screen_opened", product.id.toString(), null)

        // Listen to the view model
        configureViewModelObservers()

        // Set click listeners
        setListeners()

        // Set viewModel content from the arguments
        setContentFromExtras()

        // Falls back to a new BookingFormModel when the shared view model holds none yet, so
        // setBaseData always receives a non-null form.
        val bookingFormModel = sharedViewModel.bookingFormModel.value ?: BookingFormModel()

        // Configure view model
        viewModel.setBaseData(product, bookingFormModel)

        // Start loading
        viewModel.startLoading()
    }

    /**
     * Base data was already set in onViewCreated, so a retry only needs to start loading again.
     */
    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()

        // Try again
        viewModel.startLoading()
    }


    // MARK: - Data observers

    /**
     * Listen to the observables of the view model.
     */
    private fun configureViewModelObservers() {
        // Data loading
        viewModel.dataLoading.observeEvent(this) {
            // True shows the blocking loading dialog and false hides it; the dialog is managed by
            // Utility, not by this fragment.
            if (it) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }

        // Interaction enabled
        viewModel.interactionEnabled.observeEvent(this) {
            // Only clickability is toggled, so taps are ignored while the button keeps its normal
            // appearance.
            binding.orderButton.isClickable = it
        }

        // Data loading error
        viewModel.dataLoadingError.observeEvent(this) { message: String ->
            showError(message)
        }

        // Data loading success
        viewModel.dataLoaded.observeEvent(this) {
            setButtonText(buttonText = it)
        }

        // Updated quantity
        viewModel.updatedQuantity.observeEvent(this) {
            setQuantityText(it)
        }

        // Line item has been added to the cart
        viewModel.productAddedToCart.observeEvent(this) {
            // Track event
            AnalyticsTrackingManager.trackEvent("Shopping Cart", "product_added_to_cart", it.productId.toString(), null)

            showAddedToCartToast()
            hideKeyboard()
            // Navigation is requested before the line item reaches the shared view model; both run
            // in this one event callback.
            navigateToTaxonomies()

            // Add line item to shared view model
            sharedViewModel.addLineItem(it)
        }

        // Data loading failure
        viewModel.dataLoadingFailure.observeEvent(this) {
            // The event carries a pair whose two values go unchanged to the base fragment's retry
            // view.
            showNetworkErrorRetryView(it.first, it.second)
        }

    }

    private fun setListeners() {
        // Set comment
        binding.commentEditTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Reads the whole text from the field on every edit rather than using s, so the
                // view model always holds the full current comment.
                viewModel.updateComment(binding.commentEditTextView.text.toString())
            }
        })

        binding.orderButton.setOnClickListener {
            viewModel.addProductToCart()
        }

        binding.quantityAdjustLayout.addQuantityButton.setOnClickListener {
            viewModel.increaseQuantity()
        }

        binding.quantityAdjustLayout.removeQuantityButton.setOnClickListener {
            viewModel.decreaseQuantity()
        }

        // Back button listener
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Hide keyboard and navigate
                hideKeyboard()
                navigateToTaxonomies()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view; while enabled it
        // replaces the default back behaviour on this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun setContentFromExtras() {
        // Only the comment hint depends on the host; if the activity is not a ShoppingCartActivity
        // the hint keeps its layout default.
        with(binding) {
            productName.setTextOrHide(product.name)
            productCaption.setTextOrHide(product.caption)
            productDetails.setTextOrHide(product.description)
            productPrice.setTextOrHide(product.price)

            // Set comment hint from activity
            (activity as? ShoppingCartActivity)?.let { activity ->
                commentEditTextView.hint = activity.commentHint
            }

        }
    }

    private fun setButtonText(buttonText: String) {
        binding.orderButton.text = buttonText
    }

    /**
     * Receives the value from the view model's updatedQuantity event, so the view model owns the
     * count and the buttons only request changes.
     */
    private fun setQuantityText(quantity: Int) {
        binding.quantityAdjustLayout.productQuantityTextView.text = quantity.toString()
    }


    // MARK: - Actions of the fragment

    /**
     * Hide the keyboard.
     */
    fun hideKeyboard() {
        // The comment field is passed because it is the only text input that can hold the keyboard
        // here.
        UtilsGUI.hideKeyboard(requireContext(), binding.commentEditTextView)
    }

    fun navigateToTaxonomies() {
        // The safe calls skip navigation when the fragment is no longer attached to an activity.
        activity?.findNavController(R.id.shopping_cart_fragment)?.navigate(R.id.action_itemDetailsFragment_to_taxonomiesFragment)
    }

    fun showAddedToCartToast() {
        Toast.makeText(requireContext(), getString(R.string.item_added), Toast.LENGTH_LONG).show()
    }

    // Show the error to the user
    fun showError(message: String) {
        // Show the error to the user
        Utility.showOkAlertDialog(requireContext(), null, message)
    }

}
