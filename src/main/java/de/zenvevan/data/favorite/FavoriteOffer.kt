package de.zenvevan.data.favorite

import de.zenvevan.data.offer.Offer
import de.zenvevan.services.database.models.favorite.FavoriteOfferRealm
import de.zenvevan.services.database.models.offer.OfferRealm

/**
 * Favorite kind of offers: stored as [OfferRealm], marked by [FavoriteOfferRealm].
 */
class FavoriteOffer : BaseFavorite<Offer, OfferRealm, FavoriteOfferRealm>()
