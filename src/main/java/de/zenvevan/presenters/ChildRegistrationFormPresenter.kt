package de.zenvevan.presenters

import androidx.navigation.findNavController

import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.kidsRegistration.fragments.KidsChildRegistrationFormFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse

import java.lang.ref.WeakReference

/**
 * Kids club child form: loads the form (filled with the child's values, or empty for a new child,
 * objectId -1), registers or changes the child on save, removes the child on delete, and goes back
 * to the registration overview when done or cancelled. Values the backend refuses come back as
 * errors on their fields.
 */
class ChildRegistrationFormPresenter(viewReference: WeakReference<KidsChildRegistrationFormFragment?>?) : BaseRegistrationPresenter(viewReference) {

    override fun viewCreated(objectId: Int?) {
        super.viewCreated(objectId)
        view?.showLoadingDialog()
        kidsClubManager.getChildForm(objectId ?: -1, FormResponseHandler(CallbackType.REGISTRATION_GET_KIDS_FORM))
    }

    override fun saveButtonPressed() {
        val (values, arrayValues) = collectFieldValues("kid")
        val id = objectId ?: -1
        view?.showLoadingDialog()
        val requestType = if (id == -1) CallbackType.REGISTRATION_POST_KID else CallbackType.REGISTRATION_PUT_KID
        kidsClubManager.saveChild(id, values, arrayValues, FormResponseHandler(requestType))
    }

    override fun deleteButtonPressed() {
        val id = objectId?.takeIf { it != -1 } ?: return
        view?.showLoadingDialog()
        kidsClubManager.deleteChild(id.toString(), DeleteResponseHandler())
    }

    override fun cancelButtonPressed() {
        navigateBackToOverview()
    }

    private fun navigateBackToOverview() {
        view?.hideLoadingDialog()
        view?.activity?.findNavController(R.id.kids_registration_nav)?.navigateUp()
    }

    private fun showFields(response: RegistrationFormRestResponse) {
        // Gson leaves fields null when an answer has none.
        val fields: List<Field> = response.fields ?: emptyList()
        if (fieldViews.isEmpty()) createFields(fields) else updateFields(fields)
    }

    private inner class FormResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<RegistrationFormRestResponse>(requestType, view) {

        override fun handleSuccess(response: RegistrationFormRestResponse): Boolean {
            when (callbackType) {
                CallbackType.REGISTRATION_GET_KIDS_FORM -> showFields(response)
                else -> navigateBackToOverview()
            }
            return false
        }

        /** A form the backend refused comes back with its fields and their errors, shown in place. */
        override fun onError(response: RegistrationFormRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            val fields: List<Field>? = response.fields
            if (!fields.isNullOrEmpty() && fieldViews.isNotEmpty()) {
                updateFields(fields)
                return
            }
            super.onError(response, customErrorType)
        }
    }

    private inner class DeleteResponseHandler :
        BaseResponseHandler<BaseRestResponse>(CallbackType.REGISTRATION_DELETE_KID, view) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            navigateBackToOverview()
            return false
        }
    }
}
