/*
 * Parses a slug-style deep link, whose path segments are venue, section, object type and object
 * id, into a DeepLinkEntity. Parsing runs once at construction, and getParsedDeepLink returns that
 * stored result, or null when isUriValid rejects the uri. The section decides which segment holds
 * the object id.
 */
package de.zenvevan.utils.deepLinks

import android.net.Uri
import de.zenvevan.managers.DeepLinksManager
import de.zenvevan.presentation.DEEP_LINK_PATH
import de.zenvevan.utils.MainMenuUtility.DETAILS_TYPE
import de.zenvevan.utils.MainMenuUtility.TAB_TYPE

class DeepLinkValidatorSlugFormat(val uri: Uri) {
    private val parsedDeepLink : DeepLinkEntity? = parseDeepLink()
    companion object {
        fun isUriValid(uri: Uri): Boolean{
            return uri.path != null && !isOldFormatUri(uri)
        }

        // Uris that contain a venues or check-in path segment are rejected as old-format links.
        private fun isOldFormatUri(uri: Uri): Boolean {
            return (uri.pathSegments.contains(DEEP_LINK_PATH.VENUES.path) || uri.pathSegments.contains(
                DEEP_LINK_PATH.CHECKIN.path
            ))
        }
        // With 13, an object id of 20 characters keeps its last 7 characters as the base id; an id
        // of 13 or fewer characters gives an empty base id.
        const val ACTIVITY_DATE_TIME_INFORMATION_LENGTH = 13
    }
    private enum class LINK_PARAMETERS(val order: Int) {
        VENUE(0),
        SECTION(1),
        OBJECT_TYPE(2),
        OBJECT_ID(3),
    }

    private fun parseDeepLink(): DeepLinkEntity? {
        if (!isUriValid(uri)) return null
        var deepLink: DeepLinkEntity? = null
        val paths = uri.pathSegments

        deepLink = DeepLinkEntity()

        deepLink.venueSlug = paths.getOrNull(LINK_PARAMETERS.VENUE.order)
        // A link with only a venue segment opens the home tab.
        deepLink.section = paths.getOrNull(LINK_PARAMETERS.SECTION.order) ?: TAB_TYPE.HOME.tabKey
        if (TAB_TYPE.DIRECTORY.typeName.equals(deepLink.section, ignoreCase = true)
            || TAB_TYPE.OFFERS.typeName.equals(deepLink.section, ignoreCase = true)) {

            deepLink.objectType = paths.getOrNull(LINK_PARAMETERS.OBJECT_TYPE.order)
            deepLink.objectId = DeepLinksManager.getUrlParameterIdSlugFormat(paths.getOrElse(LINK_PARAMETERS.OBJECT_ID.order) { "" })
        } else if (TAB_TYPE.CONVENTIONS.typeName.equals(deepLink.section, ignoreCase = true)) {
            deepLink.objectType = DETAILS_TYPE.CONVENTIONS.toString()
            deepLink.objectId = DeepLinksManager.getUrlParameterIdSlugFormat(paths.getOrElse(LINK_PARAMETERS.OBJECT_TYPE.order) { "" })
        } else {
            deepLink.objectId = DeepLinksManager.getUrlParameterIdSlugFormat(paths.getOrElse(LINK_PARAMETERS.OBJECT_TYPE.order) { "" })
        }
        // The base id is the object id without its leading date/time part
        deepLink.baseId = deepLink.objectId?.drop(ACTIVITY_DATE_TIME_INFORMATION_LENGTH)

        return deepLink
    }
    
    
    fun getParsedDeepLink(): DeepLinkEntity? {
        return parsedDeepLink
    }
}
