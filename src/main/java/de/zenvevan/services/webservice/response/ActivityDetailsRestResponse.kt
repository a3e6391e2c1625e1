package de.zenvevan.services.webservice.response

import de.zenvevan.data.activity.Activity

/**
 * One activity with its details; also used to hand an activity read from the database to the
 * same callback.
 */
class ActivityDetailsRestResponse(
    var activity: Activity? = null
) : BaseRestResponse()
