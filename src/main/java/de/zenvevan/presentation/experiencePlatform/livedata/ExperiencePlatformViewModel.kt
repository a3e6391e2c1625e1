package de.zenvevan.presentation.experiencePlatform.livedata

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.R
import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSExperiencePlatform
import de.zenvevan.services.webservice.response.ExperiencePlatformCategoriesRestResponse
import de.zenvevan.services.webservice.response.ExperiencePlatformProductsRestResponse
import de.zenvevan.utils.ApplicationProvider
import java.util.ArrayList

/**
 * State of the experience platform screen: loads the categories, then the products of the selected
 * categories (all products when none is selected). While the search is open the chips are hidden
 * and the products are those matching the search text in every category. An empty error message
 * means the last load succeeded.
 */
class ExperiencePlatformViewModel : ViewModel() {
    val categories = MutableLiveData<ArrayList<ExperiencePlatformCategory>>()
    val products = MutableLiveData<ArrayList<ExperiencePlatformProduct>>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val searchEnabled = MutableLiveData<Event<Boolean>>()
    val productsListEmpty = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String>>()

    private val wsExperiencePlatform = WSExperiencePlatform()
    private var isSearching = false
    private var searchQuery = ""
    // Only the answer to the latest products request is shown; earlier ones (e.g. of a search
    // text typed over meanwhile) are dropped.
    private var productsRequest = 0

    /** True when the view model came back without the data (e.g. after the process was recreated). */
    fun hasEmptyDataAfterSavedState(): Boolean = categories.value == null || products.value == null

    /** (Re)loads the categories and then the products. */
    fun startLoading() {
        dataLoading.value = Event(true)
        wsExperiencePlatform.requestCategories(RestCallback(CategoriesResponseHandler()))
    }

    fun searchStarted() {
        isSearching = true
        searchQuery = ""
        searchEnabled.value = Event(true)
    }

    fun searchEnded() {
        isSearching = false
        searchQuery = ""
        searchEnabled.value = Event(false)
        loadProducts()
    }

    fun searchQueryChanged(query: String) {
        // The query sent for a submit after the same text change is not requested twice.
        if (!isSearching || query == searchQuery) return
        searchQuery = query
        loadProducts()
    }

    /**
     * Toggles the category whose chip was tapped; [chipId] is the hash of the category id (the
     * chip's id), so the category is matched by that hash.
     */
    fun categoriesSelectionChanged(chipId: Int) {
        val current = categories.value ?: return
        current.filter { it.id.hashCode() == chipId }.forEach { it.selected = !it.selected }
        categories.value = current
        loadProducts()
    }

    private fun loadProducts() {
        dataLoading.value = Event(true)
        val handler = ProductsResponseHandler(++productsRequest)
        if (isSearching) {
            wsExperiencePlatform.requestProducts(null, searchQuery, RestCallback(handler))
        } else {
            val selected = ArrayList(categories.value.orEmpty().filter { it.selected })
            wsExperiencePlatform.requestProducts(selected, null, RestCallback(handler))
        }
    }

    private fun handleCategories(response: ExperiencePlatformCategoriesRestResponse) {
        // A reload keeps the guest's chosen categories selected.
        val selectedIds = categories.value.orEmpty().filter { it.selected }.map { it.id }.toSet()
        response.categories.forEach { it.selected = it.id in selectedIds }
        categories.value = response.categories
        loadProducts()
    }

    private fun handleProducts(response: ExperiencePlatformProductsRestResponse) {
        dataLoading.value = Event(false)
        dataErrorMessage.value = Event("")
        products.value = response.products
        productsListEmpty.value = Event(response.products.isEmpty())
    }

    private fun handleError(message: String?) {
        dataLoading.value = Event(false)
        dataErrorMessage.value = Event(
            if (message.isNullOrEmpty()) ApplicationProvider.context().getString(R.string.unknown_error_message)
            else message
        )
    }

    private inner class CategoriesResponseHandler :
        ResponseCallback<ExperiencePlatformCategoriesRestResponse>(CallbackType.EXPERIENCE_PLATFORM_CATEGORIES_GET) {
        override fun onSuccess(response: ExperiencePlatformCategoriesRestResponse) = handleCategories(response)

        override fun onError(response: ExperiencePlatformCategoriesRestResponse, customErrorType: CustomErrorType?) =
            handleError(response.message)

        override fun onFailure(messageError: String?) = handleError(messageError)
    }

    private inner class ProductsResponseHandler(private val request: Int) :
        ResponseCallback<ExperiencePlatformProductsRestResponse>(CallbackType.EXPERIENCE_PLATFORM_PRODUCTS_GET) {
        override fun onSuccess(response: ExperiencePlatformProductsRestResponse) {
            if (request == productsRequest) handleProducts(response)
        }

        override fun onError(response: ExperiencePlatformProductsRestResponse, customErrorType: CustomErrorType?) {
            if (request == productsRequest) handleError(response.message)
        }

        override fun onFailure(messageError: String?) {
            if (request == productsRequest) handleError(messageError)
        }
    }
}
