package de.zenvevan.data.favorite

import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.database.models.offer.OfferWebsiteRealm
import de.zenvevan.services.database.models.favorite.FavoriteOfferWebsiteRealm

/**
 * Favorite kind of offer websites: stored as [OfferWebsiteRealm], marked by [FavoriteOfferWebsiteRealm].
 */
class FavoriteOfferWebsite : BaseFavorite<OfferWebsite, OfferWebsiteRealm, FavoriteOfferWebsiteRealm>()
