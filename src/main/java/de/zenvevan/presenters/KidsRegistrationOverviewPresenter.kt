/*
 * Drives the kids registration overview screen: viewCreated clears the manager's consent cache and
 * fetches the consent form, and the reply fills the three consent switches, the texts, the stay
 * period and the kid and guardian lists. Switch changes are copied onto the hosting
 * KidsRegistrationActivity, and save posts them as "1"/"0" flags. Two inner handlers route each
 * reply by its CallbackType. A successful post or consent delete triggers a user reload, and only
 * that reload's success closes the activity with RESULT_OK. A kid or guardian being deleted is
 * held in objectToDelete until its reply arrives.
 */
package de.zenvevan.presenters

import android.app.Activity
import de.zenvevan.data.kidsClub.KidsClub
import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.presentation.kidsRegistration.fragments.KidsRegistrationOverviewFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import java.lang.ref.WeakReference
import org.joda.time.DateTime

class KidsRegistrationOverviewPresenter(
    var viewReference: WeakReference<KidsRegistrationOverviewFragment?>?,
) : BasePresenter() {
    /**
     * Read once at construction, so later changes to viewReference, including onDestroy setting it
     * to null, do not change this field.
     */
    private val view: KidsRegistrationOverviewFragment? = viewReference?.get()
    private val kidsClubManager: KidsClubManager = KidsClubManager()
    private var activity: KidsRegistrationActivity? = null
    private var kidsClub: KidsClub? = null
    /**
     * Holds the kid or guardian whose delete request is in flight; the completion methods pass it
     * to the adapter, and a second delete before the first reply replaces it.
     */
    private var objectToDelete: KidsRegistrationObject? = null
    private var gdprKidsConsentValue = false
    private var gdprConsentValue = false
    private var responsibilitiesValue = false
    private var responsibilitiesUrl = ""

    fun viewCreated() {
        kidsClubManager.clearConsentCache()
        getOverviewData()
        // Assigned after the fetch has started; updateValues reads the fragment's activity
        // directly rather than this field.
        activity = view?.activity as? KidsRegistrationActivity
    }

    fun onDestroy() {
        viewReference = null
    }

    private fun getOverviewData() {
        view?.showLoadingDialog()
        kidsClubManager.getConsent(ConsentResponseHandler(CallbackType.REGISTRATION_GET_CONSENT_FORM))
    }

    fun saveButtonPressed() {
        val parameters: MutableMap<String, String> = HashMap()
        // Each flag is sent as "1" when checked, else "0"; e.g. only GDPR checked gives
        // responsibilities=0, gdpr=1, gdpr_kids=0.
        parameters[RESPONSIBILITIES_KEY] = if (responsibilitiesValue) "1" else "0"
        parameters[GDPR_KEY] = if (gdprConsentValue) "1" else "0"
        parameters[GDPR_KIDS_KEY] = if (gdprKidsConsentValue) "1" else "0"
        // No loading dialog is shown here; on success the handler calls getUser, whose success
        // closes the screen.
        kidsClubManager.postConsent(parameters, ConsentResponseHandler(CallbackType.REGISTRATION_POST_CONSENT_FORM))
    }

    fun kidButtonPressed(kidId: Int) {
        val headline = kidsClub?.texts?.kidHeadline ?: ""
        view?.navigateToKidDetails(kidId, headline)
    }

    fun guardianButtonPressed(guardianId: Int) {
        val headline = kidsClub?.texts?.guardianHeadline ?: ""
        view?.navigateToGuardianDetails(guardianId, headline)
    }

    fun cancelButtonPressed() {
        this.view?.closeActivity(Activity.RESULT_CANCELED)
    }

    fun deleteButtonPressed() {
        view?.showLoadingDialog()
        kidsClubManager.deleteConsent(BaseRestResponseHandler(CallbackType.REGISTRATION_DELETE_CONSENT_FORM))
    }

    fun stayButtonPressed() {
        view?.navigateToStayDetails()
    }

    fun addGuardianButtonPressed() {
        // -1 stands for a new entry and goes through the same navigation used for existing
        // guardians.
        guardianButtonPressed(-1)
    }

    fun addChildButtonPressed() {
        kidButtonPressed(-1)
    }

    fun responsibilitiesPressed() {
        view?.requireActivity()?.let { Utility.browseWebPage(it, responsibilitiesUrl) }
    }

    fun privacyPressed() {
        val privacyPolicyUrl = HotelManager.checkedHotel?.privacyStatementUrl ?: ""
        view?.requireActivity()?.let { Utility.browseWebPage(it, privacyPolicyUrl) }
    }

    fun gdprStateChanged(isChecked: Boolean) {
        gdprConsentValue = isChecked
        // Copied onto the activity so updateValues can keep this checked state when the consent
        // form is loaded again.
        activity?.gdprConsentValue = isChecked
    }

    fun gdprKidsStateChanged(isChecked: Boolean) {
        gdprKidsConsentValue = isChecked
        activity?.gdprKidsConsentValue = isChecked
    }

    fun responsibilitiesStateChanged(isChecked: Boolean) {
        responsibilitiesValue = isChecked
        activity?.responsibilitiesValue = isChecked
    }

    fun getUser() {
        UserManager.loadUserFromWS(BaseRestResponseHandler(CallbackType.USER_SHOW))
    }

    fun updateData(kidsClub: KidsClub?) {
        this.kidsClub = kidsClub
        updateValues(this.kidsClub)
        updateUI(this.kidsClub)
    }

    private fun updateValues(kidsClub: KidsClub?) {
        if (kidsClub == null) return

        // Without a KidsRegistrationActivity host, neither the values nor the switches are
        // updated.
        val context = view?.activity as? KidsRegistrationActivity ?: return

        // A value is true if the server has a consent date or the activity holds a checked state.
        // A reload therefore never unchecks a switch the user set: a null date with the activity
        // set to true gives true.
        responsibilitiesValue = (kidsClub.responsibilitiesConsentedAt != null) || context.responsibilitiesValue
        gdprConsentValue = (kidsClub.gdprConsentedAt != null) || context.gdprConsentValue
        gdprKidsConsentValue = (kidsClub.gdprKidsConsentedAt != null) || context.gdprKidsConsentValue
        responsibilitiesUrl = kidsClub.responsibilitiesUrl ?: ""

        view?.updateResponsibilitiesSwitchState(responsibilitiesValue)

        view?.updateGdprSwitchState(gdprConsentValue)

        view?.updateGdprKidsSwitchState(gdprKidsConsentValue)
    }

    private fun updateUI(kidsClub: KidsClub?) {
        val texts = kidsClub?.texts

        if (kidsClub != null && texts != null) {
            texts.let { view?.setupButtons(it) }
            texts.let { view?.setupToggles(it) }
            texts.let { view?.setupTexts(it) }

            // DateTime.parse throws IllegalArgumentException for a string it cannot read.
            val formattedTimeFrame = UtilsDate.formatForIntervalDate(DateTime.parse(kidsClub.startsOn), DateTime.parse(kidsClub.endsOn))
            view?.setStayDetailsText(formattedTimeFrame ?: "")
        }

        // The delete layout shows only when all three consent dates are set; any missing date, or
        // a null kidsClub, hides it.
        if ((kidsClub?.responsibilitiesConsentedAt != null) &&
                (kidsClub.gdprConsentedAt != null) &&
                (kidsClub.gdprKidsConsentedAt != null)) {
            view?.showDeleteLayout(true)
        } else {
            view?.showDeleteLayout(false)
        }

        // The lists are set up and filled even when kidsClub is null, in which case null lists are
        // passed. The loading dialog is hidden in every case.
        view?.setGuardiansRecyclerView()
        view?.setKidsRecyclerView()
        view?.updateKidsList(kidsClub?.kids)
        view?.updateGuardiansList(kidsClub?.guardians)
        view?.hideLoadingDialog()
    }

    fun deleteChild(child: KidsRegistrationObject) {
        view?.showLoadingDialog()
        objectToDelete = child
        kidsClubManager.deleteChild(child.id.toString(), BaseRestResponseHandler(CallbackType.REGISTRATION_DELETE_KID))
    }

    fun deleteGuardian(guardian: KidsRegistrationObject) {
        view?.showLoadingDialog()
        objectToDelete = guardian
        kidsClubManager.deleteGuardian(guardian.id.toString(), BaseRestResponseHandler(CallbackType.REGISTRATION_DELETE_GUARDIAN))
    }

    private fun deleteChildCallComplete() {
        // Runs on both success and error of the delete call, so the adapter row is removed either
        // way.
        view?.deleteChildFromAdapter(objectToDelete)
        view?.hideLoadingDialog()
    }

    private fun deleteGuardianCallComplete() {
        view?.deleteGuardianFromAdapter(objectToDelete)
        view?.hideLoadingDialog()
    }

    /**
     * Puts a newline after each message, e.g. ["a","b"] gives "a\nb\n"; an empty list sends an
     * empty string.
     */
    fun displayErrors(errors: ArrayList<String>) {
        var message = ""
        errors.forEach { error ->
            message += "$error\n"
        }
        view?.setErrors(message)
    }

    private inner class ConsentResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<KidsConsentRestResponse>(requestType, view) {

        override fun handleSuccess(response: KidsConsentRestResponse): Boolean {
            // callbackType is the type given at construction, so one handler class serves both the
            // fetch and the post of the consent form.
            when (callbackType) {
                CallbackType.REGISTRATION_GET_CONSENT_FORM -> updateData(response.kidsClub)
                CallbackType.REGISTRATION_POST_CONSENT_FORM -> getUser()
                else -> {
                    view?.hideLoadingDialog()
                }
            }

            return true
        }

        override fun onError(response: KidsConsentRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // Non-empty server messages are shown and the dialog is hidden without calling the
            // base handling; null or empty messages fall through to super.onError.
            response.messages?.let { messages ->
                if (messages.isNotEmpty()) {
                    displayErrors(messages)
                    view?.hideLoadingDialog()
                    return
                }
            }

            super.onError(response, customErrorType)
        }
    }

    private inner class BaseRestResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(requestType, view) {

        override fun handleSuccess(response: BaseRestResponse): Boolean {
            when (callbackType) {
                CallbackType.REGISTRATION_DELETE_KID -> deleteChildCallComplete()
                CallbackType.REGISTRATION_DELETE_GUARDIAN -> deleteGuardianCallComplete()
                CallbackType.REGISTRATION_DELETE_CONSENT_FORM -> getUser()
                // Last step of the save and consent-delete flows: success of the user reload ends
                // the screen with RESULT_OK.
                CallbackType.USER_SHOW -> view?.closeActivity(Activity.RESULT_OK)
                else -> view?.hideLoadingDialog()
            }
            return true
        }

        override fun onError(response: BaseRestResponse, customErrorType: ResponseCallback.CustomErrorType) {
            // The base error handling runs first, then the kid and guardian cases still update the
            // adapter the same way as on success.
            super.onError(response, customErrorType)
            when (callbackType) {
                CallbackType.REGISTRATION_DELETE_KID -> deleteChildCallComplete()
                CallbackType.REGISTRATION_DELETE_GUARDIAN -> deleteGuardianCallComplete()
                else -> view?.hideLoadingDialog()
            }
        }
    }

    companion object {
        const val GDPR_KEY = "gdpr"
        const val GDPR_KIDS_KEY = "gdpr_kids"
        const val RESPONSIBILITIES_KEY = "responsibilities"
    }
}
