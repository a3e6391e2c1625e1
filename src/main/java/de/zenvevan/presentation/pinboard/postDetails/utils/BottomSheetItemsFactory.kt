/*
 * Builds the list of actions shown in a bottom sheet for a pinboard post. The list for the root
 * post is the list-post list with an open/close entry added at the end. Each entry carries the
 * post's id and text, a string and drawable resource, a type and the caller's click listener.
 * Optional entries come back as null from their builders and are left out. The class keeps no
 * state, and each call returns a new list.
 */
package de.zenvevan.presentation.pinboard.postDetails.utils

import de.zenvevan.R
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.ItemClickedListener
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItemType
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class BottomSheetItemsFactory {
    /**
     * Copy is always first, and a report entry follows only for reportable posts, so the result
     * holds one or two entries.
     */
    fun createForListPostItem(postItem: PostItem, clickListener: ItemClickedListener): ArrayList<PinboardDetailsBottomSheetItem> {
        val bottomSheetItems = arrayListOf<PinboardDetailsBottomSheetItem>()
        bottomSheetItems.add(createCopyItem(postItem, clickListener))

        val reportListItem = createReportItem(postItem, clickListener)
        reportListItem?.let { bottomSheetItems.add(it) }

        return bottomSheetItems
    }

    /**
     * The order is copy, then report if the post is reportable, then open/close if it is closable.
     * For example, a reportable, closable post that is open yields COPY, REPORT, CLOSE, while a
     * post that is neither yields only COPY.
     */
    fun createForRootPostItem(postItem: PostItem, clickListener: ItemClickedListener): ArrayList<PinboardDetailsBottomSheetItem> {
        val bottomSheetItems = arrayListOf<PinboardDetailsBottomSheetItem>()
        bottomSheetItems.addAll(createForListPostItem(postItem, clickListener))

        val openCloseItem = createOpenCloseItem(postItem, clickListener)
        openCloseItem?.let { bottomSheetItems.add(it) }

        return bottomSheetItems
    }

    private fun createCopyItem(
        item: PostItem,
        clickListener: ItemClickedListener
    ): PinboardDetailsBottomSheetItem {
        return PinboardDetailsBottomSheetItem(
            item.id,
            item.text,
            R.string.copy_pinboard,
            R.drawable.baseline_content_copy,
            PinboardDetailsBottomSheetItemType.COPY,
            clickListener
        )
    }

    private fun createReportItem(
        item: PostItem,
        clickListener: ItemClickedListener
    ): PinboardDetailsBottomSheetItem? {
        // Returning null instead of an entry lets both public builders skip the report action with
        // a single let call.
        return if(item.isReportable) {
            PinboardDetailsBottomSheetItem(
                item.id,
                item.text,
                R.string.report,
                R.drawable.baseline_report,
                PinboardDetailsBottomSheetItemType.REPORT,
                clickListener
            )
        } else {
            null
        }
    }

    private fun createOpenCloseItem(
        item: PostItem,
        clickListener: ItemClickedListener
    ): PinboardDetailsBottomSheetItem? {
        // The entry offered is the reverse of the post's current state: an open post gets CLOSE,
        // and a closed post gets OPEN. isOpen is read only when isClosable is true, and a post
        // that is not closable gets no entry at all.
        return if(item.isClosable) {
            // with closable item
            if(item.isOpen) {
                // create close item
                PinboardDetailsBottomSheetItem(
                    item.id,
                    item.text,
                    R.string.close_message_pinboard,
                    R.drawable.baseline_comments_disabled,
                    PinboardDetailsBottomSheetItemType.CLOSE,
                    clickListener
                )
            } else{
                // create open item
                PinboardDetailsBottomSheetItem(
                    item.id,
                    item.text,
                    R.string.open_message_pinboard,
                    R.drawable.baseline_insert_comment,
                    PinboardDetailsBottomSheetItemType.OPEN,
                    clickListener
                )
            }
        } else {
            null
        }
    }
}
