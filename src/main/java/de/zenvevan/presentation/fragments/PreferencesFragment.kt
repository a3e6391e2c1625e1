/*
 * Shows a settings screen as an expandable list whose entries are built from the navigation groups
 * and enabled types held in an activity-scoped shared view model. The list is rebuilt in onResume
 * and again when the checked-hotel web request succeeds, so it can change once booking data
 * arrives. Child taps are routed by each entry's action type to in-app navigation, other
 * activities, external app actions or a hidden dialog shown after repeated taps on the version
 * entry. Back presses are always passed on to the hosting BaseNavigationActivity.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.fragment.app.activityViewModels
import de.zenvevan.databinding.ScreenPreferencesBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.LanguageSwitchActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.components.adapters.PreferencesListAdapter
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.preferences.PreferenceItemsFactory
import de.zenvevan.presentation.components.model.preferences.model.PreferenceActionType
import de.zenvevan.presentation.components.views.navigation.livedata.NavigationGroupsSharedViewModel
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.UserCentricsLoader
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.brandConfig.BrandParametrizedStrings

class PreferencesFragment : BaseFragment(), ExpandableListView.OnChildClickListener, FragmentBackHandlerInterface {

    //#region Fields

    companion object {
        /**
         * Number of version-entry taps that opens the user-info dialog; the counter resets when it
         * is reached, so the dialog opens on the 5th, 10th, 15th tap and so on.
         */
        const val MIN_NUMBER_OF_CLICKS_TO_ENABLE_SECRET_ALERT_DIALOG: Int = 5
    }

    private lateinit var binding: ScreenPreferencesBinding

    /**
     * Counts version-entry taps since the last dialog; it is held only in this fragment instance's
     * memory.
     */
    private var numberOfClicksToEnableHiddenAlertOfUserInfo = 0

    private lateinit var preferencesListAdapter: PreferencesListAdapter

    /**
     * Scoped to the activity, so this fragment reads the same navigation state as the activity and
     * its other fragments.
     */
    private val navigationGroupsSharedViewModel by activityViewModels<NavigationGroupsSharedViewModel>()

    //#endregion

    //#region Inherited methods

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ScreenPreferencesBinding.inflate(inflater)
        // The adapter must exist before onResume or the hotel response handler call
        // updatePreferencesItems, which is why it is created here.
        preferencesListAdapter = PreferencesListAdapter(binding.expandableListView.context)
        binding.expandableListView.setAdapter(preferencesListAdapter)
        binding.expandableListView.applyBottomAndSideInsetsPadding()

        // disable the Group click listener to avoid click on the expandable group header
        binding.expandableListView.setOnGroupClickListener { _, _, _, _ -> return@setOnGroupClickListener true }
        binding.expandableListView.setOnChildClickListener(this)

        // request current booking information
        HotelManager.loadCheckedHotelFromWebService(PreferencesFragmentResponseHandler(CallbackType.HOTEL_CHECKED))

        return binding.root
    }

    /**
     * Rebuilding on every resume lets changes to the shared navigation state made on other screens
     * appear when the user returns.
     */
    override fun onResume() {
        super.onResume()

        // track this screen
        AnalyticsTrackingManager.trackScreenName("Preferences", PreferencesFragment::class.java.simpleName)

        // update the preference items once more
        updatePreferencesItems()
    }

    //#region OnChildClickListener implementation

    override fun onChildClick(parent: ExpandableListView, v: View?, groupPosition: Int, childPosition: Int, id: Long): Boolean {
        // The value is the child item itself, and its actionType alone decides which action runs.
        val preferencePosition = preferencesListAdapter.getChild(groupPosition, childPosition)
        when (preferencePosition.actionType) {
            // The cast requires the host to be a BaseNavigationActivity; any other host throws a
            // ClassCastException on tap.
            PreferenceActionType.CHECKOUT -> (requireActivity() as BaseNavigationActivity).navigateToItemByType(
                NavigationItemType.CHECK_OUT)
            PreferenceActionType.PINBOARD -> choosePinboardProfileScreen()
            PreferenceActionType.CONVENTIONS -> (requireActivity() as BaseNavigationActivity).navigateToItemByType(
                NavigationItemType.CONVENTION)
            PreferenceActionType.LANGUAGE_SWITCH -> {
                Utility.setActivityToClearLatter(requireActivity())
                Utility.startClassActivity(requireActivity(), LanguageSwitchActivity::class.java, false)
            }
            PreferenceActionType.RATE_APP -> Utility.rateAppOnGooglePlay(requireActivity()) // rate app on google play
            PreferenceActionType.RECOMMEND_APP -> recommendButtonClicked() // recommend app
            PreferenceActionType.PRIVACY_STATEMENT -> PrivacyStatementUtils.displayPrivacyScreen(requireActivity(), PrivacyStatementUtils.PrivacyAnchor.APP_GENERAL) // privacy statement
            PreferenceActionType.USER_CENTRICS_PRIVACY -> UserCentricsLoader.showSecondLayerWhenReady(requireContext())
            // Each tap on the version entry advances the hidden counter; nothing visible happens
            // until the threshold is reached.
            PreferenceActionType.VERSION -> enableAlertDialogOfUserInformation()
            else -> {}
        }

        // Returning false tells the ExpandableListView the click was not consumed.
        return false
    }

    //#endregion

    //#region FragmentBackHandlerInterface implementation

    override fun couldHandleOnBackPressed(): Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        // Always returns true, so the caller treats the back press as handled, while the
        // activity's backPressedFromFragment decides what actually happens.
        return true
    }

    //#endregion

    //#endregion

    //#region Update ui methods

    private fun updatePreferencesItems() {
        // A new factory is used on each call, and the keys depend only on the view model's current
        // groups and enabled types.
        val preferenceKeysList = PreferenceItemsFactory().buildPreferenceKeys(
            navigationGroupsSharedViewModel.getCurrentNavigationGroups(),
            navigationGroupsSharedViewModel.getCurrentNavigationEnabledTypes()
        )
        // update the list and expand all items
        with(preferencesListAdapter) {
            updateDataSet(preferenceKeysList)
            // Every group is expanded after each update because group-header clicks are swallowed,
            // leaving the user no way to expand or collapse them.
            UtilsGUI.expandAllItemsOnExpendableListView(binding.expandableListView, this)
        }
    }

    //#endregion

    //#region Standard Methods

    private fun enableAlertDialogOfUserInformation() {
        numberOfClicksToEnableHiddenAlertOfUserInfo += 1
        // With the counter starting at zero, taps 1 to 4 do nothing, and tap 5 shows the dialog
        // and sets the counter back to 0.
        if (numberOfClicksToEnableHiddenAlertOfUserInfo == MIN_NUMBER_OF_CLICKS_TO_ENABLE_SECRET_ALERT_DIALOG) {
            numberOfClicksToEnableHiddenAlertOfUserInfo = 0

            // Built from the stored user token and the push registration ID, each read fresh from
            // PreferencesManager when the dialog opens.
            val message = "User:  ${PreferencesManager.instance().userToken}" +
                    "\n\nPush:  ${PreferencesManager.instance().preferenceCloudMessageRegistrationId}"
            Utility.showOkAlertDialog(requireContext(), "User information", message)
        }
    }

    private fun recommendButtonClicked() {
        // Both subject and body come from brand-specific translated strings, so the email text
        // varies by brand and language.
        val messageTemplate = BrandParametrizedStrings.recommendMessageTranslation()
        val subject = BrandParametrizedStrings.recommendSubjectTranslation()

        Utility.sendEmail(requireActivity(), null, subject, messageTemplate)
    }

    private fun choosePinboardProfileScreen() {
        Utility.startClassActivity(requireActivity(), PinboardProfileActivity::class.java, false)
    }

    //#endregion

    //#region Request Handlers

    private inner class PreferencesFragmentResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {
        /**
         * The response body is not read; a successful HOTEL_CHECKED call only triggers a rebuild
         * from the view model, and every branch returns false.
         */
        override fun handleSuccess(response: BaseRestResponse): Boolean = when (callbackType) {
            CallbackType.HOTEL_CHECKED -> {
                updatePreferencesItems()
                false }
            else -> false
        }
    }

    //#endregion
}
