/*
 * Uploads the locally stored buffet match winners for a voting config. It clears them from the
 * database once a full set has been accepted. The winners list and the match count are loaded
 * together, and the response handler compares them after a successful upload. Each winner becomes
 * two form entries under the same key, one carrying the match id and one carrying the winner id.
 */
package de.zenvevan.utils

import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presenters.BasePresenter
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import kotlin.concurrent.thread

open class BuffetWinnersCallHandler: BasePresenter() {

    private var matchesSize: Int = 0

    private var winnersList = ArrayList<BuffetWinner>()

    companion object {
        const val POST_OBJECT_KEY = "matches[]"
        const val POST_OBJECT_ID = "[id]"
        const val POST_OBJECT_WINNER_ID = "[winner_id]"
    }

    //region winners current
    fun saveCurrentMatchesIfValid(votingConfigId: String) {
        val votingConfigFromDB = BuffetManager().getVotingConfigFromDB()
        val matchesFromDB = BuffetManager().getMatchesFromDB()
        winnersList = BuffetManager().getBuffetWinnersFromDB()
        matchesSize = matchesFromDB.size

        // Uploads only when a config exists, the user may vote, and at least one winner is stored.
        if (votingConfigFromDB != null && votingConfigFromDB.votableByUser && winnersList.isNotEmpty()) {
            saveCurrentMatches(votingConfigId)
        }
    }
    private fun saveCurrentMatches(votingConfigId: String) {
        BuffetManager().putCurrentMatches(getWinnersAsPostObjects(), votingConfigId, BuffetWinnersResponseHandler())
    }

    private fun getWinnersAsPostObjects(): ArrayList<PostObject> {
        val winnersPO = ArrayList<PostObject>()
        winnersList.forEach {
            winnersPO.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_ID, it.getId()))
            winnersPO.add(PostObject(POST_OBJECT_KEY, POST_OBJECT_WINNER_ID, it.getWinnerId()))
        }
        return winnersPO
    }
    //endregion

    private inner class BuffetWinnersResponseHandler : ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.BUFFET_PUT_MATCHES) {
        override fun onSuccess(apiResponse: BaseRestResponse) {
            super.onSuccess(apiResponse)
            // Stored winners are deleted only when every match has a winner, for example 3 winners
            // for 3 matches. A partial set is left in the database.
            if (winnersList.size == matchesSize) {
                thread { BuffetManager().deleteBuffetWinners() }
            }
        }
    }
}
