/*
 * Launches and hosts the guest-journey loading dialog. Callers build the intent with newIntent,
 * which stores the loading type, the optional payment reference and the optional stay id under the
 * three key constants. On first creation the activity shows GuestJourneyLoadingDialogFragment with
 * those extras as its arguments, and the fragment's ViewModel reads the same keys from its
 * SavedStateHandle. The activity never finishes itself: the fragment does that when it navigates
 * or is cancelled.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog

import android.content.Context
import android.content.Intent
import android.os.Bundle

import de.zenvevan.databinding.ActivityGuestJourneyLoadingDialogBinding
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

import timber.log.Timber

class GuestJourneyLoadingDialogActivity : BaseActivity() {

    /**
     * Host activity that shows GuestJourneyLoadingDialogFragment on top of it,
     * passing its intent extras on as the fragment arguments.
     */

    private lateinit var binding: ActivityGuestJourneyLoadingDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("onCreate" + this)
        binding = ActivityGuestJourneyLoadingDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This check limits the call to first creation. After a configuration change the fragment
        // manager restores the dialog that is already shown, so showing it again would stack a
        // second one.
        if (savedInstanceState == null) {
            displayLoadingFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy" + this)
    }

    private fun displayLoadingFragment() {
        val fragment = GuestJourneyLoadingDialogFragment().apply {
            arguments = intent.extras
        }
        fragment.show(supportFragmentManager, GuestJourneyLoadingDialogFragment::class.java.name)
    }

    companion object {

        const val EXTRAS_LOADING_TYPE = "extras_loading_type"
        const val EXTRAS_PAYMENT_REFERENCE = "payment_reference"
        const val EXTRAS_STAY_ID = "stay_id"

        /**
         * A null reference or stay id is still written as an extra, and the ViewModel reads it
         * back as null.
         */
        fun newIntent(context: Context, type: GuestJourneyLoadingDialogType, paymentReference: String? = null, stayId: String? = null): Intent {
            val intent = Intent(context, GuestJourneyLoadingDialogActivity::class.java)
            intent.putExtra(EXTRAS_LOADING_TYPE, type)
            intent.putExtra(EXTRAS_PAYMENT_REFERENCE, paymentReference)
            intent.putExtra(EXTRAS_STAY_ID, stayId)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }
    }
}
