package de.zenvevan.managers

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import de.zenvevan.services.database.managers.DBNavigationGroups
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * Handles a fresh navigation answer on the request's worker thread: works out which sections the
 * navigation offers, puts that into the answer, and stores both for offline use.
 */
class LoadNavigationsRequestProcessor : GsonVolleyRequest.RequestProcessor<NavigationsRestResponse> {

    override fun processData(responseObject: NavigationsRestResponse) {
        val navigationEnabledTypes = NavigationEnabledTypes.fromNavigationGroups(responseObject.navigations)
        responseObject.navigationEnabledTypes = navigationEnabledTypes

        DBNavigationGroups().saveNavigationGroups(responseObject.navigations)
        DBNavigationEnabledTypes().saveNavigationEnabledTypesFromNavigationGroups(navigationEnabledTypes)
    }
}
