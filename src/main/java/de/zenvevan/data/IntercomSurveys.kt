package de.zenvevan.data

/**
 * The ids of the Intercom surveys already shown on this device, so each survey is shown at most
 * once. The list starts empty.
 */
class IntercomSurveys(
    var presentedSurveys: ArrayList<String>? = ArrayList()
)
