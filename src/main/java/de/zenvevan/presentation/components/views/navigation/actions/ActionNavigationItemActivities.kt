package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.activities.ActivitiesFragment
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * The activities list of the hotel (ActivitiesFragment).
 */
class ActionNavigationItemActivities(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig =
        AppMenuFragmentNavigationConfig(NavigationItemType.ACTIVITIES, ActivitiesFragment::class.java)

    /**
     * The fragment is shown by BaseNavigationActivity; from elsewhere (e.g. a home tile) the menu
     * entry of this type is selected.
     */
    override fun performAction(context: Context) {
        navigateToAppMenuItem(context, NavigationItemType.ACTIVITIES)
    }
}
