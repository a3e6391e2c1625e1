package de.zenvevan.data.buffet

/**
 * A dish property such as an allergen, shown as an icon loaded from image.
 */
class BuffetTrait(
    var name: String? = null,
    var image: String? = null
)
