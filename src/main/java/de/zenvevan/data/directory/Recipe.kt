/*
 * Directory entry for a recipe given as HTML with stylesheet and PDF URLs, plus a field for cached
 * CSS. Its favorite flag is refreshed by a primary-key lookup of this id among favorite recipe
 * records.
 */
package de.zenvevan.data.directory

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteDirectoryRecipe
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.directory.RecipeRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryRecipeRealm

class Recipe : BaseDirectoryContent() {

    var pdfUrl: String? = null
    var cssUrl: String? = null
    var html: String? = null
    var cssFileCache: String? = null

    init {
        objectType = BaseObjects.OBJECT_TYPE.RECIPE
    }

    override fun syncFavoriteStatus() {
        val manager = DBFavoriteManager()
        val favorite: BaseFavorite<Recipe, RecipeRealm, FavoriteDirectoryRecipeRealm> = FavoriteDirectoryRecipe()
        manager.realm.use {
            // The flag becomes true only when a record is found, and the database handle is closed
            // when this block ends.
            setFavorite(DBFind.byPrimaryKey(it, FavoriteDirectoryRecipeRealm::class.java, id) != null)
        }
    }
}
