package de.zenvevan.services.database.models.activity

import de.zenvevan.data.activity.Activity
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring [Activity]; the id is the primary key. The date, interest and favorite
 * columns live in the embedded [ActivityContentRealm] ("activity_content.*"). Tags and the
 * availability are not stored: hidden activities never reach the database, and availabilities
 * are always asked from the backend.
 */
@RealmClass
open class ActivityRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("base_id")
    var baseId: String? = null,
    var title: String? = null,
    var email: String? = null,
    var place: String? = null,
    var placeName: String? = null,
    var showStartTime: Boolean = false,
    var showEndTime: Boolean = false,
    var type: String? = null,
    @RealmField("convention_code")
    var conventionCode: String? = null,
    var externalId: String? = null,
    var bookable: Boolean = false,
    var shoppingCartCatalogId: Long? = null,
    @RealmField("activity_content")
    var activityContent: ActivityContentRealm? = null

) : RealmObject(), RealmPersistable<Activity, ActivityRealm> {

    /**
     * Fills this instance from the activity and returns it; the favorite flag is taken as the
     * activity holds it.
     */
    override fun createRealmInstance(referenceObject: Activity): ActivityRealm = apply {
        id = referenceObject.id
        baseId = referenceObject.baseId
        title = referenceObject.title
        email = referenceObject.email
        place = referenceObject.place
        placeName = referenceObject.placeName
        showStartTime = referenceObject.showStartTime
        showEndTime = referenceObject.showEndTime
        type = referenceObject.type
        conventionCode = referenceObject.conventionCode
        externalId = referenceObject.externalId
        bookable = referenceObject.bookable
        shoppingCartCatalogId = referenceObject.shoppingCartCatalogId
        activityContent = ActivityContentRealm().fillFrom(referenceObject)
    }

    override fun detachRealmInstance(): Activity = Activity().also {
        it.id = id
        it.baseId = baseId
        it.title = title
        it.email = email
        it.place = place
        it.placeName = placeName
        it.showStartTime = showStartTime
        it.showEndTime = showEndTime
        it.type = type
        it.conventionCode = conventionCode
        it.externalId = externalId
        it.bookable = bookable
        it.shoppingCartCatalogId = shoppingCartCatalogId
        activityContent?.applyTo(it)
    }
}
