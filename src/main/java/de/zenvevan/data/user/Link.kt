package de.zenvevan.data.user

import java.io.Serializable

/**
 * A web page of the guest's account (for example "add_stay"): identifier names it for the app,
 * label is shown in the account screen and url is opened in the browser.
 */
class Link(
    var identifier: String? = null,
    var label: String? = null,
    var url: String? = null
) : Serializable
