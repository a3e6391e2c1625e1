/*
 * Wraps the offer favorite write as a plain () -> Unit. Each invocation runs an
 * OfferFavoriteStateTransaction with the captured state on the realm of a newly constructed
 * DBFavoriteManager.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBFavoriteManager

class OfferFavoriteStateUpdater(
    private val isFavorite: Boolean, private val offerContent: FavoriteContent, private val baseFavorite: BaseFavorite<*, *, *>
) : () -> Unit {
    override fun invoke() {
        DBFavoriteManager().realm.useTransaction(
            OfferFavoriteStateTransaction(baseFavorite, offerContent, isFavorite)
        )
    }
}
