package de.zenvevan.services.database.managers

import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteDirectoryDocument
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.data.favorite.FavoriteDirectoryRecipe
import de.zenvevan.data.favorite.FavoriteDirectoryWebsite
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.directory.DirectoryFolderRealm
import de.zenvevan.services.database.models.directory.DocumentRealm
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.directory.RecipeRealm
import de.zenvevan.services.database.models.directory.VenuesFolderNodeRealm
import de.zenvevan.services.database.models.directory.WebsiteRealm
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

/**
 * Read methods close [realm] through use once they finish.
 */
open class DBDirectoryFolder(var realm: Realm = Realm.getDefaultInstance()) {


    //region setter

    /**
     * Saves [directory] as the root folder of the given directory type.
     */
    fun saveDirectoryRootFolder(directoryType: Int, directory: DirectoryFolder) {
        useTransaction(realm) { realm ->
            directory.apply {
                // The root folder's primary key is its directory type, so each type has exactly
                // one root. For example, type 3 is stored with id 3L, and saving type 3 again
                // replaces it.
                id = directoryType.toLong()
                this.directoryType = directoryType
                // This must run before the Realm instance is built from the tree, so that favorite
                // flags are written correctly for every child.
                syncFavoriteStatusForAllChildren(this)
                realm.insertOrUpdate(DirectoryFolderRealm().createRealmInstance(this))
            }
        }
    }


    //endregion

    //region delete

    /**
     * @see [DBDirectoryFolder.deleteAllDirectoriesForType]
     */
    fun deleteAllDirectories() {
        // These are the same six tables that deleteAllDirectoriesWithoutTransaction clears, so the
        // two lists must stay in sync.
        useTransaction(realm) { realm ->
            realm.delete(DirectoryFolderRealm::class.java)
            realm.delete(PageRealm::class.java)
            realm.delete(RecipeRealm::class.java)
            realm.delete(WebsiteRealm::class.java)
            realm.delete(DocumentRealm::class.java)
            realm.delete(VenuesFolderNodeRealm::class.java)
        }
    }

    /**
     * Delete all [DirectoryFolder] objects based on [DirectoryType]
     */
    fun deleteAllDirectoriesForType(directoryType: Int) {
        // Only rows whose nested directory_type equals the given type are removed; rows of other
        // types remain.
        useTransaction(realm) { realm ->
            DBFind.byKey(realm, DirectoryFolderRealm::class.java, COLUMN_DIRECTORY_CONTENT_TYPE, directoryType.toLong()).deleteAllFromRealm()
            DBFind.byKey(realm, PageRealm::class.java, COLUMN_DIRECTORY_CONTENT_TYPE, directoryType.toLong()).deleteAllFromRealm()
            DBFind.byKey(realm, RecipeRealm::class.java, COLUMN_DIRECTORY_CONTENT_TYPE, directoryType.toLong()).deleteAllFromRealm()
            DBFind.byKey(realm, WebsiteRealm::class.java, COLUMN_DIRECTORY_CONTENT_TYPE, directoryType.toLong()).deleteAllFromRealm()
            DBFind.byKey(realm, DocumentRealm::class.java, COLUMN_DIRECTORY_CONTENT_TYPE, directoryType.toLong()).deleteAllFromRealm()
            DBFind.byKey(realm, VenuesFolderNodeRealm::class.java, COLUMN_DIRECTORY_CONTENT_TYPE, directoryType.toLong()).deleteAllFromRealm()
        }
    }

    //endregion

    //region getter

    /**
     * Convenience method for loading favorite [BaseDirectoryContent] objects
     *
     * @return [DirectoryFolder] whose children are the favorite objects
     */
    fun getAllFavoritesChildren(directoryType: Int): DirectoryFolder {
        // Children are ordered by kind: pages, then documents, websites and recipes. Folders and
        // venue nodes are never included.
        return realm.use { realm ->
            val favoritesChildren = ArrayList<BaseDirectoryContent>()

            favoritesChildren.addAll(getFavoriteObjectsByDirectoryType(realm, FavoriteDirectoryPage(), directoryType))
            favoritesChildren.addAll(getFavoriteObjectsByDirectoryType(realm, FavoriteDirectoryDocument(), directoryType))
            favoritesChildren.addAll(getFavoriteObjectsByDirectoryType(realm, FavoriteDirectoryWebsite(), directoryType))
            favoritesChildren.addAll(getFavoriteObjectsByDirectoryType(realm, FavoriteDirectoryRecipe(), directoryType))

            // This folder is not stored and keeps default values; it only groups the favorites.
            return@use DirectoryFolder()
                    .apply {
                        children = favoritesChildren
                    }
        }
    }

    /**
     * Return all the recipe objects available in database.
     *
     * @return [List] of available recipe objects in database
     */
    fun getAllRecipes(): ArrayList<Recipe> =
        realm.use { realm ->
            val results = realm.where(RecipeRealm::class.java).findAll()
            // The results are copied before the realm is closed, so the returned list is detached.
            RealmList<RecipeRealm>().apply { addAll(realm.copyFromRealm(results)) }.detachRealmList()
        }


    //endregion

    fun updateRecipe(recipe: Recipe) {
        useTransaction(realm) { realm -> realm.insertOrUpdate(RecipeRealm().createRealmInstance(recipe)) }
    }


    //region load

    /**
     * @see [DBDirectoryFolder.saveDirectoryRootFolder]
     */
    fun loadDirectoryFolder(id: Long): DirectoryFolder {
        // A missing id yields an empty DirectoryFolder and never null.
        return realm.use { realm ->
            val realmFolder = DBFind.byPrimaryKey(realm, DirectoryFolderRealm::class.java, id)?.let { realm.copyFromRealm(it) }
            realmFolder?.detachRealmInstance() ?: DirectoryFolder()
        }
    }

    private fun loadDirectoryRootFolder(directoryType: Int): DirectoryFolder {
        // This relies on saveDirectoryRootFolder storing each root under id equal to its type.
        return loadDirectoryFolder(directoryType.toLong())
    }

    companion object {

        //region COLUMNS
        const val COLUMN_DIRECTORY_CONTENT_TYPE = "directory_content.directory_type"
        /**
         * Dotted paths query a field of the linked directory_content object.
         */
        const val COLUMN_DIRECTORY_CONTENT_FAVORITE = "directory_content.favorite"
        //endregion

        /**
         * Convenience method to load the root folder of a specific [DirectoryType]
         * and deliver its children to [dataBaseCallback]
         */
        fun loadDirectoryRootFolderAsync(type: Int, dataBaseCallback: DataBaseCallback<DirectoryRestResponse>) {
            // A new instance with the default Realm is used here; loadDirectoryFolder closes it
            // afterwards.
            val folder = DBDirectoryFolder().loadDirectoryRootFolder(type)
            dataBaseCallback.deliverResponseOnMainThread(DirectoryRestResponse().apply { nodes = folder.children })
        }

        /**
         * Convenience method to delete all Directory objects from database along with sub-objects.
         *
         * @param realm reference to the database realm
         */
        fun deleteAllDirectoriesWithoutTransaction(realm: Realm) {
            realm.delete(DirectoryFolderRealm::class.java)
            realm.delete(PageRealm::class.java)
            realm.delete(RecipeRealm::class.java)
            realm.delete(WebsiteRealm::class.java)
            realm.delete(DocumentRealm::class.java)
            realm.delete(VenuesFolderNodeRealm::class.java)
        }

    }

    /**
     * RealmType must be reified so RealmType::class.java can be built. [baseFavorite] is never
     * read in the body; it only fixes PojoType and RealmType for the compiler.
     */
    private inline fun <PojoType, reified RealmType> getFavoriteObjectsByDirectoryType(realm: Realm, baseFavorite: BaseFavorite<PojoType, RealmType, *>, directoryType: Int): ArrayList<PojoType> where RealmType : RealmPersistable<PojoType, RealmType>, RealmType : RealmModel {
        // A row matches only when it is marked favorite and also belongs to the requested type.
        val results = realm.where(RealmType::class.java)
                .equalTo(COLUMN_DIRECTORY_CONTENT_FAVORITE, true).and().equalTo(COLUMN_DIRECTORY_CONTENT_TYPE, directoryType)
                .findAll()
        return RealmList<RealmType>().apply { addAll(realm.copyFromRealm(results)) }.detachRealmList()
    }

    /**
     * This method is a bit hacky - It is for a case, when we are inserting DirectoryFolder tree into database. Since DB doesn't know anything about connections,
     * it is possible that we could have object A with favorite false - ie. it's content is new and we retrieve from server, Not yet saved into DB, just info.
     * Unfortunately object with reference to context A with favorite false - will be in database anyway. This method goes through tree and update all
     * favorite status so we can be sure all favorite objects will be saved as favorite.
     *
     * @param directory Folder which is a root of a tree
     */
    private fun syncFavoriteStatusForAllChildren(directory: DirectoryFolder) {
        // The root has no parent name, so null is passed. A null result skips syncing entirely.
        DirectoryFolder.getFlattenedChildrenWithParentName(directory.children, null)
            ?.forEach { it.syncFavoriteStatus() }
    }
}
