package de.zenvevan.services.database.models.activity

import de.zenvevan.data.activity.BaseActivityContent
import de.zenvevan.utils.TimeZoneManager
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField
import org.joda.time.DateTime

/**
 * The [BaseActivityContent] part of a stored activity or convention, embedded in its parent row.
 * Queries reach its columns through the parent's "activity_content" link, e.g.
 * "activity_content.start". Dates are kept as epoch millis.
 */
@RealmClass(embedded = true)
open class ActivityContentRealm(

    var phone: String? = null,
    var website: String? = null,
    @RealmField("start")
    var start: Long? = null,
    @RealmField("end")
    var end: Long? = null,
    @RealmField("interest_group_ids")
    var interestGroupIds: RealmList<Int>? = null,
    var longitude: Double = 0.0,
    var latitude: Double = 0.0,
    @RealmField("order_index")
    var orderIndex: Int = 0,
    @RealmField("favorite")
    var favorite: Boolean = false

) : RealmObject() {

    /** Copies the content fields of [content] into this instance and returns it. */
    fun fillFrom(content: BaseActivityContent): ActivityContentRealm = apply {
        phone = content.phone
        website = content.website
        start = content.start?.millis
        end = content.end?.millis
        interestGroupIds = content.interestGroupIds?.let { ids -> RealmList<Int>().apply { addAll(ids) } }
        longitude = content.longitude
        latitude = content.latitude
        orderIndex = content.orderIndex
        favorite = content.isFavorite()
    }

    /** Writes the stored fields back into [content]; dates come back in the display time zone. */
    fun applyTo(content: BaseActivityContent) {
        content.phone = phone
        content.website = website
        content.start = start?.let { DateTime(it, TimeZoneManager.displayTimeZone) }
        content.end = end?.let { DateTime(it, TimeZoneManager.displayTimeZone) }
        content.interestGroupIds = interestGroupIds?.let { ArrayList(it) }
        content.longitude = longitude
        content.latitude = latitude
        content.orderIndex = orderIndex
        content.setFavorite(favorite)
    }
}
