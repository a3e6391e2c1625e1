package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder

/**
 * Answer of the hotel offers request: the root offer folder, with all offer groups below it, under
 * the "folder" key.
 */
class OfferResponse : BaseRestResponse() {

    /**
     * Read without hidden content: OfferContentTypeAdapter reads hidden offers as null, and those
     * are left out at every depth.
     */
    @field:SerializedName("folder")
    var rootOfferFolder: OfferFolder? = null
        get() {
            dropHiddenContent(field)
            return field
        }

    private fun dropHiddenContent(folder: OfferFolder?) {
        val children: List<BaseOfferContent?> = folder?.children ?: return
        if (children.contains(null)) folder.children = ArrayList(children.filterIsInstance<BaseOfferContent>())
        folder.children.filterIsInstance<OfferFolder>().forEach { dropHiddenContent(it) }
    }
}
