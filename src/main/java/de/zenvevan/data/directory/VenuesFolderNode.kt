package de.zenvevan.data.directory

/**
 * The brand directory's entry that leads to the list of all participating hotels (the backend's
 * "venues_folder" node). It has no content of its own besides the common directory fields.
 */
class VenuesFolderNode : BaseDirectoryContent() {

    init {
        objectType = OBJECT_TYPE_VENUES_FOLDER
    }

    companion object {
        const val OBJECT_TYPE_VENUES_FOLDER = "venues_folder"
    }
}
