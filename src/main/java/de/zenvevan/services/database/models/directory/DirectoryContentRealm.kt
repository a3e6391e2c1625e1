package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.BaseDirectoryContent
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * The [BaseDirectoryContent] part of a stored directory node, embedded in its parent row. Queries
 * reach its columns through the parent's "directory_content" link, e.g.
 * "directory_content.directory_type". Tags are not stored: hidden content never reaches the
 * database.
 */
@RealmClass(embedded = true)
open class DirectoryContentRealm(

    var title: String? = null,
    var parentFolderName: String? = null,
    @RealmField("order_index")
    var orderIndex: Int = 0,
    @RealmField("directory_type")
    var directoryType: Int = BaseDirectoryContent.DIRECTORY_DEFAULT,
    @RealmField("favorite")
    var favorite: Boolean = false

) : RealmObject() {

    /** Copies the common fields of [content] into this instance and returns it. */
    fun fillFrom(content: BaseDirectoryContent): DirectoryContentRealm = apply {
        title = content.title
        parentFolderName = content.parentFolderName
        orderIndex = content.orderIndex
        directoryType = content.directoryType
        favorite = content.isFavorite()
    }

    /** Writes the stored fields back into [content]. */
    fun applyTo(content: BaseDirectoryContent) {
        content.title = title
        content.parentFolderName = parentFolderName
        content.orderIndex = orderIndex
        content.directoryType = directoryType
        content.setFavorite(favorite)
    }
}
