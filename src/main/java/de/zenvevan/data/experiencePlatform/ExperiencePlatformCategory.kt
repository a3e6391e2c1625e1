package de.zenvevan.data.experiencePlatform

/**
 * A category of the experience platform, shown as a filter chip; selected marks a chip the guest
 * has chosen, and the ids of the selected categories filter the products.
 */
class ExperiencePlatformCategory(
    var id: String? = null,
    var name: String? = null,
    var selected: Boolean = false
)
