/*
 * A mutable display model for one option, not highlighted and AVAILABLE by default.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

class OptionItem(var title: String = "", var details: String = "", var option: String = "") {

    var isHighlighted = false
    var state = OptionItemState.AVAILABLE
}
