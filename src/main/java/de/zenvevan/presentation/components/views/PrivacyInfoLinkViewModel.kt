/*
 * Holds two string resource ids and the URL for PrivacyInfoLinkView.
 */
package de.zenvevan.presentation.components.views

import androidx.annotation.StringRes

class PrivacyInfoLinkViewModel(@field:StringRes var infoTextResId: Int, @field:StringRes var linkResId: Int, var url: String)
