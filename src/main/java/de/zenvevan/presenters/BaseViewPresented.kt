package de.zenvevan.presenters

import de.zenvevan.services.callbacks.CallbackType

/**
 * What a screen offers its presenter's response handlers: whether it may still be updated, and
 * how loading dialogs and network errors are shown on it.
 */
interface BaseViewPresented {

    fun isValidForUpdate(): Boolean

    fun shouldDisplayNetworkErrorRetryView(): Boolean

    fun dismissAllLoadingDialogs()

    fun showNetworkErrorRetryView(errorMessage: String?, callbackType: CallbackType?)

    fun showNetworkErrorView(errorMessage: String?)
}
