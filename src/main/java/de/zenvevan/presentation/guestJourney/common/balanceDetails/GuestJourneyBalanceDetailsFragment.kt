/*
 * Fills the bill screen from the stay loading answer passed as a navigation argument. The backend
 * title goes to the hosting activity's action bar when that activity implements ActivityActionBar,
 * and each line item is inflated as a row into lineItemsLayout. The sub total row shows only when
 * the answer has one, while the total row always shows, labelled with the backend's balance label
 * or the app's open-balance string.
 */
package de.zenvevan.presentation.guestJourney.common.balanceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.databinding.GuestJourneyBalanceDetailsFragmentBinding
import de.zenvevan.databinding.GuestJourneyBalanceDetailsLineItemViewBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The stay's bill from a guest journey loading answer (the room bill check, or the details of an
 * invoice): one row per line item (name, quantity, total and comment), the sub total and the open
 * balance with the backend's label.
 */
class GuestJourneyBalanceDetailsFragment : BaseFragment() {

    private lateinit var binding: GuestJourneyBalanceDetailsFragmentBinding
    private val args: GuestJourneyBalanceDetailsFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestJourneyBalanceDetailsFragmentBinding.inflate(inflater, container, false)
        // Insets padding is applied to the root once, when the view is created.
        binding.root.applyBottomAndSideInsetsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val response = args.stayLoadingResponse
        val texts = response.texts

        // No title in the texts leaves the action bar title as it was.
        texts?.title?.let { (activity as? ActivityActionBar)?.displayActionBarTitle(it) }
        binding.headerTextView.setTextOrHide(texts?.headline)

        // Rows are added to an emptied layout, so each onViewCreated builds the list from scratch;
        // a null lineItems list leaves it empty.
        binding.lineItemsLayout.removeAllViews()
        response.lineItems?.forEach { addLineItem(it) }

        binding.subTotalLayout.openBalanceTextView.text = getString(R.string.guest_journey_sub_total)
        binding.subTotalLayout.openBalanceTotalTextView.text = response.subTotal
        // Hidden only when subTotal is null; an empty string still shows the label row.
        binding.subTotalLayout.root.visibility = if (response.subTotal == null) View.GONE else View.VISIBLE

        binding.totalLayout.openBalanceTextView.text = texts?.balanceLabel ?: getString(R.string.guest_journey_open_balance)
        binding.totalLayout.openBalanceTotalTextView.text = response.total
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Guest Journey Balance Details",
            GuestJourneyBalanceDetailsFragment::class.java.simpleName
        )
    }

    private fun addLineItem(lineItem: LineItem) {
        // Inflated with attachToParent true, so the row is appended to lineItemsLayout in list
        // order without a separate addView.
        val row = GuestJourneyBalanceDetailsLineItemViewBinding.inflate(layoutInflater, binding.lineItemsLayout, true)
        row.nameTextView.text = lineItem.name
        // The quantity is the format argument of the quantity string resource.
        row.quantityTextView.text = getString(R.string.guest_journey_line_item_quantity, lineItem.quantity)
        row.totalTextView.text = lineItem.total
        row.commentTextView.setTextOrHide(lineItem.comment)
    }
}
