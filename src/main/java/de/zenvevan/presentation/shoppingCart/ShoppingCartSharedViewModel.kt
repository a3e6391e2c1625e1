/*
 * Keeps cart line items and the booking form as LiveData that several screens can observe;
 * addLineItem appends to the current list and republishes it.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.LineItem
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel

class ShoppingCartSharedViewModel : ViewModel() {
    val lineItems = MutableLiveData<ArrayList<LineItem>>()
    val bookingFormModel = MutableLiveData<BookingFormModel>()

    fun setLineItems(lineItems: ArrayList<LineItem>) {
        this.lineItems.value = lineItems
    }

    fun addLineItem(lineItem: LineItem) {
        // Starts an empty list when none was set yet.
        val arrayList = lineItems.value ?: arrayListOf()
        arrayList.add(lineItem)
        // Reassigning notifies observers; mutating the list alone would not.
        lineItems.value = arrayList
    }

    fun setBookingForm(bookingFormModel: BookingFormModel){
        this.bookingFormModel.value = bookingFormModel
    }

    fun clearTypedData() {
        ShoppingCartManager().deleteFieldTypedValues()
    }


}
