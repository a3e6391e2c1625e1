package de.zenvevan.services.database.models.directory

import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Document
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.data.directory.Website
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring a [DirectoryFolder] with its whole subtree. The children are kept in one
 * list per kind (each child is a row of its own table); on detaching they are merged again and
 * ordered by their order index.
 */
@RealmClass
open class DirectoryFolderRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("directory_content")
    var directoryContent: DirectoryContentRealm? = null,
    var childrenFolders: RealmList<DirectoryFolderRealm> = RealmList(),
    var childrenPages: RealmList<PageRealm> = RealmList(),
    var childrenRecipes: RealmList<RecipeRealm> = RealmList(),
    var childrenWebsites: RealmList<WebsiteRealm> = RealmList(),
    var childrenDocuments: RealmList<DocumentRealm> = RealmList(),
    var childrenVenuesFolders: RealmList<VenuesFolderNodeRealm> = RealmList()

) : RealmObject(), RealmPersistable<DirectoryFolder, DirectoryFolderRealm> {

    /**
     * Every node of the subtree belongs to the directory of this folder, so its directory type is
     * handed down to the children (in the given objects too) before they are converted; queries
     * by "directory_content.directory_type" then find the whole tree. Null children, which Gson
     * leaves for hidden content, are skipped.
     */
    override fun createRealmInstance(referenceObject: DirectoryFolder): DirectoryFolderRealm = apply {
        id = referenceObject.id
        directoryContent = DirectoryContentRealm().fillFrom(referenceObject)

        val children: List<BaseDirectoryContent?> = referenceObject.children
        children.forEach { it?.directoryType = referenceObject.directoryType }

        childrenFolders = children.filterIsInstance<DirectoryFolder>().convertToRealmList(DirectoryFolderRealm::class.java)
        childrenPages = children.filterIsInstance<Page>().convertToRealmList(PageRealm::class.java)
        childrenRecipes = children.filterIsInstance<Recipe>().convertToRealmList(RecipeRealm::class.java)
        childrenWebsites = children.filterIsInstance<Website>().convertToRealmList(WebsiteRealm::class.java)
        childrenDocuments = children.filterIsInstance<Document>().convertToRealmList(DocumentRealm::class.java)
        childrenVenuesFolders = children.filterIsInstance<VenuesFolderNode>().convertToRealmList(VenuesFolderNodeRealm::class.java)
    }

    /** The folder with all its children, ordered by order index (ties keep folders first). */
    override fun detachRealmInstance(): DirectoryFolder {
        val children = ArrayList<BaseDirectoryContent>()
        children.addAll(childrenFolders.detachRealmList())
        children.addAll(childrenPages.detachRealmList())
        children.addAll(childrenRecipes.detachRealmList())
        children.addAll(childrenWebsites.detachRealmList())
        children.addAll(childrenDocuments.detachRealmList())
        children.addAll(childrenVenuesFolders.detachRealmList())
        children.sortBy { it.orderIndex }

        return DirectoryFolder(children).also {
            it.id = id
            directoryContent?.applyTo(it)
        }
    }
}
