/*
 * Shows the details of one booking in a list whose scrolling header holds the title, text, images
 * and place, with expandable detail rows below. The booking comes from the fragment arguments in
 * onCreate, or from saved state in onViewCreated, and every setup step reads the shared booking
 * field. Confirm and cancel actions open a loading dialog and send a request through
 * BookingsManager. The response handler then replaces the booking, tracks the event, shows a toast
 * and rebuilds the bottom layouts and detail rows. A "child.action" extra on the host activity's
 * intent can start either action without user input.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.databinding.BookingDetailsFragmentBinding
import de.zenvevan.databinding.BookingDetailsHeaderViewBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.adapters.ExpandableDetailsAdapter
import de.zenvevan.presentation.components.model.ExpandableItemList
import de.zenvevan.presentation.components.views.BookingDetailsHeaderView
import de.zenvevan.presentation.components.views.DetailsScreenInfoView
import de.zenvevan.presentation.components.views.gallery.GalleryPageView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.utils.BookingFormatter
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

class BookingDetailsFragment : BaseFragment(), AdapterView.OnItemClickListener {

    private lateinit var binding: BookingDetailsFragmentBinding
    /**
     * Set in onCreate from the arguments and replaced by the booking returned after a confirm or
     * cancel request.
     */
    private lateinit var booking: Booking<BookableContent>
    private lateinit var detailsHeaderView: BookingDetailsHeaderView
    private lateinit var detailsScreenInfoView: DetailsScreenInfoView
    private lateinit var listView: ListView
    private lateinit var expandableDetailsAdapter: ExpandableDetailsAdapter
    private lateinit var detailsHeaderViewBinding: BookingDetailsHeaderViewBinding

    /**
     * Called only from updateUI, and only on landscape tablets.
     */
    private var onBookingDetailsChangesListener: OnBookingDetailsChangesListener? = null

    fun setBookingDetailsChangesListener(onBookingDetailsChangesListener: OnBookingDetailsChangesListener?) {
        this.onBookingDetailsChangesListener = onBookingDetailsChangesListener
    }

    interface OnBookingDetailsChangesListener {
        fun onBookingDetailsChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BookingDetailsFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Saved state holds the latest booking written by onSaveInstanceState, so a recreated view
        // shows the post-response state rather than the original argument. Without a saved value
        // the booking from onCreate is kept.
        booking = if (savedInstanceState != null) {
            if (savedInstanceState.getSerializable(EXTRA_BOOKING) != null) {
                savedInstanceState.getSerializable(EXTRA_BOOKING) as Booking<BookableContent>
            } else {
                booking
            }
        } else {
            booking
        }

        // Must be assigned before setupHeaderView, which adds the header to this list and attaches
        // the scroll listener to it.
        listView = binding.bookingListView

        setupHeaderView(booking.bookable)
        setupContentView()
        // Runs after setupContentView because it only depends on the booking, while updateUI later
        // reruns it together with the adapter refresh.
        setUpCancelButton(booking)
        defaultAnalyticsTracking(booking)
        // Runs last so that any automatic request starts once the views it updates already exist.
        handleAutomaticConfirmation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        booking = arguments?.getSerializable(EXTRA_BOOKING) as Booking<BookableContent>
    }

    private fun setupContentView() {
        expandableDetailsAdapter = ExpandableDetailsAdapter(
            requireContext(),
            BookingFormatter.createDetails(requireContext(), booking)
        )
        listView.apply {
            adapter = expandableDetailsAdapter
            onItemClickListener = this@BookingDetailsFragment
        }

        listView.applySideInsetsPadding()
    }

    private fun setupHeaderView(bookableContent: BookableContent) {
        detailsHeaderView = BookingDetailsHeaderView(requireContext())
        detailsHeaderViewBinding = detailsHeaderView.binding

        // Passing false makes the header non-selectable, so item clicks reach only the detail
        // rows.
        listView.addHeaderView(detailsHeaderView, listView, false)

        detailsHeaderView.setup(
            booking.title,
            bookableContent.text,
            bookableContent.images
        )

        detailsScreenInfoView = detailsHeaderViewBinding.detailsInfoScreen
        setPlaceText(bookableContent)

        val detailsImagesGallery: GalleryPageView = detailsHeaderViewBinding.detailsImagesGallery
        setImageGalleryViewParallaxEffectOnListViewScrolling(listView, detailsImagesGallery)
    }

    private fun setPlaceText(bookableContent: BookableContent) {
        // With no place name the info view is hidden entirely instead of showing an empty place
        // line.
        if (bookableContent.placeName == null) {
            detailsScreenInfoView.visibility = View.GONE
        } else {
            detailsScreenInfoView.visibility = View.VISIBLE
            detailsScreenInfoView.setPlaceText(
                StringUtils.formatPlaceNameString(
                    null,
                    bookableContent.placeName
                )
            )
        }
    }

    private fun defaultAnalyticsTracking(booking: Booking<BookableContent>) {
        val bookable: BookableContent = booking.bookable
        AnalyticsTrackingManager.trackDetailsScreen(
            "Booking " + bookable.javaClass.simpleName,
            booking.title
        )
        AnalyticsTrackingManager.trackObjectEvent(
            bookable,
            "$analyticsCategoryPrefix Booking",
            "detail_screen_opened",
            this.booking.code,
            null
        )
    }

    private fun setImageGalleryViewParallaxEffectOnListViewScrolling(
        listView: ListView,
        imageGalleryView: GalleryPageView
    ) {
        this.listView.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {}

            // When the header is the first visible row, its top is zero or negative. With
            // PARALAX_FACTOR -0.5, a header top of -200 px gives a translationY of 100, so the
            // gallery moves at half the scroll speed. Once the header leaves the screen the last
            // translation is kept.
            override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Move the gallery by a fraction of the header's scroll offset while the header is visible
                if (firstVisibleItem == 0) {
                    listView.getChildAt(0)?.let { header ->
                        imageGalleryView.translationY = header.top * PARALAX_FACTOR
                    }
                }
            }
        })
    }

    private fun setUpCancelButton(booking: Booking<BookableContent>) {
        // The calendar button is offered only for a confirmed booking that has a display time.
        val couldAddToCalendar =
            booking.state == "confirmed" && booking.timeForDisplay != null
        // The bottom layout is still needed for a non-cancellable booking if it can be added to
        // the calendar. In that case the cancel layout inside it stays hidden.
        val bookingIsCancellable = couldAddToCalendar || booking.cancellable

        // couldShowConfirmationLayout is the first operand, so it always runs and sets the
        // confirmation layout's visibility before the bottom layout is decided. The two layouts
        // are never both visible. For example, a cancellable booking past askForConfirmationAt
        // shows only the confirmation layout.
        if (couldShowConfirmationLayout(booking) || !bookingIsCancellable) {
            binding.bookingBottomLayout.root.visibility = View.GONE
        } else {
            val hint = when {
                // Only an explicit false shows the non-refundable hint; a missing payment or a
                // null refundable value falls back to the edit hint.
                booking.payment?.refundable == false -> {
                    getString(R.string.booking_non_refundable_hint)
                }
                else -> {
                    getString(R.string.booking_edit_hint)
                }
            }
            binding.bookingBottomLayout.bookingHintText.text = hint

            binding.bookingBottomLayout.addToCalendarButton.updateVisibility(couldAddToCalendar)
            binding.bookingBottomLayout.addToCalendarButton.setOnClickListener { showCalendar(booking) }

            binding.bookingBottomLayout.cancelLayout.updateVisibility(booking.cancellable)
            binding.bookingBottomLayout.cancelButton.setOnClickListener { showCancelBookingDialog(booking) }

            binding.bookingBottomLayout.bottomLayout.applyBottomAndSideInsetsPadding()
        }
    }

    /**
     * Has the side effect of showing and wiring the confirm/cancel layout when it returns true, or
     * hiding it when it returns false.
     */
    private fun couldShowConfirmationLayout(booking: Booking<BookableContent>): Boolean =
        if (booking.cancellable && UtilsDate.eventPassed(booking.askForConfirmationAt)) {
            binding.bookingConfirmationLayout.confirmLayout.visibility = View.VISIBLE
            binding.bookingConfirmationLayout.reservationCancelButton.setOnClickListener { showCancelBookingDialog(booking) }
            binding.bookingConfirmationLayout.reservationConfirmButton.setOnClickListener { confirmBooking(booking) }
            binding.bookingConfirmationLayout.confirmLayout.applyBottomAndSideInsetsPadding()

            true
        } else {
            binding.bookingConfirmationLayout.confirmLayout.visibility = View.GONE

            false
        }

    private fun showCancelBookingDialog(booking: Booking<BookableContent>) {
        Utility.showOkCancelAlertDialog(
            requireActivity(),
            resources.getString(R.string.dialog_title_warning),
            resources.getString(R.string.booking_cancel_confirmation),
            { _, _ -> cancelBooking(booking) },
            null
        )
    }

    private fun showCalendar(booking: Booking<BookableContent>) {
        AnalyticsTrackingManager.trackEvent(
            "Booking Detail",
            "add_to_calendar",
            booking.code,
            null
        )

        // A booking without a display time starts at the current time. Without an end time the
        // event lasts two hours, for example a 10:00 start gives a 12:00 end.
        val startTime: Long = (booking.timeForDisplay ?: DateTime.now()).millis
        val endTime: Long = booking.endTimeForDisplay?.millis
            ?: (startTime + TimeUnit.HOURS.toMillis(2))

        val calendarIntent = Utility.createCalendarIntent(
            booking.title,
            booking.bookable.text,
            startTime,
            endTime
        )
        // Checks that some activity can handle the intent before starting it, and shows a toast
        // instead if none can.
        if (calendarIntent.resolveActivity(requireActivity().packageManager) != null) {
            requireActivity().startActivity(calendarIntent)
        } else {
            Toast.makeText(requireContext(), "No calendar app available", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The position includes the header row, and getItemAtPosition resolves it through the
        // list's adapter, so the cast gets the matching detail row.
        val item = parent.getItemAtPosition(position) as ExpandableItemList
        item.setIsExpanded(!item.isExpanded())

        // The expanded flag lives on the item itself, so the adapter only needs to redraw.
        expandableDetailsAdapter.notifyDataSetChanged()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(EXTRA_BOOKING, booking)
    }

    /**
     * Rebuilds the detail rows from the given booking rather than reusing the old list, so state
     * changes from a response appear in the rows.
     */
    private fun updateUI(booking: Booking<BookableContent>) {
        setUpCancelButton(booking)
        expandableDetailsAdapter.updateDataSet(
            BookingFormatter.createDetails(
                requireContext(),
                booking
            )
        )
        // True only when both the tablet and landscape resource flags are set.
        val isActionBarVisible: Boolean =
            resources.getBoolean(R.bool.is_tablet) && resources.getBoolean(
                R.bool.is_landscape
            )
        onBookingDetailsChangesListener?.apply {
            if (isActionBarVisible) {
                onBookingDetailsChangesListener?.onBookingDetailsChanged()
            }
        }
    }

    private fun confirmBooking(booking: Booking<BookableContent>) {
        Utility.showLoadingDialog(requireActivity(), R.style.ProgressDialogTransparentBackgroundTheme)
        // A fresh handler per request carries the callback type that decides which result method
        // runs.
        BookingsManager.requestConfirmBooking(booking, BookingDetailsResponseHandler(CallbackType.BOOKING_CONFIRM))
    }

    private fun cancelBooking(booking: Booking<BookableContent>) {
        Utility.showLoadingDialog(requireActivity(), R.style.ProgressDialogTransparentBackgroundTheme)
        BookingsManager.requestCancelBooking(booking, BookingDetailsResponseHandler(CallbackType.BOOKING_CANCEL))
    }

    private fun updateUIOnActionTaken(booking: Booking<BookableContent>, confirmationText: String) {
        Toast.makeText(requireContext(), confirmationText, Toast.LENGTH_LONG).show()
        updateUI(booking)
    }

    private fun handleBookingCancelResponse(responseBooking: Booking<BookableContent>?) {
        // A response without a booking leaves the screen unchanged and shows no toast.
        if (responseBooking == null) return
        // Replaced before tracking and notification cancelling so both use the returned booking.
        this.booking = responseBooking

        AnalyticsTrackingManager.trackEvent(
            "Booking Detail",
            "booking_cancelled",
            booking.code,
            null
        )

        // Removes any local reminder for the booking once it is cancelled.
        BookingsLocalNotificationsManager.cancelNotification(booking)

        val confirmationText = resources.getString(R.string.booking_confirm_reservation_cancelled_text)
        updateUIOnActionTaken(booking, confirmationText)
    }

    private fun handleBookingConfirmResponse(responseBooking: Booking<BookableContent>?) {
        if (responseBooking == null) return

        // The returned booking replaces the current one, so the confirmation layout is
        // re-evaluated against its new state in updateUI.
        this.booking = responseBooking
        AnalyticsTrackingManager.trackEvent(
            "Booking Detail",
            "booking_confirmed",
            booking.code,
            null
        )

        val confirmationText = resources.getString(R.string.booking_confirm_reservation_confirmed_text)
        updateUIOnActionTaken(booking, confirmationText)
    }

    /**
     * Declared inner so it can call the fragment's result methods. Callback types other than
     * confirm and cancel are ignored.
     */
    private inner class BookingDetailsResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BookingResponse>(requestType) {
        override fun handleSuccess(response: BookingResponse): Boolean {
            when (callbackType) {
                CallbackType.BOOKING_CONFIRM -> handleBookingConfirmResponse(response.booking)
                CallbackType.BOOKING_CANCEL -> handleBookingCancelResponse(response.booking)
                else -> {}
            }
            return false
        }
    }

    private fun handleAutomaticConfirmation() {
        // The action comes from the host activity's intent, not the fragment arguments, so it can
        // arrive from outside the fragment, for example from a notification action.
        requireActivity().intent?.let { intent ->
            intent.getStringExtra("child.action")?.let { action ->
                when (action) {
                    "booking_reservation_cancel" -> {
                        cancelBooking(booking)
                    }
                    "booking_reservation_confirm" -> {
                        confirmBooking(booking)
                    }
                }

                // The extra is removed even for an unknown action, so a later onViewCreated on the
                // same activity does not repeat the request.
                intent.removeExtra("child.action")
            }
        }
    }

    companion object {

        private const val EXTRA_BOOKING = "extra.booking"
        /**
         * A negative factor moves the gallery opposite to the header's upward offset, which gives
         * the half-speed parallax.
         */
        private const val PARALAX_FACTOR = -0.5f


        /**
         * Any booking type is accepted here. onCreate and onViewCreated later cast it to
         * Booking<BookableContent>.
         */
        fun newInstance(booking: Booking<*>): BookingDetailsFragment {
            val bundle = Bundle()
            bundle.putSerializable(EXTRA_BOOKING, booking)

            val fragment = BookingDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
