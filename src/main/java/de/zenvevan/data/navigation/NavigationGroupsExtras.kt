package de.zenvevan.data.navigation

import com.google.gson.annotations.SerializedName

/**
 * Navigation shown outside the menus: the call-to-action button at the bottom of the home page.
 */
data class NavigationGroupsExtras(
    @SerializedName("home_bottom_cta")
    var homeBottomCTA: Navigation? = null
)
