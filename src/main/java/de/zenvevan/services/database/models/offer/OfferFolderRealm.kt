package de.zenvevan.services.database.models.offer

import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring an [OfferFolder] with its whole subtree. The children are kept in one list
 * per kind (each child is a row of its own table); on detaching they are merged again and ordered
 * by their order index.
 */
@RealmClass
open class OfferFolderRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("offer_content")
    var offerContent: OfferContentRealm? = null,
    var childrenFolders: RealmList<OfferFolderRealm> = RealmList(),
    var childrenOffers: RealmList<OfferRealm> = RealmList(),
    var childrenWebsites: RealmList<OfferWebsiteRealm> = RealmList()

) : RealmObject(), RealmPersistable<OfferFolder, OfferFolderRealm> {

    /** Null children, which Gson leaves for hidden content, are skipped. */
    override fun createRealmInstance(referenceObject: OfferFolder): OfferFolderRealm = apply {
        id = referenceObject.id
        offerContent = OfferContentRealm().fillFrom(referenceObject)

        val children: List<BaseOfferContent?> = referenceObject.children
        childrenFolders = children.filterIsInstance<OfferFolder>().convertToRealmList(OfferFolderRealm::class.java)
        childrenOffers = children.filterIsInstance<Offer>().convertToRealmList(OfferRealm::class.java)
        childrenWebsites = children.filterIsInstance<OfferWebsite>().convertToRealmList(OfferWebsiteRealm::class.java)
    }

    /** The folder with all its children, ordered by order index (ties keep folders first). */
    override fun detachRealmInstance(): OfferFolder {
        val children = ArrayList<BaseOfferContent>()
        children.addAll(childrenFolders.detachRealmList())
        children.addAll(childrenOffers.detachRealmList())
        children.addAll(childrenWebsites.detachRealmList())
        children.sortBy { it.orderIndex }

        return OfferFolder().also {
            it.id = id
            offerContent?.applyTo(it)
            it.children = children
        }
    }
}
