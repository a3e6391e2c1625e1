/*
 * Shows the headline from the config stored in the database at once, then shows the loading dialog
 * and requests the statistics for the host BuffetActivity's config id. The handler lambda fills
 * the remaining time and gives the reply's statistics to a new adapter; BuffetResponseHandler runs
 * it only while the view exists.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.databinding.BuffetStatisticsListBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.components.adapters.BuffetStatisticsAdapter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate

/**
 * The voting's statistics: the config's statistics headline, the time left until the next buffet
 * and per buffet section its dishes with their votes and share.
 */
class BuffetStatisticsFragment : Fragment() {

    /**
     * Assigned in onCreateView, before onViewCreated and the handler lambda use it.
     */
    private lateinit var binding: BuffetStatisticsListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetStatisticsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read from the database before the request and not refreshed by the statistics reply.
        binding.headlineTextView.setTextOrHide(BuffetManager().getVotingConfigFromDB()?.statisticsHeadline)
        binding.statisticsRecyclerView.layoutManager = LinearLayoutManager(context)

        // BuffetResponseHandler hides this dialog on success, on error and on failure.
        Utility.showLoadingDialog(requireContext())
        BuffetManager().getVotingStatistics((requireActivity() as BuffetActivity).votingConfigId,
            BuffetResponseHandler<BuffetStatisticsRestResponse>(this, CallbackType.BUFFET_GET_STATISTICS) {
                binding.remainingTimeTextView.setTextOrHide(UtilsDate.getRemainingTime(it.nextOccurrence))
                // Each reply replaces the whole adapter.
                binding.statisticsRecyclerView.adapter = BuffetStatisticsAdapter(it.statistics)
            })
    }
}
