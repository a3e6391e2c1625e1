package de.zenvevan.presentation.pinboard.postDetails.components.model

/**
 * The actions of a post's bottom sheet: copy its text, report it, or open/close it for answers.
 */
enum class PinboardDetailsBottomSheetItemType {
    COPY,
    REPORT,
    OPEN,
    CLOSE
}
