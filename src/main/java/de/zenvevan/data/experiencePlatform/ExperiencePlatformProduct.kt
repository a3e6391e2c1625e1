package de.zenvevan.data.experiencePlatform

/**
 * A product of the experience platform: its name and image for the product grid, and the url of
 * its page, opened in the external browser when the product is tapped.
 */
class ExperiencePlatformProduct(
    var id: String? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var url: String? = null
)
