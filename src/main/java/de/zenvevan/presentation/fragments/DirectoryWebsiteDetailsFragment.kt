/*
 * Shows a directory website in the inherited web view and keeps its favorite state in Realm. The
 * item comes from the shared selection in DirectoryManager. updateUI rewrites the URL twice before
 * loading it. A favorite toggle writes the website and its favorite marker in one transaction on a
 * background thread. Sharing hands the URL to a view intent.
 */
package de.zenvevan.presentation.fragments

import de.zenvevan.data.directory.Website
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteDirectoryWebsite
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.directory.WebsiteRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryWebsiteRealm
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utility

import io.realm.Realm
import io.realm.kotlin.deleteFromRealm

import kotlin.concurrent.thread

class DirectoryWebsiteDetailsFragment : BaseWebsiteFragment<Website>() {
    /**
     * This is re-read on every access, so it follows later changes to the shared selection. It is
     * null when nothing is selected or the selection is not a Website.
     */
    override val selectedObject get() = DirectoryManager.selectedBaseContent as? Website

    override fun updateUI(selectedObject: Website?) {
        selectedObject?.let {
            // With a null selection the web view keeps whatever it showed before.
            val selectedUrl = PrivacyStatementUtils.addUrlParamsIfNecessary(it.url)
            binding.webView.loadUrl(Utility.formatUrlForGooglePdfReaderIfNecessary(selectedUrl))
        }
    }

    override fun favoriteButtonClicked(newState: Boolean, selectedObject: Website) {
        val baseFavorite: BaseFavorite<*, *, *> = FavoriteDirectoryWebsite()
        // Persist the website and its favorite state off the main thread
        thread {
            // The website row is upserted in both branches, so the record stays stored after it is
            // unfavorited. The marker uses the website's id as its key, which is how the delete
            // branch finds it.
            DBFavoriteManager().realm.useTransaction(Realm.Transaction { realm ->
                realm.insertOrUpdate(selectedObject.convertToRealm(WebsiteRealm::class.java))

                // If unfavoriting finds no marker for that id, the safe call skips the delete and
                // the transaction only upserts the website.
                if (newState) realm.insertOrUpdate(
                    FavoriteDirectoryWebsiteRealm::class.java.newInstance().apply { id = selectedObject.id })
                else DBFind.byPrimaryKey(realm, FavoriteDirectoryWebsiteRealm::class.java, selectedObject.id)
                    ?.deleteFromRealm()
            })
        }
    }

    override fun shareButtonClicked() {
        // A null selection or null URL does nothing, and the Boolean from couldStartViewIntent is
        // ignored.
        selectedObject?.let {
            it.url?.let { url -> Utility.couldStartViewIntent(requireActivity(), url) }
        }
    }
}
