/*
 * Directory entry that points to a web page. The raw target string is turned into a UrlTargetType
 * each time urlTargetType is read.
 */
package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.UrlTargetType
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteDirectoryWebsite
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.directory.WebsiteRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryWebsiteRealm

class Website : BaseDirectoryContent() {

    var url: String? = null
    var urlTarget: String? = null

    init {
        objectType = BaseObjects.OBJECT_TYPE.WEBSITE
    }

    /**
     * Recomputed on every access, so a change to urlTarget shows up at once, and
     * UrlTargetType.create decides how a null value maps.
     */
    val urlTargetType: UrlTargetType
        get() = UrlTargetType.create(urlTarget)


    override fun syncFavoriteStatus() {
        val manager = DBFavoriteManager()
        val favorite: BaseFavorite<Website, WebsiteRealm, FavoriteDirectoryWebsiteRealm> = FavoriteDirectoryWebsite()
        manager.realm.use {
            // Sets the flag to true only if a favorite website record with this id exists, and to
            // false otherwise.
            setFavorite(DBFind.byPrimaryKey(it, FavoriteDirectoryWebsiteRealm::class.java, id) != null)
        }
    }
}
