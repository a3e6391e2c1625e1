package de.zenvevan.presenters

import android.app.Activity
import androidx.navigation.findNavController

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.kidsRegistration.fragments.KidsStayRegistrationFormFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse

import java.lang.ref.WeakReference

/**
 * Kids club stay form: loads the days the children come to the kids club and saves them. Saved
 * from the overview's details button, the form goes back to the overview; shown because the
 * guest's stay has no kids club dates yet, saving ends the registration screen with RESULT_OK.
 */
class StaysFormPresenter(viewReference: WeakReference<KidsStayRegistrationFormFragment?>?) : BaseRegistrationPresenter(viewReference) {

    private val stayView: KidsStayRegistrationFormFragment? = viewReference?.get()

    override fun viewCreated(objectId: Int?) {
        super.viewCreated(objectId)
        view?.showLoadingDialog()
        kidsClubManager.getStaysForm(FormResponseHandler(CallbackType.REGISTRATION_GET_STAYS_FORM))
    }

    override fun saveButtonPressed() {
        val (values, arrayValues) = collectFieldValues("stay")
        view?.showLoadingDialog()
        kidsClubManager.postStayDetails(values, arrayValues, FormResponseHandler(CallbackType.REGISTRATION_POST_STAYS))
    }

    override fun cancelButtonPressed() {
        stayView?.cancelButtonPressed()
    }

    private fun staySaved() {
        view?.hideLoadingDialog()
        val fragment = stayView ?: return
        if (fragment.args.openedFromDetailsLayout) {
            fragment.activity?.findNavController(R.id.kids_registration_nav)?.navigateUp()
        } else {
            fragment.closeActivityWithResult(Activity.RESULT_OK)
        }
    }

    private inner class FormResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<RegistrationFormRestResponse>(requestType, view) {

        override fun handleSuccess(response: RegistrationFormRestResponse): Boolean {
            when (callbackType) {
                CallbackType.REGISTRATION_GET_STAYS_FORM -> showFields(response)
                else -> staySaved()
            }
            return false
        }

        /** A form the backend refused comes back with its fields and their errors, shown in place. */
        override fun onError(response: RegistrationFormRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // Gson leaves fields null when an error answer has none.
            val fields: List<Field>? = response.fields
            if (!fields.isNullOrEmpty() && fieldViews.isNotEmpty()) {
                updateFields(fields)
                return
            }
            super.onError(response, customErrorType)
        }
    }

    private fun showFields(response: RegistrationFormRestResponse) {
        val fields: List<Field> = response.fields ?: emptyList()
        if (fieldViews.isEmpty()) createFields(fields) else updateFields(fields)
    }
}
