/*
 * Fills the searchable offers from two sources that race: the database on a worker thread and the
 * backend request. Both hand the root folder to updateFromRootFolder, which passes its flattened
 * offer content to the base class's updateSearchableObjects; the backendAnswered flag decides
 * which result wins.
 */
package de.zenvevan.presentation.search.model

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.managers.DBOffers
import de.zenvevan.services.webservice.response.OfferResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.concurrent.thread

/**
 * Searches the hotel's offers and offer websites at any depth of the offer folders (not the
 * folders themselves): the stored ones first, then the backend's answer.
 */
class OfferSearchContent(sectionTitle: String?, listener: DefaultValuesFetchListener) :
    SearchContent(sectionTitle, listener) {

    /**
     * Shared between the database callback and the backend callback, which may run on different
     * threads.
     */
    @Volatile
    private var backendAnswered = false

    override fun loadDefaultContent(coroutineScope: CoroutineScope?) {
        // Reset on each load, so a reload lets the database result show again until the backend
        // answers.
        backendAnswered = false
        thread {
            DBOffers().loadOfferGroups(object : DataBaseCallback<OfferResponse> {
                override fun onDataLoaded(data: OfferResponse?) {
                    // Stored offers are shown only while the backend has not answered, so they
                    // never replace its newer result.
                    if (!backendAnswered) data?.rootOfferFolder?.let { updateFromRootFolder(it) }
                }
            })
        }
        OfferManager.requestOffers(object : ResponseCallbackSimpleImpl<OfferResponse>(CallbackType.OFFERS_GET) {
            override fun onSuccess(response: OfferResponse) {
                response.rootOfferFolder?.let {
                    backendAnswered = true
                    updateFromRootFolder(it)
                }
            }
        })
    }

    private fun updateFromRootFolder(rootFolder: OfferFolder) {
        val children = ArrayList(rootFolder.children.filterIsInstance<BaseOfferContent>())
        // A null flattened result becomes an empty list, so the listener is still told of the
        // change.
        updateSearchableObjects(OfferFolder.getFlattenedChildren(children) ?: emptyList())
    }

    /**
     * The cast holds because updateFromRootFolder only ever stores BaseOfferContent objects.
     */
    override fun createListItem(baseObject: BaseObjects, position: Int): MainListItemViewModel =
        MainListItemViewModel.createForOfferContent(baseObject as BaseOfferContent, position)
}
