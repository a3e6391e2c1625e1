/*
 * Stores a directory Document as a Realm row and rebuilds it. createRealmInstance copies the id,
 * the file fields and the common directory fields, which go into a new embedded
 * DirectoryContentRealm; detachRealmInstance sets the same values on a fresh Document.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.Document
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring a directory [Document] (a downloadable file); the common directory fields
 * live in the embedded [DirectoryContentRealm].
 */
@RealmClass
open class DocumentRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("directory_content")
    var directoryContent: DirectoryContentRealm? = null,
    var dataUrl: String? = null,
    var contentType: String? = null,
    var size: Long = 0

) : RealmObject(), RealmPersistable<Document, DocumentRealm> {

    override fun createRealmInstance(referenceObject: Document): DocumentRealm = apply {
        id = referenceObject.id
        // A new DirectoryContentRealm is built on each call, and because fillFrom returns that
        // instance, the assignment stores the filled object.
        directoryContent = DirectoryContentRealm().fillFrom(referenceObject)
        dataUrl = referenceObject.dataUrl
        contentType = referenceObject.contentType
        size = referenceObject.size
    }

    override fun detachRealmInstance(): Document = Document().also {
        it.id = id
        // If no embedded content is stored, the Document keeps its defaults for the title, parent
        // folder, order index, type and favorite flag.
        directoryContent?.applyTo(it)
        it.dataUrl = dataUrl
        it.contentType = contentType
        it.size = size
    }
}
