/*
 * Sets up the Intercom SDK and presents a survey only if its id isn't already recorded in
 * DBIntercomSurveys, recording each presented id.
 */
package de.zenvevan.managers

import android.app.Application
import de.zenvevan.data.IntercomKeys
import de.zenvevan.data.IntercomSurveys
import de.zenvevan.services.database.managers.DBIntercomSurveys
import de.zenvevan.utils.ApplicationProvider
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.concurrent.thread

object IntercomSurveysManager {

    private const val SURVEY_DEFAULT_DELAY: Long = 4000

    fun setUpIntercom(intercomKeys: IntercomKeys?) {
        // Both keys must be non-null; otherwise Intercom isn't initialized and no user is logged
        // in.
        if (intercomKeys?.androidApiKey != null && intercomKeys.appId != null) {
            Intercom.initialize(ApplicationProvider.context() as Application, intercomKeys.androidApiKey!!, intercomKeys.appId!!)
            Intercom.client().loginUnidentifiedUser()
        }
    }

    fun displaySurvey(surveyId: String?) {
        if (surveyId == null || wasSurveyDisplayed(surveyId)) return

        // Save the presented Survey
        thread {
            DBIntercomSurveys().savePresentedSurvey(surveyId)
        }

        Intercom.client().presentContent(IntercomContent.Survey(surveyId))
    }

    fun displaySurveyWithDelay(surveyId: String?) {
        // Waits 4000 ms on the Timer's own thread, so displaySurvey then runs off the calling
        // thread.
        Timer().schedule(SURVEY_DEFAULT_DELAY) {
            displaySurvey(surveyId)
        }
    }

    private fun wasSurveyDisplayed(surveyId: String): Boolean {
        val intercomSurveys: IntercomSurveys? = DBIntercomSurveys().loadIntercomSurveys()

        // Ids match by equality. A missing record or a null list counts as not displayed.
        val match = intercomSurveys?.presentedSurveys?.stream()?.filter { presentedSurvey ->
            presentedSurvey == surveyId
        }?.findFirst()

        return match?.orElse(null) != null

    }
}
