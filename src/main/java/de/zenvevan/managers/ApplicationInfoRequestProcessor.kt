package de.zenvevan.managers

import de.zenvevan.services.database.managers.DBApplicationInfo
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * Handles a fresh application info answer on the request's worker thread: stores the settings and
 * applies the keys of the external services (Intercom, UX Cam).
 */
class ApplicationInfoRequestProcessor : GsonVolleyRequest.RequestProcessor<ApplicationInfoRestResponse> {

    override fun processData(responseObject: ApplicationInfoRestResponse) {
        DBApplicationInfo().save(responseObject.toApplicationInfo())
        IntercomSurveysManager.setUpIntercom(responseObject.intercom)
        ApplicationInfoManager.addOrRemoveUXCamTracker(responseObject.uxCamApiKey)
    }
}
