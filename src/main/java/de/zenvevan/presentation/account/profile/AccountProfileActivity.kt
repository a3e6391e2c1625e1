/*
 * Shows the user's account screen: name fields, the first logged login provider, optional pinboard
 * profile and kids club entries, and a list of account links. The user starts from the intent
 * extra or an empty User. onResume and a cancelled kids registration reload it from the web
 * service, and each USER_SHOW success replaces the user field and reruns updateUI. Logout clears
 * the pinboard cache and requests provider logout on a background thread; on success it tracks the
 * event, clears cookies and finishes. One inner response handler serves both requests and picks
 * its action by callback type.
 */
package de.zenvevan.presentation.account.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.databinding.AccountProfileActivityBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.extensions.models.getCurrentStayForHotel
import de.zenvevan.extensions.models.hasManadatoryLoginProvidersForPinboard
import de.zenvevan.extensions.models.isAccountLogged
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PinboardManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.components.adapters.AccountLinksAdapter
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class AccountProfileActivity : BaseActivity() {

    private lateinit var binding: AccountProfileActivityBinding
    private lateinit var linksAdapter: AccountLinksAdapter
    /**
     * Replaced on every non-null user reply; updateLinksLayout and logout read this field rather
     * than the user passed to updateUI.
     */
    lateinit var user: User

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountProfileActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarMainTitle.toolbarActionbarTitle)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.appBarMainTitle.toolbarActionbarTitle.applyTopAndSideInsetsPadding()
        binding.appBarMainTitle.customTitleToolBar.text = getString(R.string.account)
        binding.scrollView.applyBottomAndSideInsetsPadding()
        // A missing extra, or any extra that is not a User, falls back to an empty User so
        // updateUI can still run.
        val extra = intent.getSerializableExtra(EXTRA_USER_KEY)
        user = if (extra is User) {
            extra
        } else {
            User()
        }
        updateUI(user)
        // Called from onCreate only, not on resume, so this path opens the add-stay page at most
        // once per activity instance.
        showAddStayIfNecessary()
    }

    private fun updateUI(user: User) {
        val account = user.account
        binding.accountFieldFirstName.update(
            getString(R.string.account_first_name),
            account?.firstName
        )
        binding.accountFieldLastName.update(
            getString(R.string.account_last_name),
            account?.lastName
        )
        // Used twice below: a null provider both leaves the logged-on field without a name and
        // disables the logout button.
        val loginProvider = user.loginProviders.firstLoggedProvider()
        binding.accountFieldLoggedOn.update(
            getString(R.string.account_logged_on),
            loginProvider?.name
        )

        togglePinboardProfileLayoutDisplay(user)

        binding.logoutButton.isEnabled = loginProvider != null
        // updateUI runs again on each user reply, so this replaces the earlier click listener
        // rather than adding another.
        binding.logoutButton.setOnClickListener {
            logOutButtonClicked()
        }

        setupKidsRegistrationLayout()
        setupLinksLayout()
    }

    private fun setupKidsRegistrationLayout() {
        // The navigation flags are loaded again on every updateUI call, so the kids club entry
        // follows the stored setting at each refresh.
        val dbNavigationEnabledTypes = DBNavigationEnabledTypes()
        val navigationEnabledTypes = dbNavigationEnabledTypes.loadNavigationEnabledTypes()

        if (navigationEnabledTypes.kidsClubEnabled) {
            binding.accountKidsClubProfile.update(
                getString(R.string.kidsregistration_overview_header), R.drawable.menu_pinboard_ic
            )
            binding.accountKidsClubProfile.setOnClickListener {
                startKidsRegistrationActivity()
            }
            binding.accountKidsClubProfile.visibility = View.VISIBLE
        } else {
            binding.accountKidsClubProfile.visibility = View.GONE
        }
    }

    private fun setupLinksLayout() {
        // A new adapter is built on every updateUI call and then filled from the current user
        // field.
        linksAdapter = AccountLinksAdapter(this)
        binding.linksRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.linksRecyclerView.adapter = linksAdapter
        updateLinksLayout()
    }

    private fun updateLinksLayout() {
        // A user with no account, or an account without links, gets an empty list, which empties
        // the list view.
        val links = user.account?.links ?: ArrayList()
        linksAdapter.updateDataSet(links)
        binding.linksRecyclerView.adapter = linksAdapter
    }

    private fun logOutButtonClicked() {
        Utility.showLoadingDialog(this)
        // The pinboard cache is cleared before the logout request is sent, so it is emptied
        // whatever the request's outcome.
        Thread {
            PinboardManager.clearCache()
            UserManager.requestUserLoginProviderLogout(
                AccountProfileResponseHandler(CallbackType.USER_ACCOUNT_LOGOUT),
                user.loginProviders.firstLoggedProvider()
            )
        }.start()
    }

    private fun userAccountUpdated(user: User?) {
        // A reply without a user leaves the current user field and the screen unchanged.
        if (user == null) {
            return
        }
        this.user = user
        updateUI(user)
    }

    private fun togglePinboardProfileLayoutDisplay(user: User) {
        val hasManadatoryLoginProvidersForPinboard =
            user.hasManadatoryLoginProvidersForPinboard()
        // The pinboard profile entry appears only when the user has the login providers that
        // pinboard requires.
        if (hasManadatoryLoginProvidersForPinboard.not()) {
            binding.pinboardProfileLayout.visibility = View.GONE
        } else {
            binding.pinboardProfileLayout.visibility = View.VISIBLE
            binding.accountInfoViewPinboardProfile.update(
                resources.getString(R.string.prefs_pinboard_profile),
                R.drawable.ic_supervisor_account
            )

            binding.accountInfoViewPinboardProfile.setOnClickListener {
                Utility.startClassActivity(
                    this@AccountProfileActivity,
                    PinboardProfileActivity::class.java,
                    false
                )
            }
        }
    }

    private fun startKidsRegistrationActivity() {
        val intent = Intent(this, KidsRegistrationActivity::class.java)
        // Request code 1 is the value onActivityResult checks before reloading the user.
        startActivityForResult(intent, 1)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTrackingManager.trackScreenName(
            "Account Profile",
            this::class.java.simpleName
        )

        // Runs on every resume, including the first one after onCreate, so the screen is refreshed
        // whenever it comes back to the front.
        UserManager.loadUserFromWS(AccountProfileResponseHandler(CallbackType.USER_SHOW))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a cancelled kids registration triggers a reload here; other results depend on the
        // reload in onResume.
        if (resultCode == RESULT_CANCELED && requestCode == 1) {
            UserManager.loadUserFromWS(AccountProfileResponseHandler(CallbackType.USER_SHOW))
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showAddStayIfNecessary() {
        // Uses UserManager.user, not the intent user, and stops when there is no user, the account
        // is not logged, a current stay exists for the checked hotel, or there is no add_stay
        // link.
        val user = UserManager.user ?: return
        val hotel = HotelManager.checkedHotel
        if (!user.isAccountLogged()) return
        val stay = user.getCurrentStayForHotel(hotel)
        if (stay != null) return
        val userLink = UserManager.getUserLinkForKey("add_stay") ?: return
        Utility.browseWebPage(this, userLink.url)
    }

    private fun handleLogoutSuccessResponse(response: UserResponse?) {
        AnalyticsTrackingManager.trackEvent(
            "Log In",
            "log_out"
        )
        // Any user in the reply is applied before finishing, so the user field and screen reflect
        // the logged-out state.
        userAccountUpdated(response?.user)
        Utility.clearCookiesFromMainThread()
        finish()
    }

    private inner class AccountProfileResponseHandler(requestType: CallbackType) :
        BaseResponseHandler<UserResponse>(requestType) {

        override fun handleSuccess(response: UserResponse?): Boolean {
            when (callbackType) {
                CallbackType.USER_ACCOUNT_LOGOUT -> {
                    handleLogoutSuccessResponse(response)
                }

                CallbackType.USER_SHOW -> {
                    userAccountUpdated(response?.user)
                }

                else -> {}
            }
            // Returns false for every callback type, including the ones that fall into the empty
            // else branch.
            return false
        }
    }

    companion object {

        const val EXTRA_USER_KEY = "extra.user.key"

        /**
         * The user is stored as a Serializable extra under EXTRA_USER_KEY, the same key onCreate
         * reads back.
         */
        fun newIntent(context: Context, user: User): Intent {
            val intent = Intent(context, AccountProfileActivity::class.java)
            intent.putExtra(EXTRA_USER_KEY, user)
            return intent
        }
    }
}
