package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.directory.Recipe
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.DirectoryRecipeDetailsFragment

/**
 * Factory of the details screen of a recipe; the recipe becomes the selected directory content the
 * screen reads.
 */
class ContentDetailsScreenFactoryOfRecipe(recipe: Recipe, trackingCategory: String) : ContentDetailsFactoryOf<Recipe>(recipe, trackingCategory) {

    override fun create(): BaseFragment? {
        return content?.let {
            DirectoryManager.selectedBaseContent = it
            DirectoryRecipeDetailsFragment().apply {
                analyticsCategoryPrefix = trackingCategory
            }
        }
    }
}
