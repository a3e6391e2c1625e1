/*
 * Defines a favorite toggle for details screens. Its selected image mirrors the content's
 * isFavorite flag, and each click flips that flag and reports the new value to a listener supplied
 * by the owner.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.R
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider

class DetailsButtonFavorite(
    targetObject: FavoriteContent,
    favoriteButtonActionListener: FavoriteButtonActionListener
) :
    DetailsButton<FavoriteContent>
        (
        targetObject,
        ApplicationProvider.context().getString(R.string.favorite),
        R.drawable.favorite_icon_details_screen
    ) {

    var favoriteButtonActionListener: FavoriteButtonActionListener =
        favoriteButtonActionListener

    /**
     * Validity ignores the target content and depends only on the disable_favorite_functionality
     * resource flag.
     */
    override fun isValid(): Boolean {
        return !ApplicationProvider.context().resources.getBoolean(R.bool.disable_favorite_functionality)
    }

    override fun onInitialized(view: DetailView) {
        super.onInitialized(view)
        view.imageView.setSelected(targetObject?.isFavorite ?: false)
    }

    /**
     * A click flips the flag once and hands the same value to the image, the content object and
     * the listener, so all three agree. With no target, nothing changes.
     */
    override fun performClickAction(view: DetailView) {
        targetObject?.let {
            val updateFavoriteState = !it.isFavorite
            view.imageView.setSelected(updateFavoriteState)
            it.isFavorite = updateFavoriteState
            view.updateUI(this)
            favoriteButtonActionListener.updateObjectForFavoriteState(updateFavoriteState)
        }
    }

    interface FavoriteButtonActionListener {
        fun updateObjectForFavoriteState(isFavorite: Boolean)
    }
}
