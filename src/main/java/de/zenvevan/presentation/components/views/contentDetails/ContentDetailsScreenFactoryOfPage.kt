package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.directory.Page
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.DirectoryPageDetailsFragment

/**
 * Factory of the details screen of a directory page; the page becomes the selected directory
 * content the screen reads.
 */
class ContentDetailsScreenFactoryOfPage(page: Page, trackingCategory: String) : ContentDetailsFactoryOf<Page>(page, trackingCategory) {

    override fun create(): BaseFragment? {
        return content?.let {
            DirectoryManager.selectedBaseContent = it
            DirectoryPageDetailsFragment().apply {
                analyticsCategoryPrefix = trackingCategory
            }
        }
    }
}
