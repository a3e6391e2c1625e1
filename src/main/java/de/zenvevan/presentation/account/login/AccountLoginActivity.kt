package de.zenvevan.presentation.account.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.databinding.AccountLoginActivityBinding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountCanceledLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountDestroyAllObservers
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSkipNotMandatoryLogin
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * This activity is the main login activity. It can handle single or multiple login providers.
 * This activity uses its sub fragments to load the webviews and login providers view list.
 */
class AccountLoginActivity : BaseActivity(),
    LoginProvidersFragment.OnLoginProvidersListInteractionListener {
    lateinit var accountViewModel: AccountLoginViewModel
    private lateinit var binding: AccountLoginActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AccountLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val tmpViewModel =
            intent.getSerializableExtra(EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY) as? AccountLoginViewModel
        accountViewModel = tmpViewModel ?: AccountLoginViewModel()

        setSupportActionBar(binding.appBarMainTitleLayout.toolbarActionbarTitle)
        binding.appBarMainTitleLayout.toolbarActionbarTitle.applyTopAndSideInsetsPadding()
        supportActionBar?.setDisplayHomeAsUpEnabled(accountViewModel.showCancelButton)
        displayActionBarCloseIcon()
        binding.appBarMainTitleLayout.customTitleToolBar.text =
                getString(accountViewModel.titleResId)

        if (savedInstanceState == null) {
            loadNextDisplayedFragment(accountViewModel)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Account Login", "AccountLoginActivity"
        )
        AnalyticsTrackingManager.trackEvent(
            "Log In",
            "log_in_opened"
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                AnalyticsTrackingManager.trackEvent(
                    "Log In",
                    "log_in_close_incompleted"
                )
                EventBus.getDefault().post(EventBusAccountCanceledLogin())
                finish()
            }

            R.id.action_skip -> {
                AnalyticsTrackingManager.trackEvent(
                    "Log In",
                    "log_in_close_incompleted"
                )
                EventBus.getDefault().post(EventBusAccountSkipNotMandatoryLogin())
                finish()
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        EventBus.getDefault().post(EventBusAccountCanceledLogin())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(EventBusAccountDestroyAllObservers())
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        accountViewModel.menuResId?.let {
            menuInflater.inflate(it, menu)
        }
        return true
    }

    /**
     * Load the next [Fragment] based on the current [accountLoginViewModel] properties. If it has multiple login providers the [LoginProvidersFragment]
     * will be loaded, if it has only one login provider it will load the webview directly. Without login providers the webview is loaded with
     * the view model url if there is one, else it will show a empty [Fragment].
     */
    private fun loadNextDisplayedFragment(accountLoginViewModel: AccountLoginViewModel) {
        val loginProviders: ArrayList<LoginProvider> = accountLoginViewModel.loginProviders
        val fragment: Fragment =
                when {
                    loginProviders.isNotEmpty() -> createLoginProvidersNextFragment(
                        loginProviders, accountLoginViewModel.customRedirectBackSubdomain
                    )

                    accountLoginViewModel.url != null -> createLoginEmbeddedWebViewFragment(
                        accountLoginViewModel.url, accountLoginViewModel.customRedirectBackSubdomain
                    )

                    else -> Fragment()
                }

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, fragment)
        if (!transaction.isEmpty) {
            transaction.commitAllowingStateLoss()
        }
    }

    /**
     * Creates the [Fragment] based on the [loginProviders] available. If it has multiple login providers the [LoginProvidersFragment]
     * will be loaded, if it has only one login provider it will load the webview directly.
     */
    private fun createLoginProvidersNextFragment(
        loginProviders: ArrayList<LoginProvider>,
        customRedirectBackSubdomain: String?
    ): Fragment = loginProviders.singleOrNull()?.let {
        createLoginEmbeddedWebViewFragment(
            it.loginUrl, customRedirectBackSubdomain
        )
    } ?: LoginProvidersFragment()

    /**
     * Creates the [LoginEmbeddedWebViewFragment] based on [stringUrl]
     */
    private fun createLoginEmbeddedWebViewFragment(
        stringUrl: String?,
        customRedirectBackSubdomain: String?
    ): LoginEmbeddedWebViewFragment = LoginEmbeddedWebViewFragment.newInstance(
        stringUrl ?: "", customRedirectBackSubdomain ?: ""
    )

    /**
     * Returns the current [AccountLoginViewModel.loginProviders] mandatory login providers
     */
    override fun getMandatoryLoginProviders(): ArrayList<LoginProvider> =
        accountViewModel.loginProviders

    override fun onProviderSelected(loginProvider: LoginProvider) {
        val loginProviderWebViewFragment =
                LoginEmbeddedWebViewFragment.newInstance(loginProvider.loginUrl ?: "")
        val transaction = supportFragmentManager.beginTransaction()
        // We add the next fragment to the back stack just in this case as the login providers fragment exists, it won't exist if only one provider
        // was available and the user just canceled the login
        transaction.addToBackStack(null)
        transaction.replace(R.id.frame_layout, loginProviderWebViewFragment)
        if (!transaction.isEmpty) {
            transaction.commitAllowingStateLoss()
        }
    }

    companion object {
        private const val EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY = "extra.account.login.view.model.key"

        fun newIntent(
            context: Context, accountLoginViewModel: AccountLoginViewModel
        ): Intent = Intent(context, AccountLoginActivity::class.java).apply {
            putExtra(EXTRA_ACCOUNT_LOGIN_VIEW_MODEL_KEY, accountLoginViewModel as Serializable)
        }
    }
}
