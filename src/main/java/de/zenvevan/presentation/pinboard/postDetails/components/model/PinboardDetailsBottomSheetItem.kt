package de.zenvevan.presentation.pinboard.postDetails.components.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.zenvevan.presentation.pinboard.postDetails.components.dialogs.ItemClickedListener

/**
 * One row of a post's bottom sheet: the post ([id], [text]) it acts on, its title and icon, the
 * action [type] and the listener told when the row is tapped.
 */
class PinboardDetailsBottomSheetItem(
    val id: Int,
    val text: String?,
    @StringRes val title: Int,
    @DrawableRes val icon: Int,
    val type: PinboardDetailsBottomSheetItemType,
    val clickListener: ItemClickedListener?
)
