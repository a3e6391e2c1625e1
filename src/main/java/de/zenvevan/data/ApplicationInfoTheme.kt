package de.zenvevan.data

import java.io.Serializable

/**
 * The brand's look sent with the application info: its logo, the pictures behind tiles and detail
 * screens, and the colours ("#RRGGBB") the home tiles cycle through when there is no tile picture.
 */
class ApplicationInfoTheme(
    var logoUrl: String? = null,
    var tileBackgroundUrl: String? = null,
    var detailScreenBackgroundUrl: String? = null,
    var colorTiles: ArrayList<String>? = null
) : Serializable
