package de.zenvevan.services.database.models

import de.zenvevan.data.Convention
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.activity.ActivityContentRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring [Convention]. The convention code is the primary key, so signing out of
 * a code removes exactly its row; dates and place live in the embedded [ActivityContentRealm].
 */
@RealmClass
open class ConventionRealm(

    @PrimaryKey
    @RealmField("code")
    var code: String = "",
    var id: Long = 0,
    var title: String? = null,
    var text: String? = null,
    var images: RealmList<ImageSetRealm>? = null,
    var videos: RealmList<VideoStreamRealm>? = null,
    @RealmField("activity_content")
    var activityContent: ActivityContentRealm? = null

) : RealmObject(), RealmPersistable<Convention, ConventionRealm> {

    /** A convention without a code is stored under the empty code. */
    override fun createRealmInstance(referenceObject: Convention): ConventionRealm = apply {
        code = referenceObject.code ?: ""
        id = referenceObject.id
        title = referenceObject.title
        text = referenceObject.text
        images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        videos = referenceObject.videos?.convertToRealmList(VideoStreamRealm::class.java)
        activityContent = ActivityContentRealm().fillFrom(referenceObject)
    }

    override fun detachRealmInstance(): Convention = Convention().also {
        it.code = code
        it.id = id
        it.title = title
        it.text = text
        it.images = images?.detachRealmList()
        it.videos = videos?.detachRealmList()
        activityContent?.applyTo(it)
    }
}
