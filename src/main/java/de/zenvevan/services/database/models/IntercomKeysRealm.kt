/*
 * Holds an app id, an Android API key and four survey ids as an embedded Realm object, converting
 * field by field to and from a plain IntercomKeys.
 */
package de.zenvevan.services.database.models

import de.zenvevan.data.IntercomKeys

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring IntercomKeys. It is embedded: it lives only inside its ApplicationInfoRealm.
 */
@RealmClass(embedded = true)
open class IntercomKeysRealm(
    var appId: String? = null,
    var androidApiKey: String? = null,
    var bookingSurveyId: String? = null,
    var guestJourneySurveyId: String? = null,
    var shoppingCartSurveyId: String? = null,
    var chatSurveyId: String? = null
) : RealmObject(), RealmPersistable<IntercomKeys, IntercomKeysRealm> {

    /**
     * Copies all six strings unchanged, nulls included, and returns this same instance.
     */
    override fun createRealmInstance(referenceObject: IntercomKeys): IntercomKeysRealm = apply {
        appId = referenceObject.appId
        androidApiKey = referenceObject.androidApiKey
        bookingSurveyId = referenceObject.bookingSurveyId
        guestJourneySurveyId = referenceObject.guestJourneySurveyId
        shoppingCartSurveyId = referenceObject.shoppingCartSurveyId
        chatSurveyId = referenceObject.chatSurveyId
    }

    /**
     * The values are passed by position, so this order must match the IntercomKeys constructor:
     * app id, API key, then the booking, guest journey, shopping cart and chat survey ids.
     */
    override fun detachRealmInstance(): IntercomKeys = IntercomKeys(
        appId, androidApiKey, bookingSurveyId, guestJourneySurveyId, shoppingCartSurveyId, chatSurveyId
    )
}
