/*
 * Builds the key/value rows shown as booking details: a row with code and state, one per
 * availability field, cancellation reasons, then the order's line items. Every row goes through
 * addBookingDetails, which drops rows whose value is null, so absent data leaves no row.
 */
package de.zenvevan.utils

import android.content.Context

import de.zenvevan.R
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.presentation.components.model.ExpandableItemList

object BookingFormatter {
    @JvmStatic
    fun createDetails(context: Context, booking: Booking<BookableContent>): ArrayList<ExpandableItemList> {
        val ret = ArrayList<ExpandableItemList>()
        ret.add(ExpandableItemList.create(context.getString(R.string.booking),
                String.format("%s, %s", booking.code, booking.stateForDisplay)))

        // An accept_terms field gets an empty value and passes its placeholder as the URL. Other
        // fields have their raw value formatted as a number or date first.
        booking.bookable.availability?.fields?.let { fields ->
            for (field in fields) {
                if (field.type.equals("accept_terms")) {
                    addBookingDetails(field.label, "", ret, placeholderUrl = field.placeholder)
                } else {
                    val value = formatFieldValue(field.type, field.value?.let { getFormattedValue(it) })
                    addBookingDetails(field.label, value, ret)
                }
            }
        }

        // All three reasons share one label, and each non-null reason gives its own row.
        val cancellationKey = context.getString(R.string.booking_cancellation_reason)
        addBookingDetails(cancellationKey, booking.canceledRejectedReason, ret)
        addBookingDetails(cancellationKey, booking.providerCanceledReason, ret)
        addBookingDetails(cancellationKey, booking.rejectedReason, ret)

        booking.order?.let {
            val lineItems = it.lineItems
            if(lineItems != null) {
                // The tab gives the heading a non-null value, so its row is kept.
                addBookingDetails(it.heading, "\t", ret)
                for(item in lineItems) {
                    addBookingDetails(item.name, formatLineItem(item), ret, item.comment)
                }
            }
        }

        return ret
    }

    private fun addBookingDetails(key: String?, value: String?, bookingDetails: ArrayList<ExpandableItemList>, placeholderText: String? = null, placeholderUrl: String? = null) {
        val checkedValue = value ?: return
        bookingDetails.add(ExpandableItemList.create(key, placeholderText, checkedValue, placeholderUrl))
    }

    /**
     * A whole number (read from JSON as a Double) drops its ".0": 3.0 gives "3". A fraction such
     * as 2.5 and text, even text of digits such as a phone number, come back unchanged.
     */
    private fun getFormattedValue(value: Any): String =
            (value as? Double)?.takeIf { it % 1.0 == 0.0 }?.toLong()?.toString() ?: value.toString()

    /**
     * Null or empty values become null, so their rows are dropped. Datetime and date strings are
     * parsed and reformatted, and other types pass through unchanged.
     */
    private fun formatFieldValue(type: String?, value: String?) = if (Utility.isNullOrEmpty(value)) null else when (type) {
        "datetime" -> UtilsDate.getDayFormatted(UtilsDate.stringToDateTime(value), "EEEE, MMMM dd, HH:mm")
        "date" -> UtilsDate.getDayFormatted(UtilsDate.stringToDateTime(value), "EEEE, dd MMMM")
        else -> value
    }

    private fun formatLineItem(lineItem: LineItem): String {
        // For example, quantity 2 and total 10 give "2x\t\t\t\t10".
        return "${lineItem.quantity}x\t\t\t\t${lineItem.total}"
    }
}
