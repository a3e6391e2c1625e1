package de.zenvevan.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import de.zenvevan.databinding.ActivityStatusBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setHtmlText
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.managers.IntercomSurveysManager
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The confirmation screen at the end of a flow (booking, shopping cart order, check-in, payment):
 * the model's title and HTML description and a Done button. Done (like close and back) leaves the
 * screen; with popNavigationAfterPrimaryButtonClick the hotel's main screen is brought back on top
 * as well. The model's Intercom survey is offered a few seconds after the screen opens.
 */
class StatusActivity : BaseActivity() {

    private lateinit var binding: ActivityStatusBinding
    private lateinit var screenModel: StatusScreenModel
    private var parentActivity: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a model there is nothing to confirm.
        val model = intent.getSerializableExtra(SCREEN_MODEL_EXTRA) as? StatusScreenModel
        if (model == null) {
            finish()
            return
        }
        screenModel = model
        parentActivity = intent.getStringExtra(PARENT_ACTIVITY_EXTRA) ?: ""

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        displayActionBarCloseIcon()
        binding.appBarLayout.customTitleToolBar.text = model.title
        binding.statusDescriptionTextView.setHtmlText(model.description) { url -> Utility.handleURl(this, url) }
        binding.statusPrimaryButton.applyBottomAndSideInsetsPadding()
        binding.statusPrimaryButton.setOnClickListener { primaryButtonClicked() }

        // Only on the first creation, so a rotation does not offer the survey again.
        if (savedInstanceState == null) {
            IntercomSurveysManager.displaySurveyWithDelay(model.surveyId)
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("$parentActivity Status", StatusActivity::class.java.simpleName)
    }

    private fun primaryButtonClicked() {
        AnalyticsTrackingManager.trackEvent("$parentActivity Status", "done_button_clicked")
        if (screenModel.popNavigationAfterPrimaryButtonClick) {
            // Back to the hotel's main screen, closing whatever the flow left above it.
            val intent = Intent(this, BaseNavigationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(intent)
        }
        finish()
    }

    companion object {
        private const val SCREEN_MODEL_EXTRA = "status_screen_model_extra"
        private const val PARENT_ACTIVITY_EXTRA = "status_parent_activity_extra"

        /**
         * parentActivity names the flow that ends here ("Booking", "Shopping Cart", "Guest
         * Journey"); it prefixes the screen's analytics names.
         */
        fun newIntent(context: Context, screenModel: StatusScreenModel, parentActivity: String): Intent {
            return Intent(context, StatusActivity::class.java).apply {
                putExtra(SCREEN_MODEL_EXTRA, screenModel)
                putExtra(PARENT_ACTIVITY_EXTRA, parentActivity)
            }
        }
    }
}
