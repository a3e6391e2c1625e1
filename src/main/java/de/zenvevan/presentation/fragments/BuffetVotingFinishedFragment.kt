package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.databinding.BuffetVotingFinishedBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.managers.BuffetManager
import de.zenvevan.utils.UtilsDate

/**
 * Shown once the user has picked a winner in every match: the voting's finished text, the time
 * left until the next buffet and the way to the statistics.
 */
class BuffetVotingFinishedFragment : Fragment() {

    private lateinit var binding: BuffetVotingFinishedBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetVotingFinishedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val config = BuffetManager().getVotingConfigFromDB()
        binding.finishedTextView.setTextOrHide(config?.finishedText)
        binding.remainingTimeTextView.setTextOrHide(UtilsDate.getRemainingTime(config?.nextOccurrence))
        binding.statisticsButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetVotingFinishedFragment_to_buffetStatisticsFragment)
        }
    }
}
