/*
 * Used at startup. A validated login is reported to a listener instead of opening a screen, and
 * the login screen shows a skip menu with no cancel button. Providers come from the
 * configuration's startup rule, and there are none without a configuration.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.toMandatoryProviders
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import java.lang.ref.WeakReference

class ContextualLoginBehaviourForStartup(listener: ContextualLoginBehaviourForStartupListener) : ContextualLoginBehaviour {

  interface ContextualLoginBehaviourForStartupListener {
    fun onContextualLoginBehaviourForStartupValidated()
  }

  /**
   * Held weakly, so this behaviour does not keep the listener alive. Once the listener is
   * collected, or if this field is set to null, a validated login notifies nobody.
   */
  var onContextualLoginBehaviourForStartupListener : WeakReference<ContextualLoginBehaviourForStartupListener>? = WeakReference<ContextualLoginBehaviourForStartupListener>(listener)

  override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
    onContextualLoginBehaviourForStartupListener?.get()?.onContextualLoginBehaviourForStartupValidated()
  }

  override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
    val loginProviders =
      user.loginConfiguration?.let { it.toMandatoryProviders(it.startupShowsLoginWith) }
        ?: ArrayList()

    val accountLoginViewModel = AccountLoginViewModel()

    accountLoginViewModel.apply {
      this.loginProviders = loginProviders
      menuResId = R.menu.skip_menu
      showCancelButton = false
    }

    return accountLoginViewModel
  }
}
