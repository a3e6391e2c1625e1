/*
 * Maps a directory Page to a Realm row and back, field by field. createRealmInstance fills this
 * instance from the Page. The common directory fields go into a new embedded
 * DirectoryContentRealm, and the image and video lists become Realm lists of their own models.
 * detachRealmInstance builds a new Page, copies each stored value onto it and turns the Realm
 * lists back into plain ones.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.Page
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.ImageSetRealm
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.VideoStreamRealm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring [Page]; the id is the primary key and the common directory fields live in
 * the embedded [DirectoryContentRealm] ("directory_content.*"). The availability is not stored:
 * it is always asked from the backend.
 */
@RealmClass
open class PageRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("directory_content")
    var directoryContent: DirectoryContentRealm? = null,
    var text: String? = null,
    var images: RealmList<ImageSetRealm>? = null,
    var videos: RealmList<VideoStreamRealm>? = null,
    var place: String? = null,
    var placeName: String? = null,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var phone: String? = null,
    var email: String? = null,
    var website: String? = null,
    var websiteLabel: String? = null,
    @RealmField("base_id")
    var baseId: String? = null,
    var shoppingCartCatalogId: Long? = null

) : RealmObject(), RealmPersistable<Page, PageRealm> {

    /**
     * Every column of this model is overwritten, nulls included, so the row matches this Page.
     */
    override fun createRealmInstance(referenceObject: Page): PageRealm = apply {
        id = referenceObject.id
        directoryContent = DirectoryContentRealm().fillFrom(referenceObject)
        text = referenceObject.text
        // Null lists stay null rather than becoming empty ones.
        images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        videos = referenceObject.videos?.convertToRealmList(VideoStreamRealm::class.java)
        place = referenceObject.place
        placeName = referenceObject.placeName
        // The coordinates are non-null double columns, and a new row starts them at 0.0.
        latitude = referenceObject.latitude
        longitude = referenceObject.longitude
        phone = referenceObject.phone
        email = referenceObject.email
        website = referenceObject.website
        websiteLabel = referenceObject.websiteLabel
        baseId = referenceObject.baseId
        // This is a nullable Long column, so a missing catalog id stays null rather than becoming
        // 0.
        shoppingCartCatalogId = referenceObject.shoppingCartCatalogId
    }

    override fun detachRealmInstance(): Page = Page().also {
        it.id = id
        // This runs before the Page-specific fields are set. A row without embedded content leaves
        // the Page's common fields at their defaults.
        directoryContent?.applyTo(it)
        it.text = text
        // A null stored list gives a null list on the Page, which mirrors how createRealmInstance
        // stored it.
        it.images = images?.detachRealmList()
        it.videos = videos?.detachRealmList()
        it.place = place
        it.placeName = placeName
        it.latitude = latitude
        it.longitude = longitude
        it.phone = phone
        it.email = email
        it.website = website
        it.websiteLabel = websiteLabel
        it.baseId = baseId
        it.shoppingCartCatalogId = shoppingCartCatalogId
    }
}
