package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions

import android.content.Context
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.fragments.PinboardAddPostFragment

/**
 * After the pinboard login was validated: opens the add post screen in the details pane of the
 * pinboard's activity.
 */
class PinboardValidatedUserActionContextAddPost : PinboardValidatedUserActionContext {

    override fun navigateToEndPoint(context: Context) {
        (context as? SlidingPaneActivity)?.changeRightContentIfExists(PinboardAddPostFragment(), true)
    }
}
