package de.zenvevan.presentation.components.views.detailsButtons.model

/**
 * One button of a details screen's action stack (call, e-mail, website, map ...) acting on a
 * target object of type T. A button is only added to the stack when it is valid, e.g. a call
 * button needs a phone number.
 */
abstract class DetailsButton<T> {

    /** True when the button has what it needs to be shown and to act. */
    abstract fun isValid(): Boolean
}
