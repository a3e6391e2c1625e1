/*
 * Builds a DirectoryFragment for a directory folder, passing a new DirectoryItemDefault, the
 * folder title, the folder id and true. It sets the tracking category as the fragment's analytics
 * prefix. If content has been reassigned to null, create returns null.
 */
package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.presentation.components.model.directory.DirectoryItemDefault
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.DirectoryFragment

class ContentDetailsScreenFactoryOfDirectoryFolder(directoryFolder: DirectoryFolder, trackingCategory: String) : ContentDetailsFactoryOf<DirectoryFolder>(directoryFolder, trackingCategory) {

    /**
     * Fragment creation
     */
    override fun create():BaseFragment? {
        return content?.let {
            DirectoryFragment.newInstance(
                DirectoryItemDefault(),
                it.title,
                it.id,
                true
            ).apply {
                        analyticsCategoryPrefix = trackingCategory
                    }



        }
    }
}
