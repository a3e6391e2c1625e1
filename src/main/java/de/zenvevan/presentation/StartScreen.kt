package de.zenvevan.presentation

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.DeepLinksManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForStartup
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.utils.MainMenuUtility
import de.zenvevan.utils.UserCentricsLoader
import de.zenvevan.utils.deepLinks.DeepLinkEntity
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSlugFormat
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSpecificPathFormat

/**
 * The app's launcher. It loads the application info (brand settings, theme, service keys), then
 * what the first screen needs: the checked hotel for a guest already checked in, else the brand
 * info directory (when the brand shows its info screen) or the participating hotels. Then it runs
 * the startup login check (AccountLoginValidator with ContextualLoginBehaviourForStartup, which may
 * show the login with a skip button) and opens the first screen: BaseNavigationActivity for a
 * checked-in guest, else BrandInfoActivity or ParticipatingHotelsActivity, from which checking in
 * to a hotel opens BaseNavigationActivity.
 *
 * What the app was opened for travels on: a tapped notification's extras and deep links. For
 * BaseNavigationActivity a notification's item or a deep link of the slug format
 * (/venue/section/type/id) becomes its tab and item extras (through DeepLinksManager).
 */
class StartScreen : BaseActivity(),
    ContextualLoginBehaviourForStartup.ContextualLoginBehaviourForStartupListener,
    DeepLinksManager.LinksDelegate {

    /** Held here as the login check may wait for the login screen (it listens on the event bus). */
    private var accountLoginValidator: AccountLoginValidator? = null
    private var startupDataLoaded = false
    private var nextScreenOpened = false
    private var mainScreenIntent: Intent? = null
    private var deepLinkScreenIntent: Intent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply {
            addView(ProgressBar(this@StartScreen), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        })
        loadApplicationInfo()
    }

    override fun onRetryButtonTapped() {
        loadApplicationInfo()
    }

    private fun loadApplicationInfo() {
        ApplicationInfoManager.getApplicationInfo(StartResponseHandler(CallbackType.APPLICATION_INFO_GET))
    }

    private fun loadStartupData() {
        startupDataLoaded = false
        when {
            HotelManager.checkedHotel != null ->
                HotelManager.loadCheckedHotelFromWebService(StartResponseHandler<BaseRestResponse>(CallbackType.HOTEL_CHECKED))
            shouldShowBrandInfo() ->
                BrandManager.requestDirectoryBrandInfo(StartResponseHandler<BaseRestResponse>(CallbackType.BRAND_DIRECTORY_INFO))
            else ->
                HotelManager.getParticipatingHotelsList(StartResponseHandler<HotelRestResponse>(CallbackType.HOTELS_GROUP))
        }
    }

    /**
     * The brand info (answered from the database and then from the backend) may answer twice; the
     * login check runs once, after the guest has answered the analytics question (asked once, when
     * the brand has no consent manager key).
     */
    private fun startupDataLoaded() {
        if (startupDataLoaded) return
        startupDataLoaded = true
        if (ApplicationInfoManager.loadApplicationInfo()?.usercentricsApiKey.isNullOrEmpty() &&
            !PreferencesManager.instance().isGATrackingConfirmed) {
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(this, AnalyticsPermissionActivity::class.java),
                AnalyticsPermissionActivity.ANALYTICS_SHOW_REQUEST_CODE)
        } else {
            validateStartupLogin()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AnalyticsPermissionActivity.ANALYTICS_SHOW_REQUEST_CODE) validateStartupLogin()
    }

    private fun validateStartupLogin() {
        accountLoginValidator = AccountLoginValidator(ContextualLoginBehaviourForStartup(this)).also {
            it.initiateUserLogin(this)
        }
    }

    override fun onContextualLoginBehaviourForStartupValidated() {
        openNextScreen()
    }

    private fun shouldShowBrandInfo(): Boolean = ApplicationInfoManager.loadApplicationInfo()?.showBrandInfo == true

    private fun openNextScreen() {
        if (nextScreenOpened) return
        nextScreenOpened = true
        when {
            HotelManager.checkedHotel != null -> openMainScreen()
            shouldShowBrandInfo() -> startActivity(createForwardingIntent(BrandInfoActivity::class.java))
            else -> startActivity(createForwardingIntent(ParticipatingHotelsActivity::class.java))
        }
        finish()
    }

    private fun openMainScreen() {
        val intent = createForwardingIntent(BaseNavigationActivity::class.java)
        mainScreenIntent = intent
        findStartupDeepLink()?.let { DeepLinksManager.selectLinkDelegate(it, this) }
        val deepLinkIntent = deepLinkScreenIntent
        if (deepLinkIntent != null) {
            startActivities(arrayOf(intent, deepLinkIntent))
        } else {
            startActivity(intent)
        }
    }

    /** An intent for the next screen with this intent's extras (a tapped notification) and link. */
    private fun createForwardingIntent(activityClass: Class<*>): Intent {
        val forwardingIntent = Intent(this, activityClass)
        intent.extras?.let { forwardingIntent.putExtras(it) }
        forwardingIntent.data = intent.data
        return forwardingIntent
    }

    /**
     * The item this start is for: a deep link of the slug format, or a tapped notification's item.
     * Links of the specific path format (book, chat, ...) stay on the intent for
     * BaseNavigationActivity, which resolves them.
     */
    private fun findStartupDeepLink(): DeepLinkEntity? {
        val uri = intent.data
        if (uri != null && !DeepLinkValidatorSpecificPathFormat(uri).isUriValid() && DeepLinkValidatorSlugFormat.isUriValid(uri)) {
            return DeepLinkValidatorSlugFormat(uri).getParsedDeepLink()
        }
        val extras = intent.extras ?: return null
        val notificationPayload = NotificationPayload.createFromRemoteNotificationBundle(extras) ?: return null
        return DeepLinkEntity(
            section = notificationPayload.section,
            objectType = notificationPayload.objectType,
            objectId = notificationPayload.objectId,
            baseId = notificationPayload.baseId
        )
    }

    /** DeepLinksManager.LinksDelegate: the link's tab becomes BaseNavigationActivity's tab. */
    override fun goToBaseTab(deepLinkEntity: DeepLinkEntity?) {
        val tabType = MainMenuUtility.getNavigationTab(deepLinkEntity?.section)
        mainScreenIntent?.putExtras(MainMenuUtility.getBundleForTabType(tabType))
    }

    /**
     * DeepLinksManager.LinksDelegate: the link's tab, and its item for the tab's list to open; an
     * item that is a screen of its own (the door locks of a "utoken" link) opens over the tab.
     */
    override fun goToBaseTabDetails(deepLinkEntity: DeepLinkEntity?) {
        goToBaseTab(deepLinkEntity)
        val entity = deepLinkEntity ?: return
        val detailsType = MainMenuUtility.getNavigationDetails(entity.objectType, entity.section)
        val objectClass: Class<*> = detailsType.objectClass
        if (android.app.Activity::class.java.isAssignableFrom(objectClass)) {
            deepLinkScreenIntent = Intent(this, objectClass)
            return
        }
        mainScreenIntent?.apply {
            putExtra(BaseNavigationActivity.CHILD_ID_KEY, entity.objectId)
            putExtra(BaseNavigationActivity.CHILD_NAME_KEY, objectClass.name)
            putExtra(BaseNavigationActivity.CHILD_BASE_ID_KEY, entity.baseId)
        }
    }

    /**
     * The application info goes on to the startup data, which goes on to the login check. A
     * failed application info stops here (retry view) only when none was loaded before; the
     * brand info or hotels failing does not stop the start, as their screens load them again.
     */
    private inner class StartResponseHandler<T : BaseRestResponse>(callbackType: CallbackType) :
        BaseResponseHandler<T>(callbackType) {

        override fun handleSuccess(response: T): Boolean {
            proceed()
            return false
        }

        override fun onFailure(errorMessage: String?) {
            if (callbackType == CallbackType.APPLICATION_INFO_GET && ApplicationInfoManager.loadApplicationInfo() == null) {
                super.onFailure(errorMessage)
            } else {
                proceed()
            }
        }

        /**
         * An error answer (its message) goes on like a failure; an unknown user resets the app
         * (the base handling).
         */
        override fun onError(response: T, errorType: CustomErrorType?) {
            if (errorType == CustomErrorType.ErrorMessage) {
                onFailure(response.message)
            } else {
                super.onError(response, errorType)
            }
        }

        private fun proceed() {
            if (callbackType == CallbackType.APPLICATION_INFO_GET) {
                // The consent manager takes the brand's key from the application info.
                UserCentricsLoader.configureUserCentricsPrivacyManager()
                loadStartupData()
            } else {
                startupDataLoaded()
            }
        }
    }
}
