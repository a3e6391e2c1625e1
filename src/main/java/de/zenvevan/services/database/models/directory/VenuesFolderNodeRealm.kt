/*
 * Saves a VenuesFolderNode as a row that holds only its id and an embedded DirectoryContentRealm,
 * and rebuilds a new node from them. The id is the primary key, so a DirectoryFolderRealm's
 * childrenVenuesFolders list can reference this row.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring a [VenuesFolderNode]: only the id and the common directory fields.
 */
@RealmClass
open class VenuesFolderNodeRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("directory_content")
    var directoryContent: DirectoryContentRealm? = null

) : RealmObject(), RealmPersistable<VenuesFolderNode, VenuesFolderNodeRealm> {

    override fun createRealmInstance(referenceObject: VenuesFolderNode): VenuesFolderNodeRealm = apply {
        id = referenceObject.id
        directoryContent = DirectoryContentRealm().fillFrom(referenceObject)
    }

    /**
     * Without stored directory content, only the id is set on the new node.
     */
    override fun detachRealmInstance(): VenuesFolderNode = VenuesFolderNode().also {
        it.id = id
        directoryContent?.applyTo(it)
    }
}
