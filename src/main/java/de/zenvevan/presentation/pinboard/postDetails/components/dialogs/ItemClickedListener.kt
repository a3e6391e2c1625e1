package de.zenvevan.presentation.pinboard.postDetails.components.dialogs

import de.zenvevan.presentation.pinboard.postDetails.components.model.PinboardDetailsBottomSheetItem

/**
 * Told when a row of the post details bottom sheet is tapped.
 */
interface ItemClickedListener {
    fun onItemClicked(item: PinboardDetailsBottomSheetItem)
}
