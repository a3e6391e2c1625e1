/*
 * Converts a buffet configuration between the plain BuffetConfig object and a Realm-stored record.
 * createRealmInstance copies every field from a source onto the receiver and returns it, so an
 * instance built from default values can be filled in one chained call. detachRealmInstance goes
 * the other way, building a new BuffetConfig from the stored fields. Info sections are the only
 * nested data and go through list extension functions in both directions.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor
 * Realm needs, and the class is open so Realm can subclass it.
 */
@RealmClass
open class BuffetConfigRealm(

    var startPageHtml: String? = null,
    var nextOccurrence: String? = null,
    var rankingId: Long? = null,
    var finishedText: String? = null,
    var alreadyFinishedText: String? = null,
    @RealmField("statisticsHeadline") var statisticsHeadline: String? = null,
    @RealmField("votableByUser") var votableByUser: Boolean = false,
    var infoSections: RealmList<BuffetInfoSectionRealm> = RealmList()

) : RealmObject(), RealmPersistable<BuffetConfig, BuffetConfigRealm> {

    override fun createRealmInstance(referenceObject: BuffetConfig): BuffetConfigRealm {
        startPageHtml = referenceObject.startPageHtml
        nextOccurrence = referenceObject.nextOccurrence
        rankingId = referenceObject.rankingId
        finishedText = referenceObject.finishedText
        alreadyFinishedText = referenceObject.alreadyFinishedText
        statisticsHeadline = referenceObject.statisticsHeadline
        votableByUser = referenceObject.votableByUser
        // The existing list is replaced, not merged, by a freshly converted list of
        // BuffetInfoSectionRealm elements.
        infoSections = referenceObject.infoSections.convertToRealmList(BuffetInfoSectionRealm::class.java)
        return this
    }

    override fun detachRealmInstance(): BuffetConfig {
        val config = BuffetConfig()
        config.startPageHtml = startPageHtml
        config.nextOccurrence = nextOccurrence
        config.rankingId = rankingId
        config.finishedText = finishedText
        config.alreadyFinishedText = alreadyFinishedText
        config.statisticsHeadline = statisticsHeadline
        config.votableByUser = votableByUser
        // detachRealmList is the counterpart of the conversion in createRealmInstance and turns
        // the stored sections back into the plain form.
        config.infoSections = infoSections.detachRealmList()
        return config
    }

}
