/*
 * Shows an analytics consent screen that closes only after the user picks enable or disable.
 * onCreate inflates the binding first, because every setup step after it reads views from it. It
 * then sets up the toolbar, back handling, logo, insets padding, privacy link and buttons in turn.
 * Each button hands a flag to AnalyticsTrackingManager and finishes the activity, while back only
 * moves the task to the background.
 */
package de.zenvevan.presentation

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import de.zenvevan.databinding.AnalyticsPermissionLayoutBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applyTopAndSideInsetsPadding
import de.zenvevan.extensions.loadLogoFromAppInfoTheme
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class AnalyticsPermissionActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any method reads it; an earlier access throws.
     */
    lateinit var binding: AnalyticsPermissionLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AnalyticsPermissionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolbar()
        setOnBackPressedAction()
        binding.appBarLayout.appBarLogo.loadLogoFromAppInfoTheme()
        binding.scrollView.applyBottomAndSideInsetsPadding()
        setUpPrivacyStatementView()
        setUpButtons()
    }

    private fun setUpButtons() {
        binding.enableButton.apply {
            // The fixed contentDescription strings are not localized and tell the two buttons
            // apart.
            contentDescription = "aqa_enable_analytics"
            setOnClickListener {
                // Enable passes false because the flag means tracking is disabled.
                confirmUserAnalyticsChoice(false)
            }
        }

        binding.disableButton.apply {
            contentDescription="aqa_disable_analytics"
            setOnClickListener {
                confirmUserAnalyticsChoice(true)
            }
        }
    }

    private fun setOnBackPressedAction() {
        // Registered with this activity as lifecycle owner, so the callback only acts while the
        // activity is at least started.
        onBackPressedDispatcher.addCallback(this, AnalyticsPermissionBackPressedCallback())
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.appBarLayout.toolbarActionbarLogo)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.appBarLayout.apply {
            toolbarActionbarLogo.applyTopAndSideInsetsPadding()
        }
    }

    private fun setUpPrivacyStatementView(){
        // Example: if loadApplicationInfo returns null, privacyUrl is null and the link below is
        // hidden.
        val appInfo = ApplicationInfoManager.loadApplicationInfo()
        val privacyUrl: String? = appInfo?.privacyStatementUrl

        // The link shows only when the URL is non-null and non-empty; the click listener is set in
        // both cases.
        binding.privacyTextView.updateVisibility(!privacyUrl.isNullOrEmpty())
        binding.privacyTextView.setOnClickListener {
            Utility.browseWebPage(this@AnalyticsPermissionActivity, privacyUrl)
        }
    }

    /**
     * The parameter is the inverse of the choice on screen: true records that tracking is turned
     * off.
     */
    private fun confirmUserAnalyticsChoice(isGATrackingDisabled: Boolean) {
        AnalyticsTrackingManager.updateAnalyticsConfirmation(isGATrackingDisabled)
        finish()
    }

    /**
     * The guest has to choose: back does not close the consent screen without a choice, it only
     * sends the app to the background, where the screen waits for the guest's return.
     */
    private inner class AnalyticsPermissionBackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            moveTaskToBack(true)
        }
    }

    companion object {
        const val ANALYTICS_SHOW_REQUEST_CODE = 111
    }
}
