/*
 * Kids club consent response holding the club, a consent time string and messages, all null by
 * default.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.kidsClub.KidsClub
import java.util.ArrayList

class KidsConsentRestResponse(
        var kidsClub: KidsClub? = null,
        var consentedAt: String? = null,
        var messages: ArrayList<String>? = null
): BaseRestResponse()
