/*
 * Renders a recipe's HTML in a web view, styled by a CSS file cached on disk. When no cached path
 * is stored, downloadCssFile fetches the file, saves its path on the recipe, persists the recipe
 * through DirectoryManager and calls loadWebViewContentForRecipe again, which then takes the
 * cached branch. Sharing downloads the recipe PDF behind a download dialog and only opens the
 * share menu once that download finishes.
 */
package de.zenvevan.presentation.fragments

import androidx.lifecycle.lifecycleScope
import de.zenvevan.R
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.favorite.FavoriteDirectoryRecipe
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.components.adapters.ShareHelper
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.services.database.models.directory.RecipeRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryRecipeRealm
import de.zenvevan.services.storrage.FileManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import java.io.File

class DirectoryRecipeDetailsFragment : BaseWebsiteFragment<Recipe>() {

    override val selectedObject: Recipe? get() {
        return DirectoryManager.selectedBaseContent as? Recipe
    }

    override fun updateUI(selectedObject: Recipe?) {
        if (selectedObject == null) return

        loadWebViewContentForRecipe(selectedObject)
    }

    private fun loadWebViewContentForRecipe(recipe: Recipe) {
        val cssFilePath = recipe.cssFileCache
        // A null path means the CSS has not been cached yet, so nothing is shown until the
        // download callback comes back.
        if (cssFilePath == null) {
            downloadCssFile(recipe)
        } else {
            val file = File(cssFilePath)
            // We have a CSS file so now let's display the web view with the cached css.
            val cssStyleLink = String.format(getString(R.string.css_style_link), file.name)
            val htmlString: String? = recipe.html
            val formattedHtmlString = String.format(getString(R.string.html_page), cssStyleLink, htmlString)
            binding.webView.loadDataWithBaseURL("file://" + file.parent + "/", formattedHtmlString, "text/html", "UTF-8", null)
        }
    }

    private fun downloadCssFile(recipe: Recipe) {
        DownloadFileModel.createForRecipeCSS(recipe) {
            // The path is set before the reload so that the second pass finds it and does not
            // start another download.
            recipe.cssFileCache = it.path
            DirectoryManager.updateRecipe(recipe)
            loadWebViewContentForRecipe(recipe)
        }.let {
            FileManager.tryFileDownload(it, lifecycleScope)
        }
    }

    override fun favoriteButtonClicked(newState: Boolean, selectedObject: Recipe) {
        // Only the manager is updated here; no further delegation of the change happens in this
        // fragment.
        DirectoryManager.updateFavoriteStateForDirectoryContent(newState, selectedObject, FavoriteDirectoryRecipe())
    }

    override fun shareButtonClicked() {
        // With no recipe selected the share button does nothing.
        selectedObject?.let {
            downloadPdfDocumentForShare(it)
        }
    }

    private fun downloadPdfDocumentForShare(selectedRecipe: Recipe) {
        val model = DownloadFileModel.createForRecipeShare(selectedRecipe) {
            // Tracking and the share menu run inside the download callback, so they only happen
            // after the PDF is available.
            AnalyticsTrackingManager.trackObjectEvent(selectedRecipe, analyticsCategoryPrefix, "share_button_clicked", selectedRecipe.title, null)
            val shareHelper = ShareHelper(selectedRecipe.title, "", selectedRecipe.pdfUrl)
            shareHelper.addPdfOption(it)
            shareHelper.displayShareMenuPane(requireActivity())
        }
        DownloadDialogFragment.createInstance(model).show(requireActivity().supportFragmentManager.beginTransaction(), "DownloadDialogFragment")
    }
}
