/*
 * Holds the convention shown on the activities screen and runs its check-out. checkoutConvention
 * emits a loading event and asks ConventionManager to sign out. The inner handler routes the
 * result to handleLogoutSuccess or handleLogoutFailure, which end the loading and emit either a
 * completion flag or the error message. convention must be set before checkoutConvention is
 * called.
 */
package de.zenvevan.presentation.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.Convention
import de.zenvevan.managers.ConventionManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ConventionRestResponse

class ConventionActivitiesViewModel : ViewModel() {
	val dataLoading = MutableLiveData<Event<Boolean>>()
	val conventionLogoutCompleted = MutableLiveData<Event<Boolean>>()
	val conventionLogoutFailed = MutableLiveData<Event<String?>>()
	lateinit var convention: Convention

	fun checkoutConvention() {
		dataLoading.value = Event(true)
		ConventionManager.signOutConvention(
			convention.code, ConventionCheckoutResponseHandler()
		)
	}

	private inner class ConventionCheckoutResponseHandler :
		ResponseCallbackSimpleImpl<ConventionRestResponse>(CallbackType.CONVENTION_LOG_OUT) {
		override fun onSuccess(response: ConventionRestResponse) {
			handleLogoutSuccess()
		}

		override fun onFailure(messageError: String?) {
			handleLogoutFailure(messageError)
		}
	}

	fun handleLogoutSuccess() {
		dataLoading.value = Event(false)
		val conventions = ConventionManager.conventions
		// true when the convention just left was the only one
		val lastConvention = conventions != null && conventions.size == 1
		// Example: one convention in the list gives true, and the fragment finishes the activity.
		// Three give false, and a null list also gives false.
		conventionLogoutCompleted.value = Event(lastConvention)
	}

	fun handleLogoutFailure(message: String?) {
		dataLoading.value = Event(false)
		conventionLogoutFailed.value = Event(message)
	}
}
