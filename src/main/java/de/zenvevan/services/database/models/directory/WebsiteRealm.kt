/*
 * Stores a directory Website as a Realm row and rebuilds it. createRealmInstance copies the id,
 * url and urlTarget, and puts the common directory fields in a new embedded DirectoryContentRealm;
 * detachRealmInstance sets them on a fresh Website.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.Website
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring a directory [Website]; the common directory fields live in the embedded
 * [DirectoryContentRealm].
 */
@RealmClass
open class WebsiteRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("directory_content")
    var directoryContent: DirectoryContentRealm? = null,
    var url: String? = null,
    var urlTarget: String? = null

) : RealmObject(), RealmPersistable<Website, WebsiteRealm> {

    override fun createRealmInstance(referenceObject: Website): WebsiteRealm = apply {
        id = referenceObject.id
        directoryContent = DirectoryContentRealm().fillFrom(referenceObject)
        url = referenceObject.url
        urlTarget = referenceObject.urlTarget
    }

    override fun detachRealmInstance(): Website = Website().also {
        it.id = id
        // This is applied before url and urlTarget. A row without embedded content leaves the
        // title, parent folder, order index, type and favorite flag at the Website's defaults.
        directoryContent?.applyTo(it)
        it.url = url
        it.urlTarget = urlTarget
    }
}
