/*
 * Holds the settings for the login screen: login providers, page url, title and menu resources,
 * whether a cancel button shows, and a redirect subdomain. It is Serializable and is handed to
 * AccountLoginActivity.newIntent.
 */
package de.zenvevan.presentation.account.login.validator

import de.zenvevan.R
import de.zenvevan.data.user.LoginProvider

import java.io.Serializable

class AccountLoginViewModel(
        var loginProviders: ArrayList<LoginProvider> = arrayListOf(),
        var url: String? = null,
        var titleResId: Int = R.string.login_title_general_context,
        var showCancelButton: Boolean = true,
        var menuResId: Int? = null,
        var customRedirectBackSubdomain: String = ""
) : Serializable
