/*
 * buildPreferenceKeys asks one helper per section for a fresh list of rows, wraps each list in a
 * titled section and drops the sections that came out empty. Plain rows are made through item, and
 * switches come with a callback that writes the new state to PreferencesManager or hands it to a
 * manager. The strings are resolved through ApplicationProvider's context on each build, so the
 * texts follow the current language.
 */
package de.zenvevan.presentation.components.model.preferences

import de.zenvevan.R
import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.extensions.models.findElement
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.presentation.components.model.preferences.model.PreferenceActionType
import de.zenvevan.presentation.components.model.preferences.model.PreferenceCheckBoxItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceItem
import de.zenvevan.presentation.components.model.preferences.model.PreferenceSection
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager
import java.util.Locale

/**
 * Builds the sections of the preferences screen from the hotel's navigation:
 * - the hotel: pinboard profile, conventions and check out, each when the navigation has it;
 * - settings: language, reminders of favourite activities (when the activities are enabled) and
 *   the usage statistics switch (when the brand has no consent management, else its privacy
 *   settings);
 * - about: privacy statement, rate and recommend the app, version.
 */
class PreferenceItemsFactory {

    /**
     * A getter, so the context is looked up on each use instead of being stored in the factory.
     */
    private val context get() = ApplicationProvider.context()

    fun buildPreferenceKeys(
        navigationGroups: NavigationGroups,
        navigationEnabledTypes: NavigationEnabledTypes
    ): ArrayList<PreferenceSection> {
        val sections = arrayListOf(
            PreferenceSection(context.getString(R.string.prefs_section_hotel), hotelItems(navigationGroups)),
            PreferenceSection(context.getString(R.string.prefs_section_settings), settingsItems(navigationEnabledTypes)),
            PreferenceSection(context.getString(R.string.prefs_section_about), aboutItems())
        )
        // Only the hotel section can end up empty, because settings always has the language row
        // and about always has four rows.
        sections.removeAll { it.items.isEmpty() }
        return sections
    }

    private fun hotelItems(navigationGroups: NavigationGroups): ArrayList<Preference> {
        val items = ArrayList<Preference>()
        // The hotel rows are added in this fixed order, one for each navigation element that is
        // found.
        if (navigationGroups.findElement("pinboard") != null) {
            items.add(item(R.string.prefs_pinboard_profile, R.drawable.ic_supervisor_account, PreferenceActionType.PINBOARD))
        }
        if (navigationGroups.findElement("conventions") != null) {
            items.add(item(R.string.prefs_conventions, R.drawable.ic_convention_code, PreferenceActionType.CONVENTIONS))
        }
        if (navigationGroups.findElement("checkout") != null) {
            items.add(item(R.string.check_out, R.drawable.ic_check_circle_outline, PreferenceActionType.CHECKOUT))
        }
        return items
    }

    private fun settingsItems(navigationEnabledTypes: NavigationEnabledTypes): ArrayList<Preference> {
        val items = ArrayList<Preference>()
        // The language row's details show the current language's name.
        items.add(item(R.string.language, R.drawable.ic_baseline_language, PreferenceActionType.LANGUAGE_SWITCH, currentLanguageName()))
        if (navigationEnabledTypes.activitiesEnabled) {
            items.add(
                PreferenceCheckBoxItem(
                    title = context.getString(R.string.prefs_favorite_reminders),
                    details = context.getString(R.string.prefs_favorite_reminders_details),
                    icon = R.drawable.ic_favorite,
                    disabled = !PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled
                ) { isDisabled ->
                    PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled = !isDisabled
                    FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(!isDisabled)
                }
            )
        }
        // Missing application info or a null or empty key gives the statistics switch, and any
        // other key gives the privacy settings row instead.
        if (ApplicationInfoManager.loadApplicationInfo()?.usercentricsApiKey.isNullOrEmpty()) {
            items.add(
                PreferenceCheckBoxItem(
                    title = context.getString(R.string.prefs_usage_statistics),
                    details = context.getString(R.string.prefs_usage_statistics_details),
                    icon = R.drawable.ic_info,
                    disabled = PreferencesManager.instance().isGATrackingDisabled
                ) { isDisabled -> AnalyticsTrackingManager.updateAnalyticsConfirmation(isDisabled) }
            )
        } else {
            items.add(item(R.string.prefs_privacy_settings, R.drawable.ic_info, PreferenceActionType.USER_CENTRICS_PRIVACY))
        }
        return items
    }

    /**
     * The version row shows the value of Utility.getApplicationVersion as its details.
     */
    private fun aboutItems(): ArrayList<Preference> = arrayListOf(
        item(R.string.prefs_privacy_statement, R.drawable.ic_info, PreferenceActionType.PRIVACY_STATEMENT),
        item(R.string.prefs_rate_app, R.drawable.ic_action_favorite, PreferenceActionType.RATE_APP),
        item(R.string.prefs_recommend_app, R.drawable.ic_action_share, PreferenceActionType.RECOMMEND_APP),
        item(R.string.prefs_version, R.drawable.ic_info, PreferenceActionType.VERSION, Utility.getApplicationVersion())
    )

    /**
     * Rows built here have no icon URL and use PreferenceItem's default colour, and their details
     * are null unless given.
     */
    private fun item(titleRes: Int, iconRes: Int, actionType: PreferenceActionType, details: String? = null) =
        PreferenceItem(
            title = context.getString(titleRes),
            details = details,
            icon = iconRes,
            actionType = actionType
        )

    /** The app's language (the one chosen in the app, else the device's) in that language. */
    private fun currentLanguageName(): String {
        // A null or blank stored tag falls back to the device's default locale.
        val languageTag = PreferencesManager.instance().preferenceCustomLanguageIdentifier?.takeIf { it.isNotBlank() }
        val locale = languageTag?.let { Locale.forLanguageTag(it) } ?: Locale.getDefault()
        // The name is given in its own language, with the first letter title-cased by that
        // locale's rules, e.g. "fr" gives "français", then "Français".
        return locale.getDisplayLanguage(locale).replaceFirstChar { it.titlecase(locale) }
    }
}
