/*
 * Returns a DirectoryWebsiteDetailsFragment for a directory website only if decideNavigation runs
 * its block with the URL and the application context. Otherwise, or with null content, the result
 * is null.
 */
package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.directory.Website
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.DirectoryWebsiteDetailsFragment
import de.zenvevan.utils.ApplicationProvider

class ContentDetailsScreenFactoryOfWebsite(website: Website, trackingCategory: String) : ContentDetailsFactoryOf<Website>(website, trackingCategory) {

    /**
     * Fragment creation
     */
    override fun create(): BaseFragment? {
        return content?.let {
            // The selected item is set before decideNavigation runs, so it changes even when no
            // fragment is returned.
            DirectoryManager.selectedBaseContent = content

            var fragment: BaseFragment? = null
            it.urlTargetType.decideNavigation(it.url, ApplicationProvider.context()) {
                fragment = DirectoryWebsiteDetailsFragment().apply {
                    analyticsCategoryPrefix = trackingCategory
                }
            }
            fragment
        }
    }
}
