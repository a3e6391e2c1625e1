/*
 * Inflates the introduction layout, sets the action bar title and the up arrow, and wires three
 * buttons to navigation actions. It then shows the loading dialog and requests the voting config
 * for the host BuffetActivity's votingConfigId. BuffetResponseHandler hides that dialog on every
 * outcome and calls showConfig only while the view still exists, which fills the web view, the
 * remaining time and the voting or already-voted part.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.databinding.BuffetIntroductionBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.UtilsGUI

/**
 * The buffet's start screen: the voting's introduction page, the time left until the next buffet,
 * and the way to the voting (while the user may still vote, else the "already voted" text), the
 * allergens and the statistics. The config comes from the database first, then from the backend.
 */
class BuffetIntroductionFragment : Fragment() {

    /**
     * Set in onCreateView; it is read only from onViewCreated on, and by showConfig, which the
     * handler calls only while the view exists.
     */
    private lateinit var binding: BuffetIntroductionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetIntroductionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.let {
            // BuffetActivity.launch passes the menu item's title under this key.
            it.title = it.intent.getStringExtra("root.fragment.navigation.title")
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        binding.bottomLayout.startVotingButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetIntroductionFragment_to_buffetVotingFragment)
        }
        binding.bottomLayout.allergensButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetIntroductionFragment_to_buffetAllergensDialog)
        }
        binding.bottomLayout.statisticsButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetIntroductionFragment_to_buffetStatisticsFragment)
        }

        // Shown before the request; each branch of BuffetResponseHandler hides it again.
        Utility.showLoadingDialog(requireContext())
        // The host must be a BuffetActivity, because the cast fails in any other activity.
        BuffetManager().getVotingConfig((requireActivity() as BuffetActivity).votingConfigId,
            BuffetResponseHandler<BuffetConfigRestResponse>(this, CallbackType.BUFFET_GET_CONFIG) { showConfig(it.config) })
    }

    private fun showConfig(config: BuffetConfig?) {
        // A reply without a config leaves the layout as it was inflated.
        config ?: return
        // Missing HTML is loaded as an empty page.
        UtilsGUI.loadHtmlTextOnWebViewUsingDefaultCssStyles(binding.introductionWebView, config.startPageHtml ?: "")
        binding.bottomLayout.remainingTimeTextView.setTextOrHide(UtilsDate.getRemainingTime(config.nextOccurrence))
        // Both views follow votableByUser: while voting is open the button is shown and the text
        // gets null; otherwise the button is hidden and the text gets alreadyFinishedText.
        binding.bottomLayout.startVotingButton.updateVisibility(config.votableByUser)
        binding.bottomLayout.alreadyVotedTextView.setTextOrHide(if (config.votableByUser) null else config.alreadyFinishedText)
    }
}
