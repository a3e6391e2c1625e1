/*
 * Requests booking suggestions for a form model and parameters, and passes the web service result
 * to the caller through a RestCallback. The request processor does nothing, so nothing is stored
 * here. When the status listener fires, the response cached under the callback's type is passed on
 * through defaultNotModifiedHandling, even when it is null.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSBookingSuggestions
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.BookingSuggestionsParams

object BookingSuggestionsManager : BaseManager() {

	fun getSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams, responseCallback: ResponseCallback<BookingSuggestionsRestResponse>) {
		val wSBookingSuggestions = WSBookingSuggestions()
		wSBookingSuggestions.setRequestStatusListener {
			val response = VolleyManager.instance().getCache(responseCallback.callbackType, BookingSuggestionsRestResponse::class.java)
			responseCallback.defaultNotModifiedHandling(response)
		}
		wSBookingSuggestions.setRequestProcessor {}
		wSBookingSuggestions.getSuggestions(bookingFormModel, suggestionsParams, RestCallback(responseCallback))
	}
}
