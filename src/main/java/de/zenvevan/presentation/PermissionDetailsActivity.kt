/*
 * Shows a permission explanation screen built entirely from intent extras and reports the user's
 * choice back to the caller as an activity result. onStart fills the texts and icon and picks
 * click listeners by permission type. Enable records the decision and asks the system for the
 * permission, while reject records it and finishes with RESULT_CANCELED. Back finishes with the
 * skip result. Every result intent carries the permission type.
 */
package de.zenvevan.presentation

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import com.github.buchandersenn.android_permission_manager.PermissionRequest
import com.github.buchandersenn.android_permission_manager.callbacks.OnPermissionCallback
import de.zenvevan.databinding.AnalyticsPermissionLayoutBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.Constants
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class PermissionDetailsActivity : BaseActivity() {

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches the started state.
     */
    private val notificationsPermissionRequestLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                AnalyticsTrackingManager.trackEvent(
                        "App Start",
                        "push_notification_permission_enabled",
                        null,
                        null
                )
            }

            // Reached on both grant and denial, so the caller gets RESULT_OK either way; only the
            // analytics event depends on isGranted.
            finishActivityWithOkResult()
        }

    private lateinit var binding: AnalyticsPermissionLayoutBinding
    private lateinit var category: String
    private lateinit var permissionType: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AnalyticsPermissionLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbarActionbarLogo = binding.appBarLayout.toolbarActionbarLogo

        setupCustomActionBar(toolbarActionbarLogo)
        displayActionBarCloseIcon()

        binding.scrollView.applyBottomAndSideInsetsPadding()
    }

    override fun onStart() {
        super.onStart()

        // Each of these extras is read as a resource id for a string or drawable.
        binding.permissionTitle.text = resources.getString(intent.getIntExtra(TITLE_KEY, 0))
        binding.permissionDescription.text = resources.getString(intent.getIntExtra(DESCRIPTION_KEY, 0))
        binding.enableButton.text = resources.getString(intent.getIntExtra(ENABLE_BUTTON_TEXT_KEY, 0))
        binding.disableButton.text = resources.getString(intent.getIntExtra(DISABLE_BUTTON_TEXT_KEY, 0))
        binding.permissionIcon.setImageDrawable(ContextCompat.getDrawable(this, intent.getIntExtra(ICON_KEY, 0)))

        // With a section of "Settings" this gives "Settings - Permission Detail".
        category = "${intent.getStringExtra(SECTION)} - Permission Detail"
        // A missing extra becomes an empty string, which matches neither branch below, so neither
        // button gets a listener.
        permissionType = intent.getStringExtra(PERMISSION_TYPE_KEY) ?: ""

        when (permissionType) {
            "location" -> {
                setLocationClickListeners()
            }
            "notifications" -> {
                setNotificationsClickListeners()
            }
        }
    }

    override fun onBackPressed() {
        // skipPermission sets the result and calls finish before the default back handling runs,
        // so the caller receives the skip result.
        skipPermission()

        super.onBackPressed()
    }

    private fun skipPermission() {
        val finishIntent = Intent()
        finishIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)

        // -2 marks a skipped permission
        setResult(Constants.RESULT_SKIP, finishIntent)
        finish()
    }

    private fun setLocationClickListeners() =
        with(binding) {
            enableButton.setOnClickListener {
                trackButtonPress("permission_%s_clicked_enable")

                // The decision is stored for both buttons, so it counts as decided whichever one
                // the user presses.
                PreferencesManager.instance().setLocationPermissionDecided(true)

                handleLocationRequest()
            }

            disableButton.setOnClickListener {
                trackButtonPress("permission_%s_clicked_reject")

                PreferencesManager.instance().setLocationPermissionDecided(true)

                val finishIntent = Intent()
                finishIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
                setResult(RESULT_CANCELED, finishIntent)
                finish()
            }
        }

    private fun setNotificationsClickListeners() =
        with(binding) {
            enableButton.setOnClickListener {
                trackButtonPress("permission_%s_clicked_enable")

                PreferencesManager.instance().setNotificationsPermissionDecided(true)

                // Below Android 13 the button only tracks and stores the decision; no request is
                // made and the screen stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    handleNotificationsRequest()
                }
            }

            disableButton.setOnClickListener {
                trackButtonPress("permission_%s_clicked_reject")

                PreferencesManager.instance().setNotificationsPermissionDecided(true)

                val finishIntent = Intent()
                finishIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
                setResult(RESULT_CANCELED, finishIntent)
                finish()
            }
        }

    /**
     * For example, "permission_%s_clicked_enable" with the type "location" becomes
     * "permission_location_clicked_enable".
     */
    private fun trackButtonPress(action: String) =
        AnalyticsTrackingManager.trackEvent(category, String.format(action, permissionType), permissionType, null)

    private fun handleLocationRequest() =
        permissionsRequester.requestLocationPermission(object : OnPermissionCallback {
            override fun onPermissionGranted() {
                AnalyticsTrackingManager.trackEvent("App Start", "location_permission_enabled", null, null)

                finishActivityWithOkResult()
            }

            // No result is set here, so the caller gets the platform default of RESULT_CANCELED
            // with no data.
            override fun onPermissionDenied() {
                finish()
            }

            override fun onPermissionShowRationale(permissionRequest: PermissionRequest) {
                // The rationale case leaves the activity open.
                UtilsGUI.displayLocationPermission(this@PermissionDetailsActivity, -1)
            }
        })

    /**
     * Matches the SDK_INT check in setNotificationsClickListeners, the only caller.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private fun handleNotificationsRequest() =
        notificationsPermissionRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

    private fun finishActivityWithOkResult() {
        val finishIntent = Intent()
        finishIntent.putExtra(PERMISSION_TYPE_KEY, permissionType)
        setResult(RESULT_OK, finishIntent)
        finish()
    }

    /**
     * Extra keys read in onStart; PERMISSION_TYPE_KEY is also written into each result intent.
     */
    companion object {
        const val TITLE_KEY = "title"
        const val DESCRIPTION_KEY = "description"
        const val ENABLE_BUTTON_TEXT_KEY = "enable_button_text"
        const val DISABLE_BUTTON_TEXT_KEY = "disable_button_text"
        const val ICON_KEY = "icon"
        const val SECTION = "section"
        const val PERMISSION_TYPE_KEY = "permission_type"
    }
}
