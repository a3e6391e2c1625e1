/*
 * Adapts a plain callback to PinboardValidatedUserActionContext; navigateToEndPoint ignores the
 * context and runs the stored listener.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions

import android.content.Context

class PinboardValidatedUserActionContextReply(
    var listener: () -> Unit
) : PinboardValidatedUserActionContext {

    override fun navigateToEndPoint(context: Context) {
        listener()
    }
}
