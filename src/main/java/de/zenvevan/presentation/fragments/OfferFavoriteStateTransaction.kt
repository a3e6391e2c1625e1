/*
 * Runs as a Realm transaction that upserts an offer and then adds or removes its favorite marker.
 * Both writes succeed or fail together. The marker shares the offer's id as its key.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.models.favorite.FavoriteOfferRealm
import de.zenvevan.services.database.models.offer.OfferRealm

import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

class OfferFavoriteStateTransaction(
    private val baseFavorite: BaseFavorite<*, *, *>?,
    private val pojoObject: FavoriteContent,
    private val isFavorite: Boolean
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        // The cast requires pojoObject to be an Offer. Any other FavoriteContent throws
        // ClassCastException and aborts the transaction before anything is written.
        realm.insertOrUpdate((pojoObject as Offer).convertToRealm(OfferRealm::class.java))

        // Unfavoriting an offer with no marker leaves only the offer upsert.
        if (isFavorite) realm.insertOrUpdate(
            FavoriteOfferRealm::class.java.newInstance().apply { id = pojoObject.id })
        else DBFind.byPrimaryKey(realm, FavoriteOfferRealm::class.java, pojoObject.id)?.deleteFromRealm()
    }
}
