/*
 * Hosts the brand info screen in a sliding pane layout with BrandInfoFragment as left content. The
 * toolbar up arrow and an account button are driven by the back stack state and the user's login
 * providers. On a fresh start it adds the fragment and loads the user behind a loading dialog, and
 * the success handler updates the account button from the returned user. Back stack changes and
 * every onResume recompute both controls through updateNavigationBarUI. Closing the details pane
 * clears the right back stack and tells the fragments.
 */
package de.zenvevan.presentation

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.appbar.MaterialToolbar
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.databinding.BrandInfoActivityBinding
import de.zenvevan.extensions.delegateClosedStateOfDetailsPaneInSlidingLayout
import de.zenvevan.extensions.hasLoginProviders
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.components.interfaces.ActivityWithToolbarInterface
import de.zenvevan.presentation.fragments.BrandInfoFragment
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.ActivityIntentUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 *
 * Brand Info Information
 *
 */
class BrandInfoActivity : SlidingPaneActivity(),
    SlidingPaneActivity.OnDetailsSlidingListener, FragmentManager.OnBackStackChangedListener, ActivityWithToolbarInterface {

    /**
     * Assigned in onCreate right after inflation; the toolbar, title and account button all read
     * from it.
     */
    lateinit var binding: BrandInfoActivityBinding

    /**
     * Runs the login flow with the preferences-specific login behaviour when the account button is
     * tapped.
     */
    private val accountLoginHandler = AccountLoginValidator(ContextualLoginBehaviourForPreferences())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 31 (S) on, the window draws behind the system bars; below that the default
        // fitting stays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
        }

        binding = BrandInfoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureTranslucentToolBar()
        Utility.setActivityToClearLatter(this)
        setupSlidingPaneLayout(R.id.sliding_pane_layout, savedInstanceState)
        setOnDetailsSlidingListener(this)
        // Registering this activity is what makes onBackStackChanged refresh the toolbar on every
        // fragment push or pop.
        supportFragmentManager.addOnBackStackChangedListener(this)

        setupUserAccountButtonListeners()

        // The bundle is null only on first creation; on recreation the fragment manager restores
        // the fragments, and adding the fragment again would give two copies.
        if (savedInstanceState == null) {
            addLeftContent(BrandInfoFragment(),false)
            requestUserAccountInfo()
        }
        // Runs on every creation, including recreations, unlike the fragment and user setup above.
        handleNotification()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Brand Info Start", "BrandInfoActivity")
        // Recomputes the toolbar on each resume, so it picks up any change to UserManager.user
        // made while the activity was in the background.
        updateNavigationBarUI()
    }

    /*
    ----------------------------------------- OnDetailsSlidingListener Interface ----------------------------------------------------------
     */
    override fun onDetailsSlidingStateChanged(isDetailsPaneVisible: Boolean) {
        // Only the closing of the details pane is handled; opening it does nothing here.
        if (!isDetailsPaneVisible) {
            clearRightFragmentBackStack()
            // notify fragment for visibility of details pane, if needed
            supportFragmentManager.fragments.delegateClosedStateOfDetailsPaneInSlidingLayout()
        }
    }

    override fun onBackStackChanged() {
        updateNavigationBarUI()
    }

    /**
     * Configure the toolbar to work with a transparent as well as a centered logo
     */
    private fun configureTranslucentToolBar() {
        setupCustomActionBar(binding.toolbarActionbarLogo)
    }

    /* -----------------------------Setup SubScreen Title-------------------------------------- */
    @JvmName("setupScreenTitle")
    fun setupScreenTitle(title: String?) {
        binding.customLogoTitleToolBar.text = title
    }

    /**
     * Update the navigation bar UI based on the backstack
     */
    private fun updateNavigationBarUI() {
        // One back stack check drives both controls: if up navigation is needed, the arrow shows
        // and the account button is hidden.
        val isUpNavigationRequired = validateBackStackForUpNavigation()
        supportActionBar?.setDisplayHomeAsUpEnabled(isUpNavigationRequired)

        // This reads the user UserManager holds at the moment, which can be null before showUser
        // answers; a null user hides the button.
        val user = UserManager.user
        updateUserAccountButtonVisibility(user, isUpNavigationRequired)
    }

    private fun handleNotification() {
        if(ActivityIntentUtils.couldHandleNotification(intent,this)){
            // After handling, the extra is removed, so this intent no longer carries the
            // notification data for any later check of it.
            intent.removeExtra("remote_notification_data")
        }
    }

    override fun getToolbar(): MaterialToolbar {
        return binding.toolbarActionbarLogo
    }

    /* ------------------------------------------------------------------------------------------------------------- */
    /* ----------------------------------------User Account Actions----------------------------------------------------------*/
    /* ------------------------------------------------------------------------------------------------------------- */
    private fun requestUserAccountInfo() {
        Utility.showLoadingDialog(this@BrandInfoActivity)
        // The handler is tagged USER_SHOW, so its success branch routes the result to
        // handleShowUserSuccessResponse.
        UserManager.showUser(BrandInfoResponseHandler(CallbackType.USER_SHOW))
    }

    private fun setupUserAccountButtonListeners() {
        binding.accountInfoImageView.setOnClickListener {
            AnalyticsTrackingManager.trackEvent("Brand Info Start", "account_log_in_clicked", null, null)
            accountLoginHandler.initiateUserLogin(this@BrandInfoActivity)
        }
    }

    private fun updateUserAccountButtonVisibility(user: User?, isUpNavigationRequired: Boolean) {
        // Example: with no up navigation and a user who has login providers, the button is
        // VISIBLE; if up navigation is needed or the user is null, it is GONE.
        val shouldShowAccountInfo = ! isUpNavigationRequired && user?.hasLoginProviders() == true
        binding.accountInfoImageView.visibility = if(shouldShowAccountInfo) View.VISIBLE else View.GONE
    }

    /*Response Handling*/
    private fun handleShowUserSuccessResponse(response: BaseRestResponse?){
        // The safe cast gives a null user for any response that is not a UserResponse, which hides
        // the button.
        val mUser = (response as? UserResponse)?.user
        updateUserAccountButtonVisibility(mUser, validateBackStackForUpNavigation())
    }

    private inner class BrandInfoResponseHandler(requestType: CallbackType) : BaseResponseHandler<BaseRestResponse>(requestType) {
        override fun handleSuccess(response: BaseRestResponse): Boolean {
            // Only USER_SHOW is acted on; success for any other callback type is ignored.
            when (callbackType) {
                CallbackType.USER_SHOW -> handleShowUserSuccessResponse(response)
                else -> { }
            }
            // Returns false for every callback type.
            return false
        }
    }
}
