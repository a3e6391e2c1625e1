/*
 * Shared base for directory entries that adds tags, ordering, a type marker, an icon and a
 * favorite flag to BaseObjects. Subclasses override syncFavoriteStatus to refresh the flag from
 * storage, and here it does nothing. The search title includes the parent folder name once
 * DirectoryFolder's flattening has set it.
 */
package de.zenvevan.data.directory

import androidx.annotation.IntDef
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.data.tags.Tags

import kotlin.annotation.AnnotationRetention

open class BaseDirectoryContent : BaseObjects(), FavoriteContent {

    var tags: Tags? = null
    var orderIndex = 0
    @Type
    var directoryType = DIRECTORY_DEFAULT
    var parentFolderName: String? = null
    /** The content's icon picture; null when the backend sent none. */
    var icon: ImageSet? = null
    /**
     * Held only in memory and changed only through setFavorite, which the subclasses'
     * syncFavoriteStatus also calls.
     */
    private var favorite = false


    override fun isFavorite(): Boolean {
        return favorite
    }

    override fun setFavorite(isFavorite: Boolean) {
        favorite = isFavorite
    }


    /**
     * For example, parent "Soups" and title "Tomato" give "Soups ▸ Tomato", while a null parent
     * falls back to the inherited format.
     */
    override fun formatTitleForSearch(): String {
        // add parent folder name if present
        when (val pfn = parentFolderName) {
            null -> return super.formatTitleForSearch()
            else -> return pfn + " \u25b8 " + title
        }
    }

    open fun getPlaceNameFormatted(): String? {
        return null
    }

    override fun syncFavoriteStatus() {}

    companion object {

        const val DIRECTORY_BRAND_INFO = -2
        const val DIRECTORY_DEFAULT = -1

        // annotations:
        @IntDef(value = [DIRECTORY_BRAND_INFO, DIRECTORY_DEFAULT])
        @Retention(AnnotationRetention.SOURCE)
        annotation class Type
    }
}
