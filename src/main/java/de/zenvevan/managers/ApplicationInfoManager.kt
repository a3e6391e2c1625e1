/*
 * Fetches application info from the web service and reads the stored copy from the database. When
 * the request status listener fires, the response that VolleyManager cached under the callback's
 * type goes to the caller. That same response then configures Intercom and the UX_CAM tracker. The
 * load methods read the database on the calling thread, and each call does a fresh load.
 */
package de.zenvevan.managers

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.ApplicationInfoTheme
import de.zenvevan.data.IntercomKeys
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.webservice.managers.WSApplicationInfo
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

object ApplicationInfoManager : BaseManager() {

	fun getApplicationInfo(responseCallback: ResponseCallback<BaseRestResponse>) {
		val wsApplicationInfo = WSApplicationInfo()
		// The listener reads the cache under responseCallback.callbackType, so that type must
		// match the key the response was cached under. If nothing is cached the result is null,
		// and null is still passed to setUpExternalServices.
		wsApplicationInfo.setRequestStatusListener {
			val baseRestResponse = VolleyManager
					.instance()
					.getCache(responseCallback.callbackType, ApplicationInfoRestResponse::class.java)
			responseCallback.defaultNotModifiedHandling(baseRestResponse)
			setUpExternalServices(baseRestResponse)
		}
		wsApplicationInfo.setRequestProcessor(ApplicationInfoRequestProcessor())
		wsApplicationInfo.getApplicationInfo(RestCallback(responseCallback))
	}

	private fun setUpExternalServices(response: ApplicationInfoRestResponse?) {
		IntercomSurveysManager.setUpIntercom(response?.intercom)

		addOrRemoveUXCamTracker(response?.uxCamApiKey)
	}

	fun addOrRemoveUXCamTracker(apiKey: String?) {
		// A null or empty key such as "" removes the UX_CAM tracker, so a response without a key
		// turns tracking off rather than leaving it as it was.
		if (apiKey != null && apiKey.isNotEmpty()) {
			AnalyticsTrackingManager.addTracker(AnalyticsTrackingConstants.AnalyticsServiceType.UX_CAM)
		} else {
			AnalyticsTrackingManager.removeTracker(AnalyticsTrackingConstants.AnalyticsServiceType.UX_CAM)
		}
	}

	fun loadApplicationInfo(): ApplicationInfo? {
		return DBApplicationInfo().loadApplicationInfo()
	}

	fun loadApplicationTheme(): ApplicationInfoTheme? {
		val applicationInfo = loadApplicationInfo()
		return applicationInfo?.theme
	}

	fun loadIntercomKeys(): IntercomKeys? {
		val applicationInfo = loadApplicationInfo()
		return applicationInfo?.intercom
	}

}
