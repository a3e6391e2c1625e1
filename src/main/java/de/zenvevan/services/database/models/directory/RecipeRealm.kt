/*
 * Stores a Recipe as a Realm row and rebuilds it. createRealmInstance copies the id, the PDF, CSS
 * and HTML fields, and the common directory fields through a new embedded DirectoryContentRealm.
 * detachRealmInstance sets the same values on a new Recipe.
 */
package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.Recipe
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring [Recipe], including the path of its downloaded style sheet
 * (cssFileCache); the common directory fields live in the embedded [DirectoryContentRealm].
 */
@RealmClass
open class RecipeRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("directory_content")
    var directoryContent: DirectoryContentRealm? = null,
    var pdfUrl: String? = null,
    var cssUrl: String? = null,
    var html: String? = null,
    var cssFileCache: String? = null

) : RealmObject(), RealmPersistable<Recipe, RecipeRealm> {

    override fun createRealmInstance(referenceObject: Recipe): RecipeRealm = apply {
        id = referenceObject.id
        directoryContent = DirectoryContentRealm().fillFrom(referenceObject)
        pdfUrl = referenceObject.pdfUrl
        cssUrl = referenceObject.cssUrl
        html = referenceObject.html
        // The cached style sheet path is also read from the Recipe. It survives a save only if the
        // Recipe passed in already carries it; otherwise the column is set to null.
        cssFileCache = referenceObject.cssFileCache
    }

    override fun detachRealmInstance(): Recipe = Recipe().also {
        it.id = id
        directoryContent?.applyTo(it)
        it.pdfUrl = pdfUrl
        it.cssUrl = cssUrl
        it.html = html
        it.cssFileCache = cssFileCache
    }
}
