/*
 * Recognises deep links that contain one of a fixed set of path segments. For these it builds a
 * home-tab DeepLinkEntity that carries the matched type name and the full uri.
 */
package de.zenvevan.utils.deepLinks

import android.net.Uri
import de.zenvevan.utils.MainMenuUtility.TAB_TYPE

class DeepLinkValidatorSpecificPathFormat(val uri: Uri) {
    /**
     * Set only by isUriValid, so call that first; otherwise parsedDeepLink has a null objectId.
     */
    private var deepLinkType: String? = null
    
    fun isUriValid(): Boolean{
        val pathSegments = uri.pathSegments
        for (pathObject in SPECIFIC_PATHS.values()) {
            if (pathSegments.contains(pathObject.pathSegment)) {
                // Stores the enum name, such as BOOK, not the segment "book"; the first match in
                // declaration order wins.
                this.deepLinkType = pathObject.name
                return true
            }
        }
        return false
    }
    
    
    private enum class LINK_PARAMETERS(val order: Int) {
        VENUE(0),
    }
    
    
    val parsedDeepLink: DeepLinkEntity
        get() {
            // A new entity is built on each access.
            val deepLink = DeepLinkEntity()
            val paths = uri.pathSegments
            deepLink.section = TAB_TYPE.HOME.tabKey
            deepLink.venueSlug = paths.getOrNull(LINK_PARAMETERS.VENUE.order)
            deepLink.objectId = deepLinkType
            deepLink.url = uri.toString()
            return deepLink
        }
    
    companion object {
        enum class SPECIFIC_PATHS(val pathSegment: String) {
            WALKIN_REGISTRATION("walkin_registration"),
            KIDS_CLUB_REGISTRATION("kids-club-registration"),
            BOOK("book"),
            GUEST_JOURNEY("guest_journey"),
            GUEST_JOURNEY_CHECKIN("guest_journey_checkin"),
            CHAT("chat");
        }
    }

}
