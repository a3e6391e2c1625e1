package de.zenvevan.services.webservice.response

import de.zenvevan.data.ApplicationInfo
import de.zenvevan.data.ApplicationInfoTheme
import de.zenvevan.data.ImageSet
import de.zenvevan.data.IntercomKeys

/**
 * Answer of the application info request: the brand-wide settings, sent at the top level of the
 * answer.
 */
class ApplicationInfoRestResponse(
    var brandName: String? = null,
    var brandSlug: String? = null,
    var showBrandInfo: Boolean = false,
    var autocheckin: String? = null,
    var privacyStatementUrl: String? = null,
    var imprintUrl: String? = null,
    var images: ArrayList<ImageSet>? = null,
    var theme: ApplicationInfoTheme? = null,
    var uxCamApiKey: String? = null,
    var usercentricsApiKey: String? = null,
    var intercom: IntercomKeys? = null
) : BaseRestResponse() {

    /** The settings as the ApplicationInfo the app stores. */
    fun toApplicationInfo(): ApplicationInfo = ApplicationInfo(
        brandName = brandName,
        brandSlug = brandSlug,
        showBrandInfo = showBrandInfo,
        autocheckin = autocheckin,
        privacyStatementUrl = privacyStatementUrl,
        imprintUrl = imprintUrl,
        images = images,
        theme = theme,
        uxCamApiKey = uxCamApiKey,
        usercentricsApiKey = usercentricsApiKey,
        intercom = intercom
    )
}
