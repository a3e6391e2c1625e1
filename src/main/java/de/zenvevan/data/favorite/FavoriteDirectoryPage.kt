package de.zenvevan.data.favorite

import de.zenvevan.data.directory.Page
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm

/**
 * Favorite kind of directory pages: stored as [PageRealm], marked by [FavoriteDirectoryPageRealm].
 */
class FavoriteDirectoryPage : BaseFavorite<Page, PageRealm, FavoriteDirectoryPageRealm>()
