/*
 * Fills the buffet allergens dialog from the stored voting config, adding sections in config order
 * as text or as an image list laid out for tablet or phone.
 */
package de.zenvevan.presenters

import de.zenvevan.R
import de.zenvevan.managers.BuffetManager
import de.zenvevan.presentation.fragments.dialogs.BuffetAllergensDialog

class BuffetAllergensPresenter(private var view: BuffetAllergensDialog): BasePresenter() {

    companion object {
        const val INFO_TYPE_TEXT = "text"
        const val INFO_TYPE_IMAGE_LIST = "image_list"
    }

    fun getSectionsData() {
        val config = BuffetManager().getVotingConfigFromDB()

        config?.let {
            for (section in config.infoSections) {
                // Sections of any other type are skipped, and a missing config adds nothing.
                if (section.type == INFO_TYPE_TEXT) view.addTextSection(section)
                else if (section.type == INFO_TYPE_IMAGE_LIST) {
                    if (view.resources.getBoolean(R.bool.is_tablet)) view.addImageSectionTablet(section)
                    else view.addImageSectionPhone(section)
                }
            }
        }
    }

}
