/*
 * Turns the invoice init answer carried in the intent into a payment screen: the amount formatted
 * from minor units, one radio button per Adyen payment method, and a pay button. Pressing pay
 * posts the chosen method type through AdyenPaymentManager, with a check-in or check-out callback
 * type picked from the workflow. A refused answer keeps the guest here; any other success hands
 * the payment reference to the loading dialog and closes this screen. paymentMethodTypes ties the
 * radio group's checked id back to the method type and is filled before the pay button can be
 * enabled, and every back press cancels the payment by its init reference.
 */
package de.zenvevan.presentation.guestJourney.common.adyenPayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton

import androidx.activity.OnBackPressedCallback

import de.zenvevan.R
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentAdyenDetails
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.databinding.GuestJourneyAdyenPaymentFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogTypeFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import org.json.JSONObject

import java.text.NumberFormat
import java.util.Currency

/**
 * The payment of a guest journey invoice (check-in prepayment or check-out): shows the amount and
 * the payment methods Adyen offers for it; the chosen method is sent for the started payment and
 * the guest journey loading dialog then follows the payment's state (ADYEN_CHECK_IN_STATE /
 * ADYEN_CHECK_OUT_STATE with the payment reference) until the backend names the next screen.
 * Leaving the screen before paying cancels the started payment.
 */
class PaymentAdyenActivity : BaseActivity() {

    companion object {
        const val EXTRA_PAYMENT_DETAILS = "payment_details"
        const val EXTRA_TEXTS = "payment_texts"
        const val EXTRA_WORKFLOW = "payment_workflow"

        /**
         * Packs the init answer's payment details and texts as separate extras, so onCreate reads
         * them back without the whole answer.
         */
        fun newIntent(context: Context, initResponse: GuestJourneyInvoiceInitResponse, workflow: GuestJourneyWorkflowType): Intent {
            return Intent(context, PaymentAdyenActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_DETAILS, initResponse.paymentDetails)
                putExtra(EXTRA_TEXTS, initResponse.texts)
                // The init answer's next workflow wins over the caller's; the caller's value is
                // used only when getNextWorkflowType() returns null.
                putExtra(EXTRA_WORKFLOW, initResponse.getNextWorkflowType() ?: workflow)
            }
        }
    }

    private lateinit var binding: GuestJourneyAdyenPaymentFragmentBinding
    /**
     * Created with the activity; the payment post and the cancel both go through this one
     * instance.
     */
    private val paymentManager = AdyenPaymentManager()

    private var paymentDetails: GuestJourneyPaymentAdyenDetails? = null
    /**
     * Stays check-in when the intent has no workflow extra, which makes submitPaymentMethod use
     * the check-in callback type.
     */
    private var workflow: GuestJourneyWorkflowType = GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN

    /** The type of each offered payment method, by the id of its radio button. */
    private val paymentMethodTypes = HashMap<Int, String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GuestJourneyAdyenPaymentFragmentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Extras are read before any view is filled, since the amount, buttons and titles below
        // depend on them; a missing or mistyped extra leaves null, giving an empty amount and no
        // methods.
        @Suppress("DEPRECATION")
        paymentDetails = intent.getSerializableExtra(EXTRA_PAYMENT_DETAILS) as? GuestJourneyPaymentAdyenDetails
        @Suppress("DEPRECATION")
        (intent.getSerializableExtra(EXTRA_WORKFLOW) as? GuestJourneyWorkflowType)?.let { workflow = it }
        @Suppress("DEPRECATION")
        val texts = intent.getSerializableExtra(EXTRA_TEXTS) as? GuestJourneyTexts

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        displayActionBarCloseIcon()
        // Backend texts win over the app's strings, for the title here and for the pay button
        // below.
        binding.appBarLayout.customTitleToolBar.text = texts?.title ?: getString(R.string.payment_title)
        binding.mainContent.applyBottomAndSideInsetsPadding()

        binding.headerTextView.text = getString(R.string.payment_choose_method)
        binding.amountTextView.text = formattedAmount(paymentDetails)
        createPaymentMethodButtons(paymentDetails)

        binding.payButton.text = texts?.submitButton ?: getString(R.string.payment_pay_button)
        binding.payButton.setOnClickListener { submitPaymentMethod() }

        // Registered enabled and never disabled, so every back press cancels the payment and
        // finishes rather than just returning to the previous screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                cancelPayment()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Guest Journey Payment", PaymentAdyenActivity::class.java.simpleName)
    }

    /** The amount (in minor units) in its currency, e.g. 12350 EUR as "€123.50"; empty without one. */
    private fun formattedAmount(details: GuestJourneyPaymentAdyenDetails?): String {
        // No amount or no currency gives an empty string rather than a partial value.
        val amount = details?.amount ?: return ""
        val currencyCode = details.currency ?: return ""
        return try {
            // An unknown currency code makes getInstance throw, and the catch then shows the raw
            // minor units with the code, e.g. "12350 XYZ".
            val currency = Currency.getInstance(currencyCode)
            val format = NumberFormat.getCurrencyInstance()
            format.currency = currency
            // Pseudo-currencies report -1 fraction digits, which coerceAtLeast turns into 0; e.g.
            // JPY has 0 digits so 500 stays 500, while EUR has 2 so 12350 becomes 123.50.
            val digits = currency.defaultFractionDigits.coerceAtLeast(0)
            format.minimumFractionDigits = digits
            format.maximumFractionDigits = digits
            // The divisor is 10 to the power of the fraction digits, built by repeated
            // multiplication: 2 digits give 100.0, 0 digits give 1.0.
            var divisor = 1.0
            repeat(digits) { divisor *= 10 }
            format.format(amount / divisor)
        } catch (e: IllegalArgumentException) {
            "$amount $currencyCode"
        }
    }

    /**
     * One radio button per payment method of Adyen's answer ({"paymentMethods": [{"name", "type"}]}),
     * the first one chosen.
     */
    private fun createPaymentMethodButtons(details: GuestJourneyPaymentAdyenDetails?) {
        // Clearing both the group and the map first keeps ids and types in step if the buttons are
        // built again.
        binding.paymentMethodsRadioGroup.removeAllViews()
        paymentMethodTypes.clear()
        // The list is looked up under the "paymentMethods" key of the details' map; a missing key
        // or a non-list value gives no buttons.
        val methods = details?.paymentMethods?.get("paymentMethods") as? List<*> ?: emptyList<Any>()
        methods.forEach { method ->
            val methodMap = method as? Map<*, *> ?: return@forEach
            val type = methodMap["type"] as? String ?: return@forEach
            val button = RadioButton(this).apply {
                // A generated id is unique in the view hierarchy, so checkedRadioButtonId maps
                // back to exactly one type.
                id = View.generateViewId()
                // Without a name the type itself is the label.
                text = methodMap["name"] as? String ?: type
            }
            paymentMethodTypes[button.id] = type
            binding.paymentMethodsRadioGroup.addView(button)
        }
        // The first added button starts checked; with no buttons nothing is checked.
        binding.paymentMethodsRadioGroup.getChildAt(0)?.let { binding.paymentMethodsRadioGroup.check(it.id) }
        // With no usable method the pay button stays disabled.
        binding.payButton.isEnabled = paymentMethodTypes.isNotEmpty()
    }

    private fun submitPaymentMethod() {
        // With nothing checked the group reports -1, which has no entry in the map, so the click
        // does nothing.
        val type = paymentMethodTypes[binding.paymentMethodsRadioGroup.checkedRadioButtonId] ?: return
        // The body is {"paymentMethod": {"type": type}}, holding only the chosen method's type.
        val paymentMethod = JSONObject().put("paymentMethod", JSONObject().put("type", type))
        Utility.showLoadingDialog(this)
        // Only the check-out workflow posts with the check-out callback type; every other workflow
        // uses the check-in one.
        val requestType = if (workflow == GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT) {
            CallbackType.PAYMENT_ADYEN_CHECKOUT_POST
        } else {
            CallbackType.PAYMENT_ADYEN_CHECKIN_POST
        }
        // The loading dialog shown above is hidden again in handlePaymentSubmitted or
        // handlePaymentError.
        paymentManager.postAdyenPayment(workflow, paymentMethod, PaymentResponseHandler(requestType))
    }

    private fun handlePaymentSubmitted(response: AdyenPaymentPostRestResponse) {
        Utility.hideLoadingDialog()
        // These result codes count as a failed payment: the guest sees an alert and stays on this
        // screen to choose again, and no cancel is sent.
        if (response.resultCode in listOf("Refused", "Error", "Cancelled")) {
            Utility.showOkAlertDialog(this, getString(R.string.error), getString(R.string.payment_refused))
            return
        }
        // The loading dialog polls the payment's state until the backend names the next screen.
        val dialogType = GuestJourneyLoadingDialogTypeFactory().createForAdyenPayment(workflow)
        // The post answer's reference is preferred; the init details' reference is used when the
        // answer carries none.
        val reference = response.reference ?: paymentDetails?.reference
        startActivity(GuestJourneyLoadingDialogActivity.newIntent(this, dialogType, paymentReference = reference))
        // Finishing here keeps back from the loading dialog from returning to this screen, so the
        // back callback's cancel never fires for a submitted payment.
        finish()
    }

    /**
     * Shared by onError and onFailure; the screen stays open so the guest can submit again.
     */
    private fun handlePaymentError(message: String?) {
        Utility.hideLoadingDialog()
        Utility.showOkAlertDialog(this, getString(R.string.error), message)
    }

    /** Cancels the started payment (the answer is not waited for) and closes the screen. */
    private fun cancelPayment() {
        // Sent with the init reference even when it is null; nothing waits for the answer because
        // CancelResponseHandler ignores every outcome.
        paymentManager.cancelAdyenPayment(paymentDetails?.reference, CancelResponseHandler())
        finish()
    }

    /**
     * Inner so its callbacks can reach the activity's handlers; requestType is chosen per submit
     * in submitPaymentMethod.
     */
    private inner class PaymentResponseHandler(requestType: CallbackType) :
        ResponseCallback<AdyenPaymentPostRestResponse>(requestType) {

        override fun onSuccess(response: AdyenPaymentPostRestResponse) {
            handlePaymentSubmitted(response)
        }

        override fun onError(response: AdyenPaymentPostRestResponse?, customErrorType: CustomErrorType?) {
            handlePaymentError(response?.message)
        }

        override fun onFailure(messageError: String?) {
            handlePaymentError(messageError)
        }
    }

    /**
     * Not inner, so it holds no activity reference while the cancel request is still pending after
     * finish().
     */
    private class CancelResponseHandler : ResponseCallback<BaseRestResponse>(CallbackType.PAYMENT_ADYEN_CANCEL_PUT) {
        override fun onSuccess(response: BaseRestResponse) {}

        override fun onError(response: BaseRestResponse?, customErrorType: CustomErrorType?) {}

        override fun onFailure(messageError: String?) {}
    }
}
