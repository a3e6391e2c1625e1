/*
 * Lets the user create, edit or delete their pinboard profile. On creation it fills the form from
 * the cached user in UserManager and then asks for a fresh copy; that success response replaces
 * currentUser and redraws the form. Save and delete requests go through UserManager with a
 * PinboardResponseHandler tagged by callback type. The handler routes each success back to this
 * activity, which finishes after an update or delete. Whether the email field is shown and
 * required is decided once, from the cached user, when the activity is created.
 */
package de.zenvevan.presentation

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import de.zenvevan.R
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.databinding.ScreenProfileBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.PhotoSelectLifecycleObserver
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import org.joda.time.DateTime

class PinboardProfileActivity : BaseActivity() {

    companion object {
        const val IMAGE_PROFILE_NAME = "mssngr-profile"
    }

    private lateinit var binding: ScreenProfileBinding

    private lateinit var photoSelectLifecycleObserver: PhotoSelectLifecycleObserver

    private var currentUser: User? = null
    /**
     * True when the cached user already has the login providers the pinboard needs; then the email
     * field is hidden and not required on save. Set once in onCreate and not changed by the
     * show-user response.
     */
    private var isAccountEnabled: Boolean = false

    //region -- Life Cycle methods----

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScreenProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        setActionBarTitle(getString(R.string.pinboard_profile))
        binding.scrollView.applyBottomAndSideInsetsPadding()

        // Pressing Done in the email field saves, just like the Done menu item; other editor
        // actions return false so default handling runs.
        binding.profileEmailText.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if (EditorInfo.IME_ACTION_DONE == actionId) {
                saveUserProfile()
                true
            } else {
                false
            }
        }

        // Registered in onCreate, so it is attached to the lifecycle before any click on the image
        // button can call selectImage.
        photoSelectLifecycleObserver = PhotoSelectLifecycleObserver(this)
        lifecycle.addObserver(photoSelectLifecycleObserver)

        currentUser = UserManager.user
        isAccountEnabled = currentUser?.hasManadatoryLoginProvidersForPinboard() ?: false
        binding.profileView.binding.profileImageSelectButton.setOnClickListener { profileImageButtonClicked() }

        // Asks for the current user; on success handleShowUserSuccessResponse redraws the form a
        // second time with the fresh profile.
        UserManager.showUser(PinboardResponseHandler(CallbackType.USER_SHOW))

        // Draws the cached profile at once so the form is filled before the request returns; a
        // null profile leaves the layout defaults.
        updateUI(currentUser?.pinboardProfile)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Pinboard Profile",
            PinboardProfileActivity::class.java.simpleName
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.edit_menu, menu)
        // The cancel item triggers deletion, so it is shown only for an already registered
        // profile; the value is read from currentUser when the menu is built.
        menu.findItem(R.id.action_cancel).isVisible =
            currentUser?.pinboardProfile?.isRegistered ?: false
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                saveUserProfile()
                true
            }
            R.id.action_cancel -> {
                deleteProfileButtonClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    //endregion

    //region --UI --

    private fun updateUI(pinboardProfile: PinboardProfile?) {
        // Nothing is drawn without a profile, including when the show-user response carried no
        // user.
        pinboardProfile ?: return

        val privacyLink =
            PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.PINBOARD)

        binding.profileNameText.setText(pinboardProfile.name)

        // Without the needed login providers the user must give an email, so the field is shown
        // with the stored value and the hint that mentions email; otherwise the field is hidden
        // and the hint without email is used.
        if (!isAccountEnabled) {
            binding.inputLayoutEmail.visibility = View.VISIBLE
            binding.profileEmailText.setText(pinboardProfile.email)
            binding.profilePrivacyInfoView.update(
                PrivacyInfoLinkViewModel(
                    R.string.privacy_pinboard_hint,
                    R.string.privacy_statement_link,
                    privacyLink
                )
            )
        } else {
            binding.inputLayoutEmail.visibility = View.GONE
            binding.profilePrivacyInfoView.update(
                PrivacyInfoLinkViewModel(
                    R.string.privacy_pinboard_hint_wo_email,
                    R.string.privacy_statement_link,
                    privacyLink
                )
            )
        }

        binding.profileView.setProfileImageUrl(pinboardProfile.imageUrl)
        binding.profileView.setAuthorName(pinboardProfile.name)
        // The preview date is always today, not a date taken from the profile.
        binding.profileView.setDateText(
            UtilsDate.parseDateMillisToLocalizedDateFormat(
                DateTime.now().millis,
                UtilsDate.FORMAT_FLAGS_DD_MM_YY
            )
        )
        // An unregistered profile turns the screen into a registration form, so this replaces the
        // profile title set in onCreate.
        val actionBarTitle = if (pinboardProfile.isRegistered) {
            getString(R.string.pinboard_profile)
        } else {
            getString(R.string.register)
        }
        setActionBarTitle(actionBarTitle)
    }

    private fun setActionBarTitle(title: String) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

    override fun shouldDisplayNetworkErrorRetryView(): Boolean {
        return false
    }

    //endregion

    //region --Listeners --

    private fun profileImageButtonClicked() {
        // Only a preview: the file at the returned uri's path is decoded into the image view,
        // while saveUserProfile uploads the observer's currentPhotoUri.
        photoSelectLifecycleObserver.selectImage { uri ->
            binding.profileView.binding.profileImageView.setImageBitmap(
                BitmapFactory.decodeFile(
                    uri?.path
                )
            )
        }
    }

    private fun deleteProfileButtonClicked() {
        Utility.showOkCancelAlertDialog(
            this,
            getString(R.string.delete_profile_confirmation),
            getString(R.string.delete_profile_confirmation_body),
            { dialog, button ->
                Utility.showLoadingDialog(this)
                // Runs only after the user confirms; a successful delete finishes the activity
                // through PinboardResponseHandler.
                UserManager.deleteProfile(PinboardResponseHandler(CallbackType.USER_DELETE_PINBOARD_PROFILE))
            },
            getString(R.string.delete_profile),
            null,
            getString(R.string.cancel)
        )
    }

    private fun saveUserProfile() {
        val name = binding.profileNameText.text.toString()
        val email = binding.profileEmailText.text.toString()
        val hasLoginProvider = UserManager.user
        // The name is always required, the email only when its field is shown. Example: with
        // isAccountEnabled true, a name and an empty email pass.
        if (name.isEmpty() || (email.isEmpty() && !isAccountEnabled)) {
            Utility.showOkAlertDialog(
                this,
                getString(R.string.error),
                getString(R.string.error_fill_all_fields)
            )
        } else hasLoginProvider?.let {
            hideKeyboard()
            Utility.showLoadingDialog(this)
            // Reached only when UserManager.user is not null; with a null user the save does
            // nothing and shows no dialog. If the user has no pinboard profile, null is passed on.
            val savePinboardProfile =
                it.pinboardProfile?.copy(name = name, email = email)

            // The photo chosen on this screen, if any, is sent along with the profile; success
            // leads to updateUserProfileSucceeded.
            UserManager.updatePinboardProfile(
                savePinboardProfile,
                photoSelectLifecycleObserver.currentPhotoUri,
                PinboardResponseHandler(CallbackType.USER_UPDATE_PINBOARD_PROFILE)
            )
        }
    }

    /**
     * Uses the email field's window token, since that field can trigger the save from the
     * keyboard.
     */
    private fun hideKeyboard() {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            binding.profileEmailText.applicationWindowToken,
            0
        )
    }

    //endregion

    //region -- Pinboard Responses

    private inner class PinboardResponseHandler(type: CallbackType) :
        BaseResponseHandler<BaseRestResponse>(type) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // Routes by the callback type given at construction and ignores other types; as an
            // inner class the handler can call this activity's methods.
            when (callbackType) {
                CallbackType.USER_UPDATE_PINBOARD_PROFILE -> updateUserProfileSucceeded()
                CallbackType.USER_DELETE_PINBOARD_PROFILE -> finish()
                CallbackType.USER_SHOW -> handleShowUserSuccessResponse(response)
                else -> {}
            }

            return false
        }
    }

    /**
     * Reports RESULT_OK to the caller and closes the cached activity before finishing this one.
     */
    fun updateUserProfileSucceeded() {
        setResult(Activity.RESULT_OK)
        Utility.closeCachedActivity()
        finish()
    }

    private fun handleShowUserSuccessResponse(response: BaseRestResponse) {
        // A response that is not a UserResponse sets currentUser to null, and updateUI then leaves
        // the form unchanged.
        this.currentUser = (response as? UserResponse)?.user
        updateUI(currentUser?.pinboardProfile)
    }

    //endregion
}
