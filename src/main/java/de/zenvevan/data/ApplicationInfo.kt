package de.zenvevan.data

import java.io.Serializable

/**
 * The brand-wide settings the app loads at start: brand name and slug, whether the brand info
 * screen is shown, the auto check-in mode, privacy and imprint pages, brand pictures, theme and the
 * keys of the external services (UX Cam, Usercentrics, Intercom).
 */
class ApplicationInfo(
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
) : Serializable
