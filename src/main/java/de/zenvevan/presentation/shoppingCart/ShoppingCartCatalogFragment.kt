/*
 * Runs a shopping-cart catalog screen inside an activity that also hosts other fragments. Once its
 * view exists, it reads the booking form model from the activity-scoped shared view model and asks
 * its own view model to load the catalog. Every result comes back as a one-shot event handled in
 * configureViewModelObservers. Catalog and error responses rebuild the field views kept in
 * fieldViews, while the cart's line items live in the shared view model and are redrawn into the
 * single cart field whose id is held in shoppingCartId. Quantity, swipe and field-change callbacks
 * from those views go to the view model, and the order button submits either directly or after
 * kids club registration succeeds.
 */
package de.zenvevan.presentation.shoppingCart

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.data.shoppingCart.ShoppingCartTexts
import de.zenvevan.databinding.CatalogFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.formatErrorMessages
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isShoppingCartField
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.markEnabledState
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldShoppingCart
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.utils.BookingSuggestionsUtils
import de.zenvevan.utils.ItemSwipeController
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.kidsRegistration.KidsClubUtils
import kotlin.Pair

/**
 * The fragment is the listener for its own field views: createFieldView hands it to
 * FieldViewCreator twice, and any cart field also gets it as its swipe listener.
 */
class ShoppingCartCatalogFragment : BaseFragment(), FieldValueUpdatedListener, ItemSwipeController.ItemTouchHelperListener,
    FieldShoppingCart.QuantityAdjustedListener {

    /**
     * Assigned in onCreateView and read by nearly every UI method, so none of them may run before
     * the view is created.
     */
    private lateinit var binding: CatalogFragmentBinding

    /**
     * Set only when the catalog texts carry a non-null title. Until then it stays empty.
     */
    private var screenTitle: String = ""

    /**
     * Assigned in onViewCreated; processOrder, the tracking calls and every view model request
     * read it, so they rely on onViewCreated having run first.
     */
    private lateinit var bookingFormModel: BookingFormModel
    private lateinit var trackingCategory: String
    /**
     * Field id of the view created as a FieldShoppingCart; displayProducts and
     * updateLineItemDisplay look the cart up in fieldViews by this id, so until a cart field is
     * created those lookups find nothing and the cart is not redrawn.
     */
    private var shoppingCartId: String? = null

    /**
     * setOrderButtonText shows this review label while the cart has items and the empty-cart label
     * from the catalog texts otherwise.
     */
    private var orderButtonFromReview: String = ""
    private var orderButtonEmptyCard: String = ""

    /**
     * Keyed by field id and rebuilt by setFields; processOrder builds its form parameters from
     * these views and saveTypedValues stores their contents.
     */
    private val fieldViews: HashMap<String, FieldViewCreator.FieldView> = hashMapOf()
    private val shoppingCartManager: ShoppingCartManager = ShoppingCartManager()

    /**
     * Latest order from a review or error response, passed to the cart view's setPrices.
     */
    private var order: ShoppingCartOrder? = null

    /**
     * Scoped to the activity, so lineItems and bookingFormModel are shared with the activity's
     * other fragments, while viewModel below belongs to this fragment alone.
     */
    private val sharedViewModel: ShoppingCartSharedViewModel by activityViewModels()
    private val viewModel: ShoppingCartCatalogViewModel by lazy {
        ViewModelProvider(this)[ShoppingCartCatalogViewModel::class.java]
    }

    // The order is only submitted once the kids club registration has finished successfully
    private val startKidsClubForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                processOrder()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = CatalogFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.scrollView.applySideInsetsPadding()
        binding.orderButtonLayout.bottomLayout.applyBottomAndSideInsetsPadding()

        binding.orderButtonLayout.bottomButton.setOnClickListener {
            orderButtonPressed()
        }

        // Back presses go through closeButtonClicked, so a cart with items asks before being
        // discarded; tying the callback to viewLifecycleOwner removes it when the view is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeButtonClicked()
            }
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        setupPrivacyView()

        configureViewModelObservers()

        // A fresh model is used when none was shared; its ids may then be null, and processOrder
        // returns without submitting in that case.
        bookingFormModel = sharedViewModel.bookingFormModel.value ?: BookingFormModel()
        // For a trackingObjectCategory of "Tour" this gives "Shopping Cart - Tour", the category
        // used by most tracking calls here.
        trackingCategory = "Shopping Cart - ${bookingFormModel.trackingObjectCategory}"

        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "catalogue_screen_opened",
            bookingFormModel.availabilityId.toString(),
            null
        )

        viewModel.loadCatalog(bookingFormModel)
    }

    override fun onDestroyView() {
        // Retries are stopped before the view goes away, so no pending retry result arrives while
        // no view exists.
        viewModel.stopRetry()

        super.onDestroyView()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()

        // After the network error view's retry, the whole catalog is requested again with the same
        // booking form model.
        viewModel.loadCatalog(bookingFormModel)
    }

    private fun configureViewModelObservers() {
        // Two loading indicators exist: a blocking dialog for this event and the inline progress
        // view for the next one.
        viewModel.displayLoadingIndicatorWithUserInteractionDisabled.observeEvent(viewLifecycleOwner) { showIndicator ->
            if (showIndicator) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }

        viewModel.displayLoadingIndicatorWithUserInteractionEnabled.observeEvent(viewLifecycleOwner) { showIndicator ->
            binding.progressDialog.updateVisibility(showIndicator)
        }

        viewModel.dataLoadingError.observeEvent(viewLifecycleOwner) { errorMessage ->
            showError(errorMessage)
        }

        viewModel.dataLoadingFailure.observeEvent(viewLifecycleOwner) { responseError ->
            handleFailureResponse(responseError)
        }

        viewModel.catalogLoaded.observeEvent(viewLifecycleOwner) { response ->
            updateUIWithCatalogData(response)
        }

        viewModel.reviewLoaded.observeEvent(viewLifecycleOwner) { response ->
            updateUIWithReviewData(response)
        }

        viewModel.suggestionsLoaded.observeEvent(viewLifecycleOwner) { response ->
            val (fieldId, bookingSuggestionsRestResponse) = response
            // The event carries a pair of field id and response, so the suggestions reach the
            // field that requested them.
            updateTimeSuggestions(fieldId, bookingSuggestionsRestResponse)
        }

        viewModel.catalogLoadingError.observeEvent(viewLifecycleOwner) { message ->
            showCloseActivityErrorMessage(message)
        }

        viewModel.orderLoaded.observeEvent(viewLifecycleOwner) { screenContent ->
            navigateToConfirmOrder(screenContent)
        }

        viewModel.orderLoadError.observeEvent(viewLifecycleOwner) { response ->
            updateUIForOrderError(response)
        }

        viewModel.processOrderRetryRequired.observeEvent(viewLifecycleOwner) {
            // processOrder re-reads the current line items and field views, so a retry sends the
            // latest values and not those of the first attempt.
            processOrder()
        }

        viewModel.reviewOrderRequired.observeEvent(viewLifecycleOwner) {
            viewModel.reviewOrder(bookingFormModel.shoppingCartCatalogId, sharedViewModel.lineItems.value)
        }

        viewModel.itemDeleted.observeEvent(viewLifecycleOwner) {
            showItemDeletedToast()
        }

        viewModel.orderSubmitError.observeEvent(viewLifecycleOwner) { errorMessage ->
            AnalyticsTrackingManager.trackEvent(
                trackingCategory,
                "booking_submit_failed",
                errorMessage,
                bookingFormModel.availabilityId?.toString()
            )
        }

        viewModel.productsUpdated.observeEvent(viewLifecycleOwner) { updatedLineItems ->
            sharedViewModel.lineItems.value = updatedLineItems
            displayProducts()
        }

        viewModel.interactionDisabled.observeEvent(viewLifecycleOwner) { disabled ->
            updateOrderButtonDisabledState(disabled)
        }

        viewModel.productUpdated.observeEvent(viewLifecycleOwner) { (product, position) ->
            updateLineItemDisplay(product, position)
        }
    }

    private fun handleFailureResponse(responseError: Pair<String?, CallbackType>) {
        // Values typed so far are handed to the view model before the retry view is shown, so they
        // are kept.
        saveTypedValues()

        val (errorMessage, errorCallbackType) = responseError
        showNetworkErrorRetryView(errorMessage, errorCallbackType)
    }

    private fun updateUIWithCatalogData(response: ShoppingCartCatalogRestResponse) {
        setScreenTitle(response.texts)
        setFields(response.fields)
        updateWarningLayout(response.notice?.info)
        updateOrderButtonDisabledState(response.buttonDisabled)

        // The empty-cart label comes from the catalog texts; without one the button gets an empty
        // string.
        orderButtonEmptyCard = response.texts?.orderButtonLabel ?: ""
        setOrderButtonText()

        val lineItems = sharedViewModel.lineItems.value
        // Items already in the shared model, for example after returning from the taxonomies
        // screen, trigger a review that fetches prices and the review button label; with a null or
        // empty list no review is requested.
        if (!lineItems.isNullOrEmpty()) {
            viewModel.reviewOrder(bookingFormModel.shoppingCartCatalogId, lineItems)
        }

        // A null field means suggestions are judged across all current field views, not for one
        // changed field.
        loadSuggestionsIfNecessary(fieldUpdated = null)
    }

    private fun loadSuggestionsIfNecessary(fieldUpdated: Field?) =
        BookingSuggestionsUtils().requestSuggestionsIfNecessary(fieldUpdated, fieldViews) { suggestionsParams ->
            viewModel.loadSuggestions(bookingFormModel, suggestionsParams)
        }

    private fun updateUIWithReviewData(response: ShoppingCartCreateOrderRestResponse) {
        order = response.order
        // A response without an order leaves an empty list, so the cart in the shared model is
        // emptied.
        val updatedLineItems = order?.lineItems ?: arrayListOf()
        sharedViewModel.setLineItems(updatedLineItems)
        displayProducts()

        updateOrderButtonDisabledState(response.buttonDisabled)

        orderButtonFromReview = response.texts?.orderButton ?: ""
        setOrderButtonText()
    }

    private fun updateUIForOrderError(response: ShoppingCartCreateOrderRestResponse) {

        val errorFields = response.fields ?: arrayListOf()

        // With no error fields, a dialog is shown that finishes the activity when confirmed; the
        // form below is still rebuilt from the returned fields.
        if (errorFields.isEmpty()) {
            showCloseActivityErrorMessage(response.message)
        }
        trackFormErrors(errorFields)

        fieldViews.clear()

        setFields(errorFields)

        // The cart is only redrawn when the returned fields include a cart field, because
        // displayProducts finds the view through shoppingCartId in the rebuilt map.
        order = response.order
        displayProducts()

        updateWarningLayout(response.notice?.info)

        loadSuggestionsIfNecessary(fieldUpdated = null)
    }

    private fun trackFormErrors(errorFields: ArrayList<Field>?) {

        // Only a non-empty message from formatErrorMessages is tracked.
        errorFields?.formatErrorMessages()
            ?.let { errorMessage ->
                if (errorMessage.isNotEmpty()) {
                    AnalyticsTrackingManager.trackEvent(
                        trackingCategory,
                        "booking_fields_not_valid",
                        errorMessage,
                        bookingFormModel.availabilityId?.toString()
                    )
                }
            }
    }

    private fun setOrderButtonText() {
        val lineItems: ArrayList<LineItem>? = sharedViewModel.lineItems.value
        if (!lineItems.isNullOrEmpty()) {
            setOrderButtonText(orderButtonFromReview)
        } else {
            setOrderButtonText(orderButtonEmptyCard)
        }

    }

    private fun setFields(fields: ArrayList<Field>) {
        // Clearing first removes both the old views and their map entries, so repeated responses
        // do not stack duplicate fields.
        clearFields()
        fields.forEach { field -> createFieldView(field) }
    }

    private fun updateWarningLayout(warningText: String?) {
        binding.warningLayout.setUpLayout(warningText, R.drawable.warning_rectangle_drawable)
    }

    private fun updateOrderButtonDisabledState(isDisabled: Boolean) {
        binding.orderButtonLayout.bottomButton.markEnabledState(isEnabled = !isDisabled)
    }

    private fun setupPrivacyView() {
        val privacyLinkSpannable =
            PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.BOOKING)

        binding.bookingPrivacyView.update(
            PrivacyInfoLinkViewModel(
                infoTextResId = R.string.privacy_booking_hint,
                linkResId = R.string.privacy_statement_link,
                url = privacyLinkSpannable
            )
        )
    }

    private fun orderButtonPressed() {
        val bookingId = bookingFormModel.availabilityId?.toString()
        AnalyticsTrackingManager.trackEvent(
            trackingCategory,
            "booking_submit_button_clicked",
            bookingId,
            bookingId
        )

        // Returning here means the order is submitted only from the activity result callback with
        // RESULT_OK; a cancelled registration leaves the screen unchanged.
        if (KidsClubUtils.isKidsClubRequiredForItem(bookingFormModel)) {
            startKidsClubRegistrationActivity()
            return
        }

        processOrder()
    }

    private fun startKidsClubRegistrationActivity() {
        val intent = Intent(requireActivity(), KidsRegistrationActivity::class.java)
        startKidsClubForResult.launch(intent)
    }

    private fun setScreenTitle(texts: ShoppingCartTexts?) {
        texts?.apply {
            // A missing title leaves the previous value, which stays empty if no catalog ever had
            // one.
            title?.let { screenTitle = it }
        }
    }

    private fun setOrderButtonText(text: String) {
        binding.orderButtonLayout.bottomButton.text = text
    }

    private fun clearFields() {
        fieldViews.clear()
        binding.catalogContentView.removeAllViews()
    }

    private fun displayProducts() {
        val lineItems = sharedViewModel.lineItems.value

        (fieldViews[shoppingCartId] as? FieldShoppingCart)?.apply {
            // With items A (productId 1) and F (serviceFeeId 9, productId null), the rows show
            // only A while F is passed to setPrices.
            val orderItems = lineItems?.filter { lineItem -> lineItem.productId != null } ?: arrayListOf()
            setOrderProducts(ArrayList(orderItems))

            // The service fee is a separate line item shown together with the prices
            val serviceFeeLineItem = lineItems?.firstOrNull { lineItem -> lineItem.serviceFeeId != null }
            // The first argument is true only when the shared list has at least one item.
            setPrices(!lineItems.isNullOrEmpty(), order, serviceFeeLineItem)
        }
    }

    private fun createFieldView(field: Field) {
        // Without a context the fragment is detached, so a late response creates no view.
        context ?: return

        // The field is passed through shoppingCartManager first, and the returned field's id
        // becomes the map key.
        val fieldWithValues = shoppingCartManager.getFieldWithTypedValues(field)
        val fieldView = FieldViewCreator.with(requireContext(), fieldWithValues, this, this)

        if (fieldView is FieldShoppingCart) {
            // If more than one cart field is created, the last one decides shoppingCartId.
            shoppingCartId = fieldWithValues.fieldId

            fieldView.setItemSwipeListener(this)
            fieldView.attachSwipeListenerToRecyclerView()
        }

        binding.catalogContentView.addView(fieldView.view)
        fieldViews[fieldWithValues.fieldId] = fieldView
    }

    private fun navigateToTaxonomies() {
        // Navigation goes through the activity's nav host, so the shared view model and its line
        // items stay alive for the taxonomies fragment.
        requireActivity()
            .findNavController(R.id.shopping_cart_fragment)
            .navigate(R.id.action_catalogFragment_to_taxonomiesFragment)
    }

    private fun processOrder() {
        val shoppingCartCatalogId = bookingFormModel.shoppingCartCatalogId
        val availabilityId = bookingFormModel.availabilityId

        // Without both ids nothing is submitted and no message is shown.
        if (shoppingCartCatalogId == null || availabilityId == null) {
            return
        }

        val lineItems = sharedViewModel.lineItems.value
        val orderLineItemsParams = ShoppingCartUtils.createLineItemsObjects(lineItems)

        val otherParams = hashMapOf<String, String>()
        val lists = hashMapOf<String, ArrayList<String>>()

        // createFieldsParams fills both maps from the field views: otherParams holds single values
        // and lists holds multi-value entries.
        ShoppingCartUtils.createFieldsParams(fieldViews, otherParams, lists)

        viewModel.processOrder(availabilityId, shoppingCartCatalogId, otherParams, lists, orderLineItemsParams)
    }

    private fun navigateToConfirmOrder(screenContent: String) {

        val availabilityId = bookingFormModel.availabilityId?.toString()
        AnalyticsTrackingManager.trackEvent(
            trackingCategory,
            "booking_form_completed",
            availabilityId,
            availabilityId
        )

        val intercomKeys = ApplicationInfoManager.loadIntercomKeys()
        val surveyId = intercomKeys?.shoppingCartSurveyId

        // screenTitle is empty if no catalog response carried a title.
        val status = StatusScreenModel(screenTitle, screenContent, surveyId = surveyId)
        context?.apply {
            startActivity(StatusActivity.newIntent(this, status, "Shopping Cart"))
        }

        // The activity is finished even if no status screen could be started for lack of a
        // context.
        requireActivity().finish()
    }

    private fun showError(message: String) {
        Utility.showOkAlertDialog(requireContext(), null, message)
    }

    private fun showCloseActivityErrorMessage(errorMessage: String) {
        // Confirming the dialog finishes the whole activity, not just this fragment.
        Utility.showOkAlertDialog(requireContext(),
            getString(R.string.error),
            errorMessage,
            DialogInterface.OnClickListener { _, _ ->
                requireActivity().finish()
            })
    }

    private fun closeActivity() {
        requireActivity().finish()
    }

    private fun showQuitDialog() {
        // OK discards the cart by finishing the activity; Cancel has no listener and only closes
        // the dialog.
        Utility.showOkCancelAlertDialog(
            requireContext(), getString(R.string.dialog_title_warning),
            getString(R.string.discard_shopping_basket),
            DialogInterface.OnClickListener { dialog, id -> closeActivity() }, getString(R.string.details_ok),
            null, getString(R.string.cancel)
        )
    }

    private fun updateTimeSuggestions(fieldId: String, suggestionsResponse: BookingSuggestionsRestResponse) {

        // Suggestions for a field that no longer exists, or is not a date-time view, are dropped,
        // for example after the form was rebuilt.
        val fieldDateTimeView = fieldViews[fieldId] as? FieldDateTimeView ?: return

        fieldDateTimeView.updateOptionsLayout(suggestionsResponse)
    }

    private fun updateLineItemDisplay(product: LineItem, position: Int) {
        val lineItems = sharedViewModel.lineItems.value

        // The shared list is changed in place, and only that row of the cart view is redrawn, not
        // the whole cart.
        lineItems?.let { items ->
            items[position] = product
        }

        (fieldViews[shoppingCartId] as? FieldShoppingCart)?.updateProduct(product, position)
    }

    private fun showItemDeletedToast() {
        Toast.makeText(context, getString(R.string.item_deleted), Toast.LENGTH_LONG).show()
    }

    private fun saveTypedValues() {
        // Each view's typed value and options are copied back into its field and stored in the
        // view model, so they outlive the views.
        fieldViews.values.forEach { fieldView ->
            val field = fieldView.field

            field.value = fieldView.typedValue
            field.options = fieldView.allFieldOptions

            viewModel.saveTypedValue(field)
        }
    }

    /**
     * Public so the back-press callback and possibly the host can call it; an empty or null cart
     * closes at once, any items lead to the confirmation dialog.
     */
    fun closeButtonClicked() {
        val lineItems = sharedViewModel.lineItems.value

        if (lineItems.isNullOrEmpty()) {
            closeActivity()
            return
        }

        showQuitDialog()
    }

    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Tapping the cart field stores the typed values, clears the form and opens the taxonomies
        // screen; the early return skips tracking and suggestions.
        if (field.isShoppingCartField()) {
            saveTypedValues()
            clearFields()
            navigateToTaxonomies()
            return
        }

        if (field.isPaxField() || field.isStartsAtField()) {
            // For a semanticType of "pax" the action becomes "booking_field_pax_updated".
            val action = String.format("booking_field_%s_updated", field.semanticType)
            val objectValue = field.value.toString()
            AnalyticsTrackingManager.trackEvent(
                trackingCategory,
                action,
                objectValue,
                bookingFormModel.availabilityId?.toString()
            )
        }

        loadSuggestionsIfNecessary(fieldUpdated = field)
    }

    override fun onItemRemoved(position: Int) {
        val lineItems = sharedViewModel.lineItems.value

        val shoppingCartCatalogId = sharedViewModel.bookingFormModel.value?.shoppingCartCatalogId
        // The deletion is done by the view model with the catalog id from the shared booking
        // model; the resulting list arrives through its events.
        viewModel.deleteProduct(position, lineItems, shoppingCartCatalogId)
    }

    override fun quantityReduced(position: Int) {

        // Returns without tracking when the list or the item at that position is null.
        val lineItem = sharedViewModel.lineItems.value?.get(position) ?: return

        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "product_quantity_decreased",
            lineItem.productId.toString(),
            null
        )

        // The new quantity comes back from the view model through its product events, not from
        // this method.
        viewModel.removeButtonPressed(lineItem, position)
    }

    override fun quantityAdded(position: Int) {

        val lineItem = sharedViewModel.lineItems.value?.get(position) ?: return

        AnalyticsTrackingManager.trackEvent(
            "Shopping Cart",
            "product_quantity_increased",
            lineItem.productId.toString(),
            null
        )

        // As with reducing, the item is only tracked and passed on; the view model produces the
        // updated product.
        viewModel.addButtonPressed(lineItem, position)
    }

    override fun itemRemoved(position: Int) {
        val lineItems = sharedViewModel.lineItems.value

        val shoppingCartCatalogId = sharedViewModel.bookingFormModel.value?.shoppingCartCatalogId
        // Same handling as onItemRemoved: the view model deletes the item at this position using
        // the shared catalog id.
        viewModel.deleteProduct(position, lineItems, shoppingCartCatalogId)
    }

    override fun cancelDelete(position: Int) {

        val lineItem = sharedViewModel.lineItems.value?.get(position) ?: return

        // Clearing readyToDelete and writing the item back before redrawing the whole cart brings
        // the swiped row back.
        lineItem.readyToDelete = false
        sharedViewModel.lineItems.value?.set(position, lineItem)

        displayProducts()
    }
}
