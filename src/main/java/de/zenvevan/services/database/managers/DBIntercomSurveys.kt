/*
 * Keeps the ids of surveys already shown in one IntercomSurveysRealm record: savePresentedSurvey
 * appends to it inside a transaction and creates it on first use, while loadIntercomSurveys
 * returns it detached, or null before any save.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.IntercomSurveys
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.IntercomSurveysRealm
import io.realm.Realm

class DBIntercomSurveys(val realm: Realm = Realm.getDefaultInstance()) {

    fun savePresentedSurvey(surveyId: String) {
        realm.useTransaction { realm ->
            // We always save data in one realm instance
            val intercomSurveys = realm.where(IntercomSurveysRealm::class.java).findFirst() ?: IntercomSurveysRealm().createRealmInstance(IntercomSurveys())
            intercomSurveys.run {
                // A null presentedSurveys drops the id, yet the record is still written below.
                presentedSurveys?.add(surveyId)
            }

            realm.insertOrUpdate(intercomSurveys)
        }
    }

    fun loadIntercomSurveys(): IntercomSurveys? {
        return realm.use {
            it.where(IntercomSurveysRealm::class.java).findFirst()?.detachRealmInstance()
        }
    }
}
