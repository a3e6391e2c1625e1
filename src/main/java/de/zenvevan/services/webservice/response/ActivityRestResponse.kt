package de.zenvevan.services.webservice.response

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.activity.BaseActivityContent

/**
 * The backend's activities list. Each item comes wrapped as {"activity": {...}}; the activity
 * adapter turns hidden ones into null, which the list leaves out. [filteredActivities]
 * is filled by the app (from the database, with the interest filter applied), never by Gson.
 */
class ActivityRestResponse : BaseRestResponse() {

    private var activities: ArrayList<BaseActivityContent?>? = null

    @Transient
    var filteredActivities: ArrayList<Activity> = ArrayList()

    /** The received activities; null when the answer had no list. */
    val activitiesArray: ArrayList<Activity>?
        get() = activities?.filterIsInstanceTo(ArrayList<Activity>())
}
