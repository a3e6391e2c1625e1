/*
 * Fetches the buffet voting configuration, current matches and voting statistics from the web
 * service, and reads and writes configuration, matches and winners in the local database.
 * getVotingConfig starts the web request and then an asynchronous database load, and both report
 * to one callback. The DB helper methods call DBBuffet on the calling thread. The class has no
 * fields, so its state lives in the database and in the responses VolleyManager caches by callback
 * type.
 */
package de.zenvevan.managers

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBBuffet
import de.zenvevan.services.webservice.managers.WSBuffet
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyManager

import java.util.ArrayList

import kotlin.concurrent.thread

open class BuffetManager : BaseManager() {

	fun getVotingConfig(votingConfigId: String, responseCallback: ResponseCallback<BuffetConfigRestResponse>) {
		loadConfigFromWS(responseCallback, votingConfigId)
		// The web request is issued before the database load, so the callback may receive the
		// stored config and the fresh one in either order.
		loadConfigFromDBAsync(responseCallback)
	}

	private fun loadConfigFromWS(responseCallback: ResponseCallback<BuffetConfigRestResponse>, votingConfigId: String) {
		val wsBuffet = WSBuffet()
		// When the status listener fires, the config cached under the callback's type is passed
		// on, even if it is null.
		wsBuffet.setRequestStatusListener {
			val response = VolleyManager
					.instance()
					.getCache(responseCallback.callbackType, BuffetConfigRestResponse::class.java)
			responseCallback.defaultNotModifiedHandling(response)
		}
		wsBuffet.setRequestProcessor(BuffetConfigRequestProcessor())
		wsBuffet.getVotingConfig(votingConfigId, RestCallback(responseCallback))
	}

	private fun loadConfigFromDBAsync(responseCallback: ResponseCallback<BuffetConfigRestResponse>) {
		DBBuffet().loadConfig(BuffetConfigDatabaseCallback(responseCallback))
	}

	fun getVotingConfigFromDB(): BuffetConfig? {
		return DBBuffet().loadConfig()
	}

	fun getMatchesFromDB(): ArrayList<BuffetMatch> {
		return DBBuffet().loadMatches()
	}

	fun getBuffetWinnersFromDB(): ArrayList<BuffetWinner> {
		return DBBuffet().getBuffetWinners()
	}

	fun getCurrentMatches(votingConfigId: String, responseCallback: ResponseCallback<*>) {
		val wsBuffet = WSBuffet()
		wsBuffet.setRequestProcessor(CurrentMatchesRequestProcessor())
		wsBuffet.getCurrentMatches(votingConfigId, RestCallback(responseCallback))
	}

	fun putCurrentMatches(matches: ArrayList<PostObject>, votingConfigId: String, responseCallback: ResponseCallback<*>) {
		// No request processor is set here, so the result only reaches the caller.
		WSBuffet().putCurrentMatches(matches, votingConfigId, RestCallback(responseCallback))
	}

	fun getVotingStatistics(votingConfigId: String, responseCallback: ResponseCallback<*>) {
		val wsBuffet = WSBuffet()
		wsBuffet.setRequestProcessor(VotingStatisticsRequestProcessor())
		wsBuffet.getVotingStatistics(votingConfigId, RestCallback(responseCallback))
	}

	fun saveBuffetWinner(buffetWinner: BuffetWinner) {
		DBBuffet().saveBuffetWinner(buffetWinner)
	}

	fun setBuffetMatchVoted(buffetMatch: BuffetMatch) {
		DBBuffet().setBuffetMatchVoted(buffetMatch)
	}

	fun deleteBuffetWinners() {
		DBBuffet().deleteBuffetWinners()
	}

	fun clearBuffetData() {
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BUFFET_GET_STATISTICS)
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BUFFET_GET_MATCHES)
		// The cache keys are cleared synchronously first. The database deletes run on a new
		// background thread, so matches and winners may still exist when this returns.
		thread {
			DBBuffet().deleteMatches()
			deleteBuffetWinners()
		}
	}

	/**
	 * Clears the same two keys as clearBuffetData but leaves the database alone.
	 */
	fun clearVolleyRequestsCache() {
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BUFFET_GET_STATISTICS)
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BUFFET_GET_MATCHES)
	}

	fun clearStatisticsRequestsCache() {
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BUFFET_GET_STATISTICS)
	}


}
