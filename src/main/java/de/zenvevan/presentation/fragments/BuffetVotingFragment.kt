/*
 * Requests the current matches for the host BuffetActivity's config id and keeps them in matches.
 * showNextMatch draws the first match not yet voted in. A tap on a dish calls vote, which stores
 * the winner, marks the match as voted in storage and in memory, and calls showNextMatch again.
 * When no unvoted match is left, finishVoting hands over the winners, clears the statistics cache
 * and navigates to the finished screen.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetDish
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.databinding.BuffetVotingBinding
import de.zenvevan.databinding.BuffetVotingContenderBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.BuffetActivity
import de.zenvevan.presentation.components.adapters.BuffetAllergensRecyclerViewAdapter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.utils.BuffetWinnersCallHandler
import de.zenvevan.utils.Utility

/**
 * The voting: shows the first match the user has not voted in yet, with its dishes (image, name,
 * allergen icons). Tapping a dish stores it as the match's winner and moves on to the next match;
 * after the last one the stored winners are sent to the backend and the finished screen follows.
 */
class BuffetVotingFragment : Fragment() {

    private lateinit var binding: BuffetVotingBinding
    /**
     * Replaced by the reply's list; after that, only the voted flags of its entries change.
     */
    private var matches = ArrayList<BuffetMatch>()

    /**
     * Read from the activity on each access, so it needs the fragment to be attached.
     */
    private val votingConfigId: String
        get() = (requireActivity() as BuffetActivity).votingConfigId

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BuffetVotingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.allergensButton.setOnClickListener {
            findNavController().navigate(R.id.action_buffetVotingFragment_to_buffetAllergensDialog)
        }

        Utility.showLoadingDialog(requireContext())
        BuffetManager().getCurrentMatches(votingConfigId,
            BuffetResponseHandler<BuffetMatchesRestResponse>(this, CallbackType.BUFFET_GET_MATCHES) {
                matches = it.matches
                showNextMatch()
            })
    }

    private fun showNextMatch() {
        // For example, with matches [A voted, B not voted], B is shown. An empty list, or one
        // where every match is voted, goes straight to finishVoting.
        val match = matches.firstOrNull { !it.voted } ?: return finishVoting()
        binding.sectionTextView.setTextOrHide(match.section)
        // Clears the previous match's dishes before the new ones are added.
        binding.contendersLayout.removeAllViews()
        match.contenders.forEach { dish ->
            val item = BuffetVotingContenderBinding.inflate(layoutInflater, binding.contendersLayout, true)
            item.dishImageView.loadUrlImage(dish.image)
            item.dishNameTextView.text = dish.name
            // Each dish's allergen icons are laid out in one horizontal row.
            item.traitsRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            item.traitsRecyclerView.adapter = BuffetAllergensRecyclerViewAdapter(context, dish.traits)
            // Each dish view captures its own match and dish.
            item.root.setOnClickListener { vote(match, dish) }
        }
    }

    private fun vote(match: BuffetMatch, dish: BuffetDish) {
        BuffetManager().saveBuffetWinner(BuffetWinner(match.id, dish.id))
        BuffetManager().setBuffetMatchVoted(match)
        // showNextMatch checks the in-memory flag, so without it the same match would be shown
        // again.
        match.voted = true
        showNextMatch()
    }

    private fun finishVoting() {
        // Called only once no unvoted match is left in matches.
        BuffetWinnersCallHandler().saveCurrentMatchesIfValid(votingConfigId)
        // The statistics are fetched anew so they count these votes.
        BuffetManager().clearStatisticsRequestsCache()
        // Goes to the screen that shows the finished text and leads to the statistics.
        findNavController().navigate(R.id.action_buffetVotingFragment_to_buffetVotingFinishedFragment)
    }
}
