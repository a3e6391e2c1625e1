/*
 * Directory entry for a file with a URL, a content type and a size. syncFavoriteStatus opens the
 * favorite database and sets the favorite flag to whether a favorite document record with this id
 * exists. The database is closed through use, even when the lookup throws.
 */
package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteDirectoryDocument
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.directory.DocumentRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryDocumentRealm

class Document : BaseDirectoryContent() {

    var dataUrl: String? = null
    var contentType: String? = null
    var size: Long = 0

    init {
        objectType = BaseObjects.OBJECT_TYPE.DOCUMENT
    }

    override fun syncFavoriteStatus() {
        val manager = DBFavoriteManager()
        val favorite: BaseFavorite<Document, DocumentRealm, FavoriteDirectoryDocumentRealm> = FavoriteDirectoryDocument()
        manager.realm.use {
            // Only the record's presence counts, and its contents are not read.
            setFavorite(DBFind.byPrimaryKey(it, FavoriteDirectoryDocumentRealm::class.java, id) != null)
        }
    }
}
