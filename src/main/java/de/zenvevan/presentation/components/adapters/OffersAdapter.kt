/*
 * Shows an offer folder tree as a sectioned grid whose column count depends on the device type and
 * the current orientation. On construction the column counts are written into shared companion
 * fields, and numberOfHorizontalItems reads them on each call. updateDataSet wraps the root folder
 * as the only section and hands the list to the base class.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context

import de.zenvevan.R
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.presentation.components.interfaces.ItemList
import de.zenvevan.presentation.components.interfaces.SectionItemList
import de.zenvevan.presentation.components.model.OfferGroupSectionItemList
import de.zenvevan.utils.Utility

class OffersAdapter(context: Context) : CustomSectionedGridAdapter<BaseOfferContent>(context) {
    init {
        setupColumnsAccordingToDeviceConfiguration()
    }

    /**
     * Reads the orientation on each call, so a rotation changes the column count without
     * rebuilding the adapter.
     */
    override fun numberOfHorizontalItems(): Int {
        if (Utility.isDeviceOrientationLandscape()) {
            return COLUMNS_LANDSCAPE
        } else {
            return COLUMNS_PORTRAIT
        }
    }

    /**
     * Writes companion fields shared by every instance. On a tablet, portrait gives 4 columns and
     * landscape gives 2; on a phone, portrait gives 2 and landscape gives 3.
     */
    fun setupColumnsAccordingToDeviceConfiguration() {
        if (mContext.resources.getBoolean(R.bool.is_tablet)) {
            COLUMNS_LANDSCAPE = COLUMNS_TABLET_LANDSCAPE
            COLUMNS_PORTRAIT = COLUMNS_TABLET_PORTRAIT
        } else {
            COLUMNS_LANDSCAPE = COLUMNS_PHONE_LANDSCAPE
            COLUMNS_PORTRAIT = COLUMNS_PHONE_PORTRAIT
        }
    }

    fun updateDataSet(rootOfferFolder: OfferFolder?) {
        // A null folder keeps the previous data and triggers no refresh.
        if (rootOfferFolder == null) {
            return
        }

        val offersContentArrayList: ArrayList<SectionItemList<ItemList<BaseOfferContent>>> = arrayListOf()
        // The safe cast checks only the raw type; if it yields null, an empty list is published.
        val sectionItem = OfferGroupSectionItemList(rootOfferFolder) as? SectionItemList<ItemList<BaseOfferContent>>
        if (sectionItem != null) {
            offersContentArrayList.add(sectionItem)
        }
        mObjectsArrayGrouped = offersContentArrayList

        super.updateBaseDataSet(mObjectsArrayGrouped)
    }

    override fun layoutResourceIdForHorizontalItem(): Int {
        return R.layout.offer_list_view_horizontal_item
    }

    companion object {
        /**
         * Stays 0 until setupColumnsAccordingToDeviceConfiguration runs.
         */
        var COLUMNS_LANDSCAPE = 0
        var COLUMNS_PORTRAIT = 0
        const val COLUMNS_TABLET_PORTRAIT = 4
        const val COLUMNS_TABLET_LANDSCAPE = 2
        const val COLUMNS_PHONE_PORTRAIT = 2
        const val COLUMNS_PHONE_LANDSCAPE = 3
    }
}
