package de.zenvevan.utils.deepLinks

import java.io.Serializable

/**
 * A parsed deep link: the hotel (venueSlug), the section (tab) it opens, and, for links to one
 * item, the item's type and id (baseId is the id without its date/time prefix). url keeps the whole
 * link for links that are resolved by the backend.
 */
class DeepLinkEntity(
    var venueSlug: String? = null,
    var section: String? = null,
    var objectType: String? = null,
    var objectId: String? = null,
    var baseId: String? = null,
    var url: String? = null
) : Serializable {

    /** True when the link names an item, so its details can be opened rather than only the tab. */
    fun couldNavigateToDetails(): Boolean = !objectId.isNullOrEmpty()
}
