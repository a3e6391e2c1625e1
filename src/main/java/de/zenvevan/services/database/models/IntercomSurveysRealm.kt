package de.zenvevan.services.database.models

import de.zenvevan.data.IntercomSurveys

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring IntercomSurveys. There is one record only: the id is always 1, so saving
 * again replaces it.
 */
@RealmClass
open class IntercomSurveysRealm(
    @PrimaryKey @RealmField("id") var id: Int = 1,
    @RealmField("presentedSurveys") var presentedSurveys: RealmList<String>? = RealmList()
) : RealmObject(), RealmPersistable<IntercomSurveys, IntercomSurveysRealm> {

    /**
     * Copies the ids into a new list; a null list stays null.
     */
    override fun createRealmInstance(referenceObject: IntercomSurveys): IntercomSurveysRealm = apply {
        presentedSurveys = referenceObject.presentedSurveys?.let { surveys -> RealmList<String>().apply { addAll(surveys) } }
    }

    override fun detachRealmInstance(): IntercomSurveys =
        IntercomSurveys(presentedSurveys?.let { surveys -> ArrayList(surveys) })
}
