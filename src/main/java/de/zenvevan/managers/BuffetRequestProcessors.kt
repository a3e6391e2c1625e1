package de.zenvevan.managers

import de.zenvevan.services.database.managers.DBBuffet
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * Stores the voting config received from the backend, replacing the one stored before. Runs on
 * the request's worker thread, before the response is delivered.
 */
class BuffetConfigRequestProcessor : GsonVolleyRequest.RequestProcessor<BuffetConfigRestResponse> {

    override fun processData(responseObject: BuffetConfigRestResponse) {
        // A response without a config keeps the stored one.
        responseObject.config?.let { DBBuffet().saveConfig(it) }
    }
}

/**
 * Stores the matches of the current round in place of the stored ones. A match the user has
 * already voted in stays marked as voted, even while the vote has not reached the backend yet.
 */
class CurrentMatchesRequestProcessor : GsonVolleyRequest.RequestProcessor<BuffetMatchesRestResponse> {

    override fun processData(responseObject: BuffetMatchesRestResponse) {
        val votedIds = DBBuffet().loadMatches().filter { it.voted }.map { it.id }.toSet()
        responseObject.matches.forEach { match ->
            if (match.id in votedIds) match.voted = true
        }

        // Each DBBuffet call closes its realm, so every step uses a new one.
        DBBuffet().deleteMatches()
        DBBuffet().saveAllMatches(responseObject.matches)
    }
}

/**
 * Orders each statistics section by votes, most votes first, and fills in the share of every dish
 * within its section when the backend sent none.
 */
class VotingStatisticsRequestProcessor : GsonVolleyRequest.RequestProcessor<BuffetStatisticsRestResponse> {

    override fun processData(responseObject: BuffetStatisticsRestResponse) {
        responseObject.statistics.forEach { section ->
            val totalVotes = section.items.sumOf { it.votes }
            if (totalVotes > 0) {
                section.items.filter { it.percentage == 0.0 }.forEach {
                    it.percentage = it.votes * 100.0 / totalVotes
                }
            }
            section.items.sortByDescending { it.votes }
        }
    }
}
